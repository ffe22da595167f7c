/*
 * Gson model of a call answer, nesting CallData under "callData", GirlData under "girlData" and a
 * UserProfile under "profileData", plus a response code and a trigger.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeCall implements Serializable {


    @SerializedName("responseCode")
    private int responseCode;
    /**
     * A nested object missing from the JSON makes its getter return null.
     */
    @SerializedName("callData")
    private CallData callData;
    @SerializedName("girlData")
    private GirlData girlData;
    /**
     * The key "profileData" fills userProfile, so the field name and the key differ.
     */
    @SerializedName("profileData")
    private UserProfile userProfile;

    @SerializedName("trigger")
    private Trigger trigger;

    public int getResponseCode() {
        return responseCode;
    }

    public CallData getCallData() {
        return callData;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public GirlData getGirlData() {
        return girlData;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setCallData(CallData callData) {
        this.callData = callData;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setGirlData(GirlData girlData) {
        this.girlData = girlData;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }
}
