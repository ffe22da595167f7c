/*
 * Carries a user reply from the server: identifiers, VIP flag, wallet and response code, plus the
 * nested AppData, CallConfig and DeleteAccount objects and a Trigger. Gson fills the top-level
 * fields from the keys named in their annotations and the nested objects from the app_data,
 * callConfigs and popup keys. The nested classes' fields carry no annotations, so they match keys
 * spelled exactly like their Java field names under Gson's default naming. @Expose only matters
 * when the Gson instance excludes unannotated fields; then oneSignalUserID, UID, trigger and every
 * nested field would be skipped.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUser {
    /**
     * The key is matched exactly as written, with its capital letters. The field stays null when
     * the reply lacks it.
     */
    @SerializedName("OneSignalUserID")
    private String oneSignalUserID;

    /**
     * Bound to the key popup rather than the field name, and null when the reply has no popup
     * object.
     */
    @Expose
    @SerializedName("popup")
    private DeleteAccount deleteAccPopup;

    public DeleteAccount getDeleteAccPopup() {
        return deleteAccPopup;
    }

    public void setDeleteAccPopup(DeleteAccount deleteAccPopup) {
        this.deleteAccPopup = deleteAccPopup;
    }

    public String getOneSignalUserID() {
        return oneSignalUserID;
    }

    public void setOneSignalUserID(String oneSignalUserID) {
        this.oneSignalUserID = oneSignalUserID;
    }


    /**
     * Both the initializer and a missing key give 0, so 0 cannot tell an absent UID from a real
     * zero.
     */
    @SerializedName("UID")
    private int UID = 0;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    @SerializedName("app_data")
    @Expose
    private AppData appData;

    public CallConfig getCallConfig() {
        return callConfig;
    }

    public void setCallConfig(CallConfig callConfig) {
        this.callConfig = callConfig;
    }

    /**
     * Reads the plural key callConfigs into a single CallConfig, so the JSON value must be an
     * object, not an array, or parsing fails.
     */
    @SerializedName("callConfigs")
    @Expose
    private CallConfig callConfig;
    @SerializedName("trigger")
    private Trigger trigger;
    /**
     * A primitive, so a reply without is_vip reads as false.
     */
    @SerializedName("is_vip")
    @Expose
    private boolean isVip;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * wallet and responseCode are boxed Integers and stay null when their keys are missing, so
     * check for null before unboxing.
     */
    @SerializedName("wallet")
    @Expose
    private Integer wallet;
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    public AppData getAppData() {
        return appData;
    }

    public void setAppData(AppData appData) {
        this.appData = appData;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getWallet() {
        return wallet;
    }

    public void setWallet(Integer wallet) {
        this.wallet = wallet;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to a ResponseUser. Its
     * unannotated fields map to keys such as baseUrl, vipBonusDiamonds and isRv.
     */
    public class AppData {
        private String website;
        private String baseUrl;
        private String contactEmail;
        private int vipBonusDiamonds;
        private boolean isRv;
        private int ringingPreviewBlur;

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public int getVipBonusDiamonds() {
            return vipBonusDiamonds;
        }

        public void setVipBonusDiamonds(int vipBonusDiamonds) {
            this.vipBonusDiamonds = vipBonusDiamonds;
        }

        public boolean isRv() {
            return isRv;
        }

        public void setRv(boolean rv) {
            isRv = rv;
        }

        public int getRingingPreviewBlur() {
            return ringingPreviewBlur;
        }

        public void setRingingPreviewBlur(int ringingPreviewBlur) {
            this.ringingPreviewBlur = ringingPreviewBlur;
        }
    }

    /**
     * Field names double as JSON keys, so the channel key is the capitalised UserChannelID while
     * the app key is appID.
     */
    public class CallConfig {
        private String appID;
        private String UserChannelID;

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getUserChannelID() {
            return UserChannelID;
        }

        public void setUserChannelID(String userChannelID) {
            UserChannelID = userChannelID;
        }


    }

    /**
     * The two-argument constructor fills both values. The empty one leaves both null for Gson or
     * the setters to fill, from the keys bonus_type and bonus.
     */
    public class DailyBonus {
        @Expose
        @SerializedName("bonus_type")
        private String bonusType;
        @Expose
        @SerializedName("bonus")
        private Integer bonus;

        public DailyBonus(String bonusType, Integer bonus) {
            this.bonusType = bonusType;
            this.bonus = bonus;
        }

        public DailyBonus() {
        }

        public String getBonusType() {
            return bonusType;
        }

        public void setBonusType(String bonusType) {
            this.bonusType = bonusType;
        }

        public Integer getBonus() {
            return bonus;
        }

        public void setBonus(Integer bonus) {
            this.bonus = bonus;
        }

    }

    /**
     * Popup text and action read from the popup key. All five fields are Strings matched by field
     * name, for example positiveButton and negativeButton, and each is null when its key is
     * absent.
     */
    public class DeleteAccount {
        private String action;
        private String msg;
        private String title;
        private String positiveButton;
        private String negativeButton;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getNegativeButton() {
            return negativeButton;
        }

        public void setNegativeButton(String negativeButton) {
            this.negativeButton = negativeButton;
        }

        public String getPositiveButton() {
            return positiveButton;
        }

        public void setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
