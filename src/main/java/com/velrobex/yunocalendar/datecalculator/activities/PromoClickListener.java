package com.velrobex.yunocalendar.datecalculator.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrobex.promoapp.PromoAppActivity;

/** The promo card of the result screen: opens the "more apps" list. */
public class PromoClickListener implements View.OnClickListener {
    private final Activity activity;

    public PromoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PromoAppActivity.class));
    }
}
