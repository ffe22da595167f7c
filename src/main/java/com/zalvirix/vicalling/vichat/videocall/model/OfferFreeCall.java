/*
 * Describes a free-call bundle offer: call counts before and after, prices before and after, bonus
 * diamonds, expiry text, banner media and the linked payment plan. Values flow one way, from the
 * server JSON through Gson into the private fields and out through the getters. Nothing here
 * computes or checks them, so, for example, newCalls is not required to exceed oldCalls.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferFreeCall implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("old_calls")
    private int oldCalls;
    @SerializedName("new_calls")
    private int newCalls;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("call_to_action")
    private String callToAction;
    @SerializedName("old_price")
    private int oldPrice;
    /**
     * offer_price lands in newPrice, so for a body with "old_price": 199 and "offer_price": 99,
     * getOldPrice returns 199 and getNewPrice returns 99.
     */
    @SerializedName("offer_price")
    private int newPrice;
    /**
     * Bonus diamonds are a count separate from the calls; when the key is absent the field stays
     * 0, so a caller cannot tell "no bonus" from "not sent".
     */
    @SerializedName("bonus_diamonds")
    private int bonusDiamonds;
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("banner_video")
    private String bannerVideo;
    /**
     * setPlan stores the given reference, so later changes made through that Plan object also show
     * up through getPlan.
     */
    @SerializedName("plan")
    private PaymentPlans.Plan plan;


    public OfferFreeCall(){

    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerVideo() {
        return bannerVideo;
    }

    public int getBonusDiamonds() {
        return bonusDiamonds;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getNewCalls() {
        return newCalls;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getOldCalls() {
        return oldCalls;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans.Plan getPlan() {
        return plan;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBannerVideo(String bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public void setBonusDiamonds(int bonusDiamonds) {
        this.bonusDiamonds = bonusDiamonds;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setNewCalls(int newCalls) {
        this.newCalls = newCalls;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOldCalls(int oldCalls) {
        this.oldCalls = oldCalls;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPlan(com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans.Plan plan) {
        this.plan = plan;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
