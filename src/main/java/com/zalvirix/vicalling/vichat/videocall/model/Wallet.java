/*
 * Reply carrying a premium flag, a wallet value and a response code, each bound by Gson to the key
 * in its annotation. All three are primitives, so missing keys read as false or 0.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wallet implements Serializable {
    @SerializedName("is_premium")
    private boolean isPremium;
    @SerializedName("wallet")
    private int wallet;
    @SerializedName("responseCode")
    private int responseCode;

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
