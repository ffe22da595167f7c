/*
 * Reply to an unblock request: the unblocked flag, a response code and an optional Trigger, each
 * bound by Gson to the key in its annotation.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnBlockUser implements Serializable {
    /**
     * Read from is_unblocked. Because the field is primitive, an absent key means false.
     */
    @SerializedName("is_unblocked")
    private boolean isUnblocked;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("trigger")
    private Trigger trigger;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public boolean isUnblocked() {
        return isUnblocked;
    }

    public void setUnblocked(boolean unblocked) {
        isUnblocked = unblocked;
    }


}
