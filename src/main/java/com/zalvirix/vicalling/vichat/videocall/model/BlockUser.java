/*
 * Gson model of a blocked-user list answer: entries under the "data" key, plus a response code and
 * a trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BlockUser implements Serializable {
    /**
     * A missing "data" key leaves the list null rather than empty.
     */
    @SerializedName("data")
    private List<BlockUserInfo> blockedList;
    /**
     * Held as a String, unlike the int codes in the other models, so a check against 200 must
     * compare text, such as "200".
     */
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("trigger")
    private Trigger trigger;

    public List<BlockUserInfo> getBlockedList() {
        return blockedList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setBlockedList(List<BlockUserInfo> blockedList) {
        this.blockedList = blockedList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
