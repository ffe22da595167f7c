/*
 * Describes one profile. It serves both as an item of UserListNew.data and as a standalone reply
 * with its own responseCode, wallet and Trigger. Top-level fields map to JSON keys through their
 * annotations. CallData, Album and PremiumFeatures have unannotated fields, so their keys match
 * the field names. CallData, Rates, PremiumFeatures and PopupMedia are inner classes holding a
 * hidden reference to their UserProfile, so Java-serializing one of them also writes that profile.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {
    //Call preview image and video
    @SerializedName("call")
    private CallData call;
    /**
     * responseCode, wallet and id are primitives, so missing keys read as 0. By contrast, age is
     * an Integer and stays null when absent.
     */
    @SerializedName("responseCode")
    private int responseCode;
    //Available wallet in user account
    @SerializedName("wallet")
    private int wallet;
    @SerializedName("trigger")
    private Trigger trigger;

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }


    //Listing image: Profile image
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("country_flag")
    private String countryFlag;
    @SerializedName("age")
    private Integer age;
    /**
     * Kept as the raw String from the online key. No status values are interpreted in this class.
     */
    @SerializedName("online")
    public String onlineStatus;
    @SerializedName("rates")
    public Rates rates;
    /**
     * Each entry is a static Album. The list is null when the reply has no albums key.
     */
    @SerializedName("albums")
    public List<Album> albums;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;

    /**
     * connectToken, connectID and profileID are plain Strings from camelCase keys, matched
     * exactly, including the capital ID.
     */
    @SerializedName("connectToken")
    private String connectToken;
    @SerializedName("connectID")
    private String connectID;
    @SerializedName("profileID")
    private String profileID;

    /**
     * Read from the key premium. It is null when absent, so check before calling isAlbumUnlocked
     * or isChatUnlocked.
     */
    @SerializedName("premium")
    private PremiumFeatures premiumFeatures;
    @SerializedName("interests")
    private List<String> interests;

    public PremiumFeatures getPremiumFeatures() {
        return premiumFeatures;
    }

    public void setPremiumFeatures(PremiumFeatures premiumFeatures) {
        this.premiumFeatures = premiumFeatures;
    }

    /**
     * Read from popup_media, and null when the key is absent.
     */
    @SerializedName("popup_media")
    private PopupMedia popupMedia;

    public PopupMedia getPopupMedia() {
        return popupMedia;
    }

    public void setPopupMedia(PopupMedia popupMedia) {
        this.popupMedia = popupMedia;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Rates getRates() {
        return rates;
    }

    public void setRates(Rates rates) {
        this.rates = rates;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Declared below their accessors. bio comes from the key bio, while location is read from the
     * key country.
     */
    @SerializedName("bio")
    private String bio;
    @SerializedName("country")
    private String location;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConnectToken() {
        return connectToken;
    }

    public void setConnectToken(String connectToken) {
        this.connectToken = connectToken;
    }

    public String getConnectID() {
        return connectID;
    }

    public void setConnectID(String connectID) {
        this.connectID = connectID;
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public CallData getCall() {
        return call;
    }

    public void setCall(CallData call) {
        this.call = call;
    }


    /**
     * Filled from the key call. Its fields are unannotated, so their keys are isFreeCall,
     * callPreviewImage and callPreviewVideo, with isFreeCall false when absent.
     */
    public class CallData implements Serializable {
        private boolean isFreeCall;

        public String getCallPreviewImage() {
            return callPreviewImage;
        }

        public void setCallPreviewImage(String callPreviewImage) {
            this.callPreviewImage = callPreviewImage;
        }

        public String getCallPreviewVideo() {
            return callPreviewVideo;
        }

        public void setCallPreviewVideo(String callPreviewVideo) {
            this.callPreviewVideo = callPreviewVideo;
        }

        public boolean isFreeCall() {
            return isFreeCall;
        }

        public void setFreeCall(boolean freeCall) {
            isFreeCall = freeCall;
        }

        private String callPreviewImage;
        private String callPreviewVideo;

    }

    /**
     * Static, unlike the other nested classes, so an Album exists without an enclosing
     * UserProfile. Its fields map to the keys locked, id, media and type, and locked reads false
     * when absent.
     */
    public static class Album implements Serializable {
        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        private boolean locked;
        private String id;
        private String media;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Values read from call_rate, img_unlock_rate and msg_rate as Integers, so a missing rate is
     * null rather than 0.
     */
    public class Rates implements Serializable {
        @Expose
        @SerializedName("call_rate")
        private Integer callRate;
        @Expose
        @SerializedName("img_unlock_rate")
        private Integer imgUnlockRate;
        @Expose
        @SerializedName("msg_rate")
        private Integer msgRate;

        public Integer getCallRate() {
            return callRate;
        }

        public void setCallRate(Integer callRate) {
            this.callRate = callRate;
        }

        public Integer getImgUnlockRate() {
            return imgUnlockRate;
        }

        public void setImgUnlockRate(Integer imgUnlockRate) {
            this.imgUnlockRate = imgUnlockRate;
        }

        public Integer getMsgRate() {
            return msgRate;
        }

        public void setMsgRate(Integer msgRate) {
            this.msgRate = msgRate;
        }

    }


    /**
     * Unannotated booleans, so the keys are isAlbumUnlocked and isChatUnlocked. Either one missing
     * reads as false.
     */
    public class PremiumFeatures implements Serializable {
        private boolean isAlbumUnlocked;
        private boolean isChatUnlocked;

        public boolean isAlbumUnlocked() {
            return isAlbumUnlocked;
        }

        public void setAlbumUnlocked(boolean albumUnlocked) {
            isAlbumUnlocked = albumUnlocked;
        }

        public boolean isChatUnlocked() {
            return isChatUnlocked;
        }

        public void setChatUnlocked(boolean chatUnlocked) {
            isChatUnlocked = chatUnlocked;
        }
    }

    /**
     * mediaID is a primitive int, 0 when media_id is absent. videoUrl and mediaType are Strings
     * and stay null when their keys are missing.
     */
    public class PopupMedia implements Serializable {
        @SerializedName("video_url")
        private String videoUrl;

        @SerializedName("media_id")
        private int mediaID;

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        @SerializedName("media_type")
        private String mediaType;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getMediaID() {
            return mediaID;
        }

        public void setMediaID(int mediaID) {
            this.mediaID = mediaID;
        }


    }
}
