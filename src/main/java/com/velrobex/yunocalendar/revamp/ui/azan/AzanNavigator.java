package com.velrobex.yunocalendar.revamp.ui.azan;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Calendar;

/** The prayer-times dialog as its view model sees it. */
public interface AzanNavigator extends BaseView {

    void showDatePicker(Calendar calendar);

    void onDialogDismissed();

    /** Sizes the map image and asks for the map of the current location. */
    void postLayoutUpdate();

    /** The location button: the device's location settings, where the position is turned on or chosen. */
    default void openLocationPicker() {
        if (this instanceof Fragment && ((Fragment) this).getActivity() != null) {
            ((Fragment) this).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }
}
