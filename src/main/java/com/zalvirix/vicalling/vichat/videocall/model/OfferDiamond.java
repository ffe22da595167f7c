/*
 * Carries a diamond-pack offer from the server: the diamond count and price before and after the
 * discount, banner media, title, call-to-action, expiry text and the PaymentPlans.Plan a purchase
 * would use. Gson sets the fields by reflection from the annotated keys, so a key missing from the
 * JSON leaves its field at 0 or null instead of failing. The nested plan is parsed with the same
 * rules as any other PaymentPlans.Plan.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferDiamond implements Serializable {
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("call_to_action")
    private String callToAction;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("diamond_new")
    private int newDiamonds;
    @SerializedName("offer_title")
    private String offerTitle;
    @SerializedName("diamond_old")
    private int oldDiamonds;
    /**
     * The keys here are price_new and price_old, while OfferFreeCall reads its prices from
     * offer_price and old_price, so the same Java name does not mean the same JSON key across
     * these classes.
     */
    @SerializedName("price_new")
    private int newPrice;
    @SerializedName("price_old")
    private int oldPrice;
    @SerializedName("banner_video")
    private String bannerVideo;
    /**
     * Expiry arrives as raw text and is never parsed here; format and time zone handling are left
     * to whoever reads getExpireTime.
     */
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("plan")
    private PaymentPlans.Plan plan;


    public OfferDiamond(){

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

    public String getExpireTime() {
        return expireTime;
    }

    public int getNewDiamonds() {
        return newDiamonds;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getOldDiamonds() {
        return oldDiamonds;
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

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setNewDiamonds(int newDiamonds) {
        this.newDiamonds = newDiamonds;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOldDiamonds(int oldDiamonds) {
        this.oldDiamonds = oldDiamonds;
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
