package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the PIN check asks of its screen: besides loading and dialogs, to return the verified e-mail and PIN. */
public interface VerifyAccountNavigator extends BaseView {
    void finishWithResult(String email, String pin);
}
