/*
 * Models the list of purchasable plans returned by the server, together with a response code and a
 * trigger. Gson builds the outer object, then one Plan per element of the plans array, and inside
 * each Plan one Channel per element of its channels array, so the data forms a three-level tree.
 * Plan and Channel are static nested classes, so they can be created without an outer
 * PaymentPlans; OfferDiamond, OfferFreeCall and OfferVip each refer to one PaymentPlans.Plan
 * parsed by these same rules. Nothing here validates or sorts the plans, so their order is the
 * order of the JSON array.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentPlans implements Serializable {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("trigger")
    private Trigger trigger;
    /**
     * Declared as ArrayList, so Gson creates an ArrayList; the field is null when the key is
     * absent and an empty list for [].
     */
    @SerializedName("plans")
    private ArrayList<Plan> plans;

    public ArrayList<Plan> getPlans() {
        return plans;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setPlans(ArrayList<Plan> plans) {
        this.plans = plans;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * Each Plan holds the amounts, counts and channels for one purchase option; because the offer
     * models embed the same class, changing a field or key here affects all of them.
     */
    public static class Plan implements Serializable {
        @SerializedName("plan_id")
        private int planID;
        @SerializedName("type")
        private String planType;
        @SerializedName("sub_type")
        private String planSubType;
        /**
         * old_diamonds and new_diamonds are different keys from the diamond_old and diamond_new
         * used by OfferCallToUser and OfferDiamond.
         */
        @SerializedName("old_diamonds")
        private int oldDiamonds;
        /**
         * Amounts are float, so a JSON price such as 99.99 is stored as the nearest float, which
         * is not exactly 99.99, and sums or comparisons of amounts can carry small rounding
         * errors.
         */
        @SerializedName("old_amount")
        private float oldAmount;
        @SerializedName("new_diamonds")
        private int newDiamonds;
        @SerializedName("bonus_diamonds")
        private int bonusDiamonds;
        @SerializedName("new_amount")
        private float newAmount;
        @SerializedName("channels")
        private List<Channel> channels;
        /**
         * The Java field and its accessors keep the underscore name plan_icon; the JSON key comes
         * from the annotation, so renaming the field alone does not change parsing.
         */
        @SerializedName("plan_icon")
        private String plan_icon;
        /**
         * The key currency_type fills a field named currency; Channel reads its own currency_type
         * and currency_symbol, so a plan and each of its channels can hold different values.
         */
        @SerializedName("currency_type")
        private String currency;
        @SerializedName("currency_symbol")
        private String currencySymbol;
        @SerializedName("country")
        private String country;
        @SerializedName("allow_vip_days")
        private int allowVipDays;
        @SerializedName("plan_expire_at")
        private String planExpiryTime;
        /**
         * The getter is isOneTimeOffer() and the setter setOneTimeOffer(); Gson sets the field
         * directly by reflection, so only the is_one_time key affects parsing, and a missing key
         * gives false.
         */
        @SerializedName("is_one_time")
        private boolean isOneTimeOffer;
        @SerializedName("sku_id")
        private String skuId;

        public Plan(){

        }

        public int getAllowVipDays() {
            return allowVipDays;
        }

        public int getBonusDiamonds() {
            return bonusDiamonds;
        }

        public List<Channel> getChannels() {
            return channels;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public float getNewAmount() {
            return newAmount;
        }

        public int getNewDiamonds() {
            return newDiamonds;
        }

        public float getOldAmount() {
            return oldAmount;
        }

        public int getOldDiamonds() {
            return oldDiamonds;
        }

        public String getPlanExpiryTime() {
            return planExpiryTime;
        }

        public int getPlanID() {
            return planID;
        }

        public String getPlanSubType() {
            return planSubType;
        }

        public String getPlanType() {
            return planType;
        }

        public String getPlan_icon() {
            return plan_icon;
        }

        public boolean isOneTimeOffer() {
            return isOneTimeOffer;
        }

        public void setAllowVipDays(int allowVipDays) {
            this.allowVipDays = allowVipDays;
        }

        public void setBonusDiamonds(int bonusDiamonds) {
            this.bonusDiamonds = bonusDiamonds;
        }

        public void setChannels(List<Channel> channels) {
            this.channels = channels;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setNewAmount(float newAmount) {
            this.newAmount = newAmount;
        }

        public void setNewDiamonds(int newDiamonds) {
            this.newDiamonds = newDiamonds;
        }

        public void setOldAmount(float oldAmount) {
            this.oldAmount = oldAmount;
        }

        public void setOldDiamonds(int oldDiamonds) {
            this.oldDiamonds = oldDiamonds;
        }

        public void setOneTimeOffer(boolean oneTimeOffer) {
            isOneTimeOffer = oneTimeOffer;
        }

        public void setPlanExpiryTime(String planExpiryTime) {
            this.planExpiryTime = planExpiryTime;
        }

        public void setPlanID(int planID) {
            this.planID = planID;
        }

        public void setPlanSubType(String planSubType) {
            this.planSubType = planSubType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public void setPlan_icon(String plan_icon) {
            this.plan_icon = plan_icon;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

    }

    /**
     * One payment channel offered for a plan, with a numeric id, a key string, an icon, a display
     * name and its own currency fields.
     */
    public static class Channel implements Serializable {
        /**
         * The JSON key "key" fills channelName, while "name" fills channelDisplayName, so these
         * two accessors return different values.
         */
        @SerializedName("key")
        private String channelName;
        @SerializedName("id")
        private int channelId;
        @SerializedName("icon")
        private String channelIcon;
        @SerializedName("name")
        private String channelDisplayName;
        @SerializedName("currency_type")
        private String currency;
        @SerializedName("currency_symbol")
        private String currencySymbol;

        public Channel(){

        }

        public String getChannelDisplayName() {
            return channelDisplayName;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setChannelDisplayName(String channelDisplayName) {
            this.channelDisplayName = channelDisplayName;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }
    }
}
