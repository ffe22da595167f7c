/*
 * Holds the result of a payment check: a success flag, response code, message, trigger, a VIP flag
 * and a wallet value. Gson fills it through the empty constructor, so any flag missing from the
 * JSON reads as false and a missing wallet reads as 0.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStatus implements Serializable {
    @SerializedName("isSuccessful")
    private boolean isSuccessful;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("trigger")
    private Trigger trigger;
    @SerializedName("is_vip")
    private boolean isVip;
    /**
     * wallet is an int, so the JSON value must be a whole number within int range, or Gson fails
     * the parse of the whole object.
     */
    @SerializedName("wallet")
    private int wallet;

    public PaymentStatus(){

    }

    public String getMsg() {
        return msg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public int getWallet() {
        return wallet;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
