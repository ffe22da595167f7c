/*
 * Holds one server reply that pairs a user profile with a diamond offer, plus banner image or
 * video, an offer title and a call-to-action text. Gson fills the private fields by reflection
 * from the JSON keys named in the annotations, using the empty constructor, and callers read the
 * values back through the getters; the setters only matter when code builds or changes an instance
 * by hand.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the held UserProfile, so it throws
 * NotSerializableException when that object is non-null and its class is not Serializable.
 */
public class OfferCallToUser implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("user_profile")
    private UserProfile userProfile;
    @SerializedName("banner_image")
    private String bannerImage;
    /**
     * The JSON names diamond_old and diamond_new differ from the Java names; renaming the field is
     * harmless, but changing the annotation string makes Gson leave the field at 0.
     */
    @SerializedName("diamond_old")
    private int oldDiamonds;
    @SerializedName("diamond_new")
    private int newDiamonds;
    @SerializedName("banner_video")
    private String bannerVideo;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("call_to_action")
    private String callToAction;

    public OfferCallToUser(){

    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getNewDiamonds() {
        return newDiamonds;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getOldDiamonds() {
        return oldDiamonds;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBannerVideo(String bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setNewDiamonds(int newDiamonds) {
        this.newDiamonds = newDiamonds;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOldDiamonds(int oldDiamonds) {
        this.oldDiamonds = oldDiamonds;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
