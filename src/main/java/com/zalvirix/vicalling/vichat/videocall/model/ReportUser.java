/*
 * Holds the reply to a report request: a message, a response code and an optional Trigger. Gson
 * fills each field from the JSON key named in its annotation.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportUser implements Serializable {
    @SerializedName("msg")
    public String msg;
    /**
     * Boxed Integer, so a reply without responseCode leaves this null rather than 0. Unboxing it
     * unchecked throws.
     */
    @SerializedName("responseCode")
    public Integer responseCode;
    @SerializedName("trigger")
    private Trigger trigger;

    public String getMsg() {
        return msg;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public String toString() {
        // Prints only responseCode and msg, under the label ReportUserModel; trigger does not
        // appear in the output.
        return "ReportUserModel{" +
                "responseCode=" + responseCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
