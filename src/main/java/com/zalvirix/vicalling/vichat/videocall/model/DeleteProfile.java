/*
 * Gson model of a profile deletion answer: response code, an "is_deleted" flag and a trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteProfile implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    /**
     * False when the key is missing, so a missing flag reads as not deleted.
     */
    @SerializedName("is_deleted")
    private boolean isDeleted;
    @SerializedName("trigger")
    private Trigger trigger;

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
