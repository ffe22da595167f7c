/*
 * Gson model of a moment's content: media type, media URL and text, all strings.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MomentInfo implements Serializable {

    /**
     * Kept as a free String, so whatever value the server sends passes through unchecked.
     */
    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("media_url")
    private String mediaUrl;

    @SerializedName("moment_text")
    private String momentText;

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMomentText() {
        return momentText;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMomentText(String momentText) {
        this.momentText = momentText;
    }
}
