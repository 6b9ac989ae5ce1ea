/*
 * Holds the user's referral code and three reward counts as plain fields, each with a getter and
 * setter that neither check nor convert values.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;

/**
 * The user's referral code and the reward state.
 */
public class Referral {

    @Expose
    private String code;
    /**
     * Primitive ints read as 0 when absent, so 0 can mean a missing key as well as a real zero.
     */
    @Expose
    private int awardedDaysPerReferral;
    @Expose
    private int remainingClaimableHours;
    @Expose
    private int remainingHours;


    public String getCode() {
        return code;
    }

    /**
     * Setters change only this object; nothing here sends the values back.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public int getAwardedDaysPerReferral() {
        return awardedDaysPerReferral;
    }

    public void setAwardedDaysPerReferral(int awardedDaysPerReferral) {
        this.awardedDaysPerReferral = awardedDaysPerReferral;
    }

    public int getRemainingClaimableHours() {
        return remainingClaimableHours;
    }

    public void setRemainingClaimableHours(int remainingClaimableHours) {
        this.remainingClaimableHours = remainingClaimableHours;
    }

    public int getRemainingHours() {
        return remainingHours;
    }

    public void setRemainingHours(int remainingHours) {
        this.remainingHours = remainingHours;
    }
}
