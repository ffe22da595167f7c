/*
 * Gson model of an in-app notification: title, message, two int timing values and whether a close
 * button shows.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InAppNotification implements Serializable {
    /**
     * An int taken as given, with no unit conversion in this class; showTime is the same.
     */
    @SerializedName("showAfterDelay")
    private int showAfterDelay;
    /**
     * False when the key is missing, so no close button shows unless the JSON asks for one.
     */
    @SerializedName("showCloseButton")
    private boolean showCloseButton;

    @SerializedName("showTime")
    private int showTime;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public int getShowAfterDelay() {
        return showAfterDelay;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setShowAfterDelay(int showAfterDelay) {
        this.showAfterDelay = showAfterDelay;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
