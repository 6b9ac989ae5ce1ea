package com.velrobex.yunocalendar.revamp.ui.referral;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the referral screen's view model, binding and callbacks ask of it. */
public interface ReferralView extends BaseView {
    void copyToClipboard(String code);

    void shareReferral(String text);

    void showLearnMore();

    void showTermsAndConditions();

    void onUserLoaded(YunoUser user);

    /** Opens the form that applies a friend's code. */
    void openReferralForm();

    default void onLoaded() {
        hideLoading();
    }

    default void onLoadFailed() {
        hideLoading();
    }
}
