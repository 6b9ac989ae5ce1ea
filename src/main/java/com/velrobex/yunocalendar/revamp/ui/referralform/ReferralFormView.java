package com.velrobex.yunocalendar.revamp.ui.referralform;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the referral-code form asks of its screen. */
public interface ReferralFormView extends BaseView {
    /** Leaves the form without applying a code. */
    void goBack();

    /** A code was applied: the form closes with that result. */
    void onReferralApplied();

    /** The referral offer could not be read; the form stays for a code. */
    default void onLoadError() {
        hideLoading();
    }
}
