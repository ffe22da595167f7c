/*
 * Settings object filled by Gson from the APP_SETTINGS answer, each field bound to its JSON key by
 * @SerializedName; keys absent from the JSON leave ints at 0 and references null.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppSettings implements Serializable {

    @SerializedName("facebookID")
    private String facebookID;
    @SerializedName("facebook_app_token")
    private String facebookAppToken;
    @SerializedName("onesignal_app_id")
    private String onesignalAppID;
    /**
     * The APP_SETTINGS handler saves the object without checking this code.
     */
    @SerializedName("responseCode")
    private int responseCode;
    /**
     * Passed to TriggerReporter.report once the settings are saved.
     */
    @SerializedName("trigger")
    private Trigger trigger;
    @SerializedName("policy_url")
    private String policyUrl;
    @SerializedName("terms_url")
    private String termsUrl;
    /**
     * Read by the application as a postDelayed delay in milliseconds: 30000 waits 30 seconds after
     * the last activity stops. A missing key gives 0, so stopRunnable runs on the next pass of the
     * main loop.
     */
    @SerializedName("sTimeOut")
    private int socketTimeOut;

    @SerializedName("callConsentCount")
    private int callConsentCount;

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public int getResponseCode() {
        return responseCode;

    }
    public String getFacebookID() {
        return facebookID;
    }

    public String getFacebookAppToken() {
        return facebookAppToken;
    }

    public String getOnesignalAppID() {
        return onesignalAppID;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setFacebookID(String facebookID) {
        this.facebookID = facebookID;
    }

    public void setFacebookAppToken(String facebookAppToken) {
        this.facebookAppToken = facebookAppToken;
    }

    public void setOnesignalAppID(String onesignalAppID) {
        this.onesignalAppID = onesignalAppID;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public int getSocketTimeOut() {
        return socketTimeOut;
    }

    public void setSocketTimeOut(int socketTimeOut) {
        this.socketTimeOut = socketTimeOut;
    }

    public int getCallConsentCount() {
        return callConsentCount;
    }

    public void setCallConsentCount(int callConsentCount) {
        this.callConsentCount = callConsentCount;
    }
}
