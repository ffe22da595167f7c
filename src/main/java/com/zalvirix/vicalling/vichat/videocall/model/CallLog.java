/*
 * Gson model of a call-log answer: log ID, whether the call continues, a wallet value with a flag
 * for whether it changed, a message, a response code and a trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallLog implements Serializable {
    @SerializedName("logID")
    private String logID;
    /**
     * Missing keys leave both booleans false.
     */
    @SerializedName("continueCall")
    private boolean continueCall;
    /**
     * The JSON key "walletUpdate" fills isWalletChanged, so renaming the field keeps the mapping
     * but changing the key breaks it.
     */
    @SerializedName("walletUpdate")
    private boolean isWalletChanged;
    @SerializedName("wallet")
    private int wallet;

    @SerializedName("trigger")
    private Trigger trigger;

    @SerializedName("msg")
    private String msg;

    @SerializedName("responseCode")
    private int responseCode;

    public String getLogID() {
        return logID;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isContinueCall() {
        return continueCall;
    }

    public boolean isWalletChanged() {
        return isWalletChanged;
    }

    public int getWallet() {
        return wallet;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public void setContinueCall(boolean continueCall) {
        this.continueCall = continueCall;
    }

    public void setWalletChanged(boolean walletChanged) {
        isWalletChanged = walletChanged;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
