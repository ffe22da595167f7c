/*
 * Describes a VIP offer: bonus diamonds and calls, how many days it lasts, a list of display
 * lines, banner media, expiry text, old and offer price, and the payment plan behind it. Gson
 * builds the list for offer_lines itself and getOfferLines hands back that same list object, or
 * null when the key is absent. Like the other offer models, it only stores and returns values and
 * derives nothing from them.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferVip implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("bonus_diamonds")
    private int bonusDiamonds;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("bonus_calls")
    private int bonusCalls;
    /**
     * validityDays is a plain count with no unit conversion; a body with "validity_days": 30 gives
     * getValidityDays() == 30.
     */
    @SerializedName("validity_days")
    private int validityDays;
    /**
     * An empty JSON array yields an empty list rather than null, so only a missing offer_lines key
     * leaves this field null for callers that loop over it.
     */
    @SerializedName("offer_lines")
    private List<String> offerLines;
    @SerializedName("plan")
    private PaymentPlans.Plan plan;
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("expire_time")
    private String expireTime;
    /**
     * offer_price maps to offerPrice and old_price to oldOfferPrice, while OfferFreeCall maps the
     * same two keys to newPrice and oldPrice.
     */
    @SerializedName("offer_price")
    private int offerPrice;
    @SerializedName("old_price")
    private int oldOfferPrice;
    @SerializedName("banner_video")
    private String bannerVideo;

    public OfferVip(){

    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public int getBonusCalls() {
        return bonusCalls;
    }

    public int getBonusDiamonds() {
        return bonusDiamonds;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public List<String> getOfferLines() {
        return offerLines;
    }

    public int getOfferPrice() {
        return offerPrice;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getOldOfferPrice() {
        return oldOfferPrice;
    }

    public com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans.Plan getPlan() {
        return plan;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBannerVideo(String bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public void setBonusCalls(int bonusCalls) {
        this.bonusCalls = bonusCalls;
    }

    public void setBonusDiamonds(int bonusDiamonds) {
        this.bonusDiamonds = bonusDiamonds;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setOfferLines(List<String> offerLines) {
        this.offerLines = offerLines;
    }

    public void setOfferPrice(int offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOldOfferPrice(int oldOfferPrice) {
        this.oldOfferPrice = oldOfferPrice;
    }

    public void setPlan(com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans.Plan plan) {
        this.plan = plan;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }
}
