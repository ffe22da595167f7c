/*
 * Pairs a user profile with a priced offer: an offer id, old and new price, title, call-to-action
 * and expiry text. Gson fills the fields from the annotated keys through the empty constructor.
 * The class adds no logic, so each getter returns exactly what was parsed or last set.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferViewUser implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("user_profile")
    private UserProfile userProfile;
    @SerializedName("call_to_action")
    private String callToAction;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("price_new")
    private int newPrice;
    /**
     * The key offerID is camel case while its neighbours are snake case; Gson matches names
     * case-sensitively, so it must equal the server key exactly.
     */
    @SerializedName("offerID")
    private int offerID;
    @SerializedName("price_old")
    private int oldPrice;
    /**
     * Kept as a String read from offer_expire; no date parsing happens here, so an empty or
     * malformed value passes through unchanged.
     */
    @SerializedName("offer_expire")
    private String offerExpiryDate;

    public OfferViewUser(){

    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public String getOfferExpiryDate() {
        return offerExpiryDate;
    }

    public int getOfferID() {
        return offerID;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getOldPrice() {
        return oldPrice;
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

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setOfferExpiryDate(String offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
