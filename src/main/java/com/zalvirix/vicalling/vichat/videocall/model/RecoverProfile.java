/*
 * Carries the reply to a profile recovery request: a response code, a trigger and one boolean
 * flag, all filled by Gson from the annotated keys.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverProfile implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    /**
     * The flag is read from the key is_deleted and exposed through isRecovered(); a missing key
     * leaves it false.
     */
    @SerializedName("is_deleted")
    private boolean isRecovered;
    @SerializedName("trigger")
    private Trigger trigger;

    public RecoverProfile(){

    }

    public int getResponseCode() {
        return responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public boolean isRecovered() {
        return isRecovered;
    }

    public void setRecovered(boolean recovered) {
        isRecovered = recovered;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
