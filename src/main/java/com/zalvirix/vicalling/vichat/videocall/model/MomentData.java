/*
 * Gson model of a moments list answer: a response code and the list under "moments".
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MomentData implements Serializable {

    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("moments")
    private List<Moment> moments;

    public int getResponseCode() {
        return responseCode;
    }

    public List<Moment> getMoments() {
        return moments;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setMoments(List<Moment> moments) {
        this.moments = moments;
    }
}
