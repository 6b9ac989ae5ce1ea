/*
 * The screen-side calls of the sign-up flow. The form ends by sending the user to verify an email,
 * or by returning either the entered credentials or a user profile. The remaining calls refresh
 * the form or open its picker and dialogs.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the sign-up form asks of its screen. */
public interface RegistrationView extends BaseView {
    void openVerifyAccount(String emailAddress);

    void finishWithCredentials(String email, String password);

    void finishWithUserProfile(UserProfile userProfile);

    void updateUi(YunoUser user);

    void showBirthdayPicker();

    void showChangePasswordInfoDialog();
}
