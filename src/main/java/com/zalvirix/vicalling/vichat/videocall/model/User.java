/*
 * Describes a device and user for the server. The constructor takes the device and user IDs from
 * its arguments. The package name and app version get the same fixed values for every instance.
 * toString shows only the two IDs.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import android.content.Context;

public class User {
    /**
     * Public and unannotated, so Gson with default naming would write these as the keys device_id,
     * user_id, packageName and appVersion.
     */
    public String device_id, user_id, packageName;
    public int appVersion;

    public User(Context context, String id, String userId) {
        this.device_id = id;
        this.user_id = userId;
        this.packageName = "com.call.randomvideo.randomcall.videochat";
        this.appVersion = 7;
    }

    @Override
    public String toString() {
        return "User{" +
                "device_id='" + device_id + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }
}
