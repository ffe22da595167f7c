/*
 * Holds a like count read from the likes key and a flag for whether it is liked.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticInfo implements Serializable {
    @SerializedName("likes")
    private int likes;
    /**
     * Unannotated, so Gson reads it from a key named isLiked. A missing key leaves false.
     */
    private boolean isLiked;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
