/*
 * Reply to using an offer, reduced to a response code and a wallet value. Both are primitives, so
 * either key missing from the JSON reads as 0.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseOffer implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("wallet")
    private int wallet;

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
