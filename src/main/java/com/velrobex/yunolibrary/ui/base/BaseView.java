package com.velrobex.yunolibrary.ui.base;

import android.content.DialogInterface;

/** What a view model asks of its screen; the base activities and fragments carry it out. */
public interface BaseView {

    void handleError(Throwable throwable);

    void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener);

    /** The user closed an error dialog. */
    void onErrorAcknowledged();

    void showLoading();

    void hideLoading();

    void showDialog(String title, String message, DialogInterface.OnClickListener listener);

    void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener);

    default void showMessageDialog(String title, String message) {
        showMessageDialog(title, message, null);
    }

    void showMessage(String message);

    void showMessage(int messageId);

    void hideKeyboard();

    void trackEvent(String category, String action);
}
