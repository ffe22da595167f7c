/*
 * Holds the reply for an offer tied to a user profile, carrying only a response code, the profile,
 * a title and a call-to-action string; Gson fills it from the annotated keys and the getters
 * return the values unchanged.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferOnlineUser implements Serializable {
    /**
     * responseCode is a primitive int, so a missing key reads as 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("user_profile")
    private UserProfile userProfile;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("call_to_action")
    private String callToAction;

    public OfferOnlineUser(){

    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
