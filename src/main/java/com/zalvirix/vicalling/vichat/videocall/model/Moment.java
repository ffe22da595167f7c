/*
 * Gson model of one moment: its int ID plus nested profile, statistic and moment objects, each
 * under its own key.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Moment implements Serializable {

    @SerializedName("moment_id")
    private int momentId;

    /**
     * Each nested object is null when its key is missing, so readers must check it before chaining
     * getters.
     */
    @SerializedName("profile_info")
    private ProfileInfo profileInfo;

    @SerializedName("statistic_info")
    private StatisticInfo statisticInfo;

    @SerializedName("moment_info")
    private MomentInfo momentInfo;


    public int getMomentId() {
        return momentId;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public StatisticInfo getStatisticInfo() {
        return statisticInfo;
    }

    public MomentInfo getMomentInfo() {
        return momentInfo;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public void setStatisticInfo(StatisticInfo statisticInfo) {
        this.statisticInfo = statisticInfo;
    }

    public void setMomentInfo(MomentInfo momentInfo) {
        this.momentInfo = momentInfo;
    }
}
