/*
 * Wraps a list of UserProfile entries from the data key, together with a response code and a
 * Trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserListNew implements Serializable {
    @SerializedName("trigger")
    private Trigger trigger;

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }


    /**
     * Starts null and stays null when the reply has no data key, so callers must check before
     * iterating.
     */
    @SerializedName("data")
    public List<UserProfile> data = null;
    /**
     * Matched on the exact key responsCode and kept as a String, unlike the integer responseCode
     * of the other models.
     */
    @SerializedName("responsCode")
    public String responsCode;


    public List<UserProfile> getData() {
        return data;
    }

    public void setData(List<UserProfile> data) {
        this.data = data;
    }


    public String getResponsCode() {
        return responsCode;
    }

    public void setResponsCode(String responsCode) {
        this.responsCode = responsCode;
    }

}
