/*
 * Reply to an unmute request carrying a message, response code, Trigger, the unmute outcome and a
 * wallet value. Each is bound by Gson to the key in its annotation.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnMuteCall implements Serializable {
    @SerializedName("msg")
    private String msg;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("trigger")
    private Trigger trigger;
    /**
     * Bound to the lower-case key unmute, and false when that key is absent.
     */
    @SerializedName("unmute")
    private boolean unMute;

    /**
     * A primitive int, so a reply without wallet reads as 0, the same as a wallet holding 0.
     */
    @SerializedName("wallet")
    private int wallet;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public boolean isUnMute() {
        return unMute;
    }

    public void setUnMute(boolean unMute) {
        this.unMute = unMute;
    }


    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

}
