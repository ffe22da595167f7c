/*
 * Gson model of the DAILY_BONUS answer. CallingApiService acts only on a responseCode of 200. It
 * then reports the trigger and, when showDailyBonusPopup is true, posts the whole object in a
 * DailyBonusEvent on the main thread. bonusList holds the per-day entries as nested Bonus objects.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyBonus implements Serializable {

    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Kept as a String, so its format is whatever the server sends.
     */
    @SerializedName("last_bonus_given")
    private String lastBonusGiven;

    @SerializedName("show_daily_bonus_popup")
    private boolean showDailyBonusPopup;


    /**
     * The top-level "bonus_day" and the one inside each Bonus are fields of separate classes, so
     * they never clash.
     */
    @SerializedName("bonus_day")
    private int bonusDay;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("bonusList")
    private List<Bonus> bonusList;

    @SerializedName("trigger")
    private Trigger trigger;

    public int getResponseCode() {
        return responseCode;
    }

    public String getLastBonusGiven() {
        return lastBonusGiven;
    }

    public boolean isShowDailyBonusPopup() {
        return showDailyBonusPopup;
    }




    public int getBonusDay() {
        return bonusDay;
    }

    public List<Bonus> getBonusList() {
        return bonusList;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setLastBonusGiven(String lastBonusGiven) {
        this.lastBonusGiven = lastBonusGiven;
    }

    public void setShowDailyBonusPopup(boolean showDailyBonusPopup) {
        this.showDailyBonusPopup = showDailyBonusPopup;
    }



    public void setBonusDay(int bonusDay) {
        this.bonusDay = bonusDay;
    }

    public void setBonusList(List<Bonus> bonusList) {
        this.bonusList = bonusList;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * One entry of bonusList, bound to "bonus_id", "bonus_day" and "bonus_diamonds"; it is
     * Serializable like its outer class, so a whole DailyBonus can be serialized.
     */
    public static class Bonus implements Serializable{
        @SerializedName("bonus_id")
        private int id;
        @SerializedName("bonus_day")
        private int day;
        @SerializedName("bonus_diamonds")
        private int diamonds;

        public int getId() {
            return id;
        }

        public int getDay() {
            return day;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }
    }
}
