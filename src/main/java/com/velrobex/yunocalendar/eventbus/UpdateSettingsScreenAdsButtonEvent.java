/*
 * Unlike most events here, this one is mutable: a sender builds it empty and fills each row's
 * value through setters before posting. Any field left unset keeps its Java default, which is a
 * null title and false flags.
 */
package com.velrobex.yunocalendar.eventbus;

/** The purchase rows of the settings screen: remove-ads title and state, restore and referral rows shown or not. */
public class UpdateSettingsScreenAdsButtonEvent {
    /**
     * Null until setRemoveAdsButtonTitle is called, so a receiver that reads it before then gets
     * null.
     */
    private String removeAdsButtonTitle;
    /**
     * False by default, as are the two visibility flags below, until their setters run.
     */
    private boolean removeAdsButtonEnabled;
    private boolean restoreAdsButtonVisible;
    private boolean referralButtonVisible;

    public String getRemoveAdsButtonTitle() {
        return removeAdsButtonTitle;
    }

    public void setRemoveAdsButtonTitle(String removeAdsButtonTitle) {
        this.removeAdsButtonTitle = removeAdsButtonTitle;
    }

    public boolean isRemoveAdsButtonEnabled() {
        return removeAdsButtonEnabled;
    }

    public void setRemoveAdsButtonEnabled(boolean removeAdsButtonEnabled) {
        this.removeAdsButtonEnabled = removeAdsButtonEnabled;
    }

    public boolean isRestoreAdsButtonVisible() {
        return restoreAdsButtonVisible;
    }

    public void setRestoreAdsButtonVisible(boolean restoreAdsButtonVisible) {
        this.restoreAdsButtonVisible = restoreAdsButtonVisible;
    }

    public boolean isReferralButtonVisible() {
        return referralButtonVisible;
    }

    public void setReferralButtonVisible(boolean referralButtonVisible) {
        this.referralButtonVisible = referralButtonVisible;
    }
}
