/*
 * Gson model of a reward claim answer: response code, wallet, last bonus time, whether a reward
 * was given, the bonus diamonds and a trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClaimRewardResponse implements Serializable {

    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("wallet")
    private int wallet;
    /**
     * Held as an int, so the JSON value must be a whole number that fits in 32 bits; Gson rejects
     * larger values.
     */
    @SerializedName("last_bonus_time")
    private
    int lastBonusTime;
    /**
     * False when the key is missing.
     */
    @SerializedName("is_rewarded")
    private boolean isRewarded;
    @SerializedName("bonus_diamonds")
    private int bonusDiamonds;
    @SerializedName("trigger")
    private Trigger trigger;


    public int getResponseCode() {
        return responseCode;
    }

    public int getWallet() {
        return wallet;
    }

    public int getLastBonusTime() {
        return lastBonusTime;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    public int getBonusDiamonds() {
        return bonusDiamonds;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    public void setLastBonusTime(int lastBonusTime) {
        this.lastBonusTime = lastBonusTime;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    public void setBonusDiamonds(int bonusDiamonds) {
        this.bonusDiamonds = bonusDiamonds;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
