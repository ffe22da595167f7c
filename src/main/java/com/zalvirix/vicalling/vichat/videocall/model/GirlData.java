/*
 * Gson model for the "girlData" part of a MakeCall answer: three strings bound to "girlID",
 * "connectID" and "connectToken".
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GirlData implements Serializable {

    /**
     * Each field stays null if its key is missing.
     */
    @SerializedName("girlID")
    private String girlID;

    @SerializedName("connectID")
    private String connectID;


    @SerializedName("connectToken")
    private String connectToken;

    public String getGirlID() {
        return girlID;
    }

    public String getConnectID() {
        return connectID;
    }

    public String getConnectToken() {
        return connectToken;
    }

    public void setGirlID(String girlID) {
        this.girlID = girlID;
    }

    public void setConnectID(String connectID) {
        this.connectID = connectID;
    }

    public void setConnectToken(String connectToken) {
        this.connectToken = connectToken;
    }
}
