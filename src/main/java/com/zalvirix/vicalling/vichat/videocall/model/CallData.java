/*
 * Gson model for the "callData" part of a MakeCall answer, holding the video source, preview
 * media, call type, log ID, duration, and the VIP and free-call flags.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallData implements Serializable {
    /**
     * Bound to "call_video"; each annotation key must match the JSON exactly, whatever the field
     * is called.
     */
    @SerializedName("call_video")
    private String videoUrl;
    /**
     * A missing key leaves this false, as it does for isFreeCall.
     */
    @SerializedName("is_vip_reqiored")
    private boolean isVipRequired;
    @SerializedName("call_type")
    private String callType;
    @SerializedName("callLogId")
    private String callLogId;
    /**
     * An int, so the JSON value must be a whole number.
     */
    @SerializedName("call_duration")
    private int callDurationInSeconds;

    @SerializedName("is_free_call")
    private boolean isFreeCall;
    @SerializedName("bg_video_preview")
    private String bgVideoPreview;
    @SerializedName("bg_image_preview")
    private String bgImagePreview;

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVipRequired() {
        return isVipRequired;
    }

    public String getCallType() {
        return callType;
    }

    public String getCallLogId() {
        return callLogId;
    }

    public int getCallDurationInSeconds() {
        return callDurationInSeconds;
    }

    public boolean isFreeCall() {
        return isFreeCall;
    }


    public String getBgVideoPreview() {
        return bgVideoPreview;
    }

    public String getBgImagePreview() {
        return bgImagePreview;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The setters for the boolean flags assign the field directly, since their parameter names
     * differ from the fields.
     */
    public void setVipRequired(boolean vipRequired) {
        isVipRequired = vipRequired;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCallLogId(String callLogId) {
        this.callLogId = callLogId;
    }

    public void setCallDurationInSeconds(int callDurationInSeconds) {
        this.callDurationInSeconds = callDurationInSeconds;
    }


    public void setFreeCall(boolean freeCall) {
        isFreeCall = freeCall;
    }

    public void setBgVideoPreview(String bgVideoPreview) {
        this.bgVideoPreview = bgVideoPreview;
    }

    public void setBgImagePreview(String bgImagePreview) {
        this.bgImagePreview = bgImagePreview;
    }
}
