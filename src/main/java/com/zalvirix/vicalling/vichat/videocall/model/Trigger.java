/*
 * Describes an action with a String payload, a delay and its own response code. The other models
 * here embed it under their trigger key, and it is null there when a reply carries none.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Trigger implements Serializable {
    @SerializedName("action")
    private String action;
    /**
     * Kept as a raw String from the payload key. A JSON object in that position would not bind to
     * it.
     */
    @SerializedName("payload")
    private String payloadData;
    /**
     * delay and responseCode are primitive ints, so missing keys read as 0.
     */
    @SerializedName("delay")
    private int delay;
    @SerializedName("responseCode")
    private int responseCode;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPayloadData() {
        return payloadData;
    }

    public void setPayloadData(String payloadData) {
        this.payloadData = payloadData;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
