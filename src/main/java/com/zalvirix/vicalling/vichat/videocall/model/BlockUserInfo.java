/*
 * Gson model of one blocked user, with ID, name and picture bound to "userId", "user_name" and
 * "profile_picture".
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlockUserInfo implements Serializable {
    /**
     * The key is "userId" while the field is userID; the annotation, not the field name, decides
     * the mapping.
     */
    @SerializedName("userId")
    private String userID;
    @SerializedName("user_name")
    private String userName;

    @SerializedName("profile_picture")
    private String profilePicture;

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
