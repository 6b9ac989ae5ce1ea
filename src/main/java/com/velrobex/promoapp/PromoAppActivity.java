/*
 * Screen that lists promotional apps in a two-column grid and opens a store page when one is
 * tapped. onCreate sets orientation and locale, builds the toolbar and a progress dialog, then
 * starts MoreAppsLoader on a new thread with loaderListener. The loader calls back on its own
 * thread, so both listener methods post to the UI thread, dismiss the dialog and then either
 * install the adapter or show a toast. The progressDialog field is shared by onCreate, the
 * callbacks and onDestroy.
 */
package com.velrobex.promoapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velrobex.mexicocalendar.R;

import analytics.Analytics;

import java.util.ArrayList;

import loader.MoreAppsListener;

import app.main.LocaleUtils;

public class PromoAppActivity extends AppCompatActivity {
    public Context activityContext;

    /*View Items*/
    public RecyclerView recyclerView;
    public PromoAppAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // isInMultiWindowMode exists only from API 24, so older devices short-circuit before the
        // call; in multi-window mode the orientation is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) {
            // Forces portrait only when the portrait_only resource is true and the requested
            // orientation is none of the four portrait variants, so an existing portrait request
            // is kept.
            if (getResources().getBoolean(R.bool.portrait_only) && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                    && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        activityContext = this;
        // When LocaleUtils reports a non-empty language, the base context's resources are switched
        // to that locale before setContentView, so the inflated layout uses that locale's strings.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(this))) {
            Resources res = getBaseContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale(activityContext);
            res.updateConfiguration(conf, dm);
        }

        setContentView(R.layout.activity_promo_app);

        Analytics.logScreen(activityContext, "Promo App Screen");

        Toolbar appToolbar = (Toolbar) findViewById(R.id.toolbar);
        appToolbar.setTitle(R.string.more_apps);
        getDelegate().setSupportActionBar(appToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));

        recyclerView = findViewById(R.id.recycler_view);
        // The dialog is shown before the loader thread starts, so a fast callback never finds it
        // not yet showing and skips the dismiss.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
        new Thread(new MoreAppsLoader(activityContext, loaderListener)).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-visible dialog from outliving the activity window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public static void dismissProgressDialog(PromoAppActivity activity){
        ProgressDialog progressDialog = activity.progressDialog;
        // Skips the dismiss once the activity is finishing; onDestroy dismisses it in that case.
        if (progressDialog != null && progressDialog.isShowing()
                && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
    }

    public MoreAppsListener loaderListener = new MoreAppsListener() {
        @Override
        public void onMoreAppsLoaded(final ArrayList<PromoApp> promoApps) {
            // The list is applied on the UI thread because this callback runs on the loader
            // thread; each call sets a new adapter and a new layout manager.
            runOnUiThread(() -> {
                dismissProgressDialog(PromoAppActivity.this);
                adapter = new PromoAppAdapter(promoApps, adapterListener);
                StaggeredGridLayoutManager staggeredGridLayoutManager =
                        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(staggeredGridLayoutManager);
                recyclerView.setAdapter(adapter);
            });
        }

        @Override
        public void onError(final String errorMessage) {
            runOnUiThread(() -> {
                dismissProgressDialog(PromoAppActivity.this);
                Toast.makeText(PromoAppActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            });
        }
    };

    public PromoAppAdapter.ItemClickListener adapterListener = new PromoAppAdapter.ItemClickListener() {
        @Override
        public void onPromoAppClicked(PromoApp item) {
            // Tries the market: scheme first; if starting it throws, e.g. when no app handles that
            // scheme, the same package id is opened as an https store web page.
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + item.getPackageId()));
            try {
                startActivity(playStoreIntent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackageId())));
            }
        }
    };
}
