/*
 * Lists the solar terms for one year in a vertical RecyclerView, with sticky headers drawn from
 * the same adapter. The year comes from the "year" intent extra, and a missing extra ends the
 * screen with an error toast. The year also titles a menu item that opens a choice of nearby years
 * and a "more years" entry, handled by MainClickListener. Back and the home button show an
 * interstitial ad when one is ready instead of leaving.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.solarterm.SolarTermAdapter;

import app.ads.AdConfig;

import analytics.Analytics;

import app.calendar.util.CalendarUtils;

import app.ui.clicks.MainClickListener;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration;

import app.databinding.SolarTermsBindingBase;

import settings.ChoiceDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.main.LocaleUtils;

import solarterms.SolarTermClickListener;
import solarterms.SolarTermsView;

public final class SolarTermsActivity extends com.velrobex.yunocalendar.revamp.ui.solarterm.Hilt_SolarTermsActivity implements SolarTermsView {
   public static final SolarTermsActivity.ActivityCompanion Companion = new SolarTermsActivity.ActivityCompanion();
   public LinearLayoutManager layoutManager;
   public final Lazy viewModelLazy;
   public int year;
   public final SolarTermAdapter adapter;
   public SolarTermsBindingBase binding;

   public SolarTermsActivity() {
      Function0<ViewModelProvider.Factory> factory = () -> this.getDefaultViewModelProviderFactory();
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SolarTermsViewModel.class), () -> this.getViewModelStore(), factory);
      this.adapter = new SolarTermAdapter(new ArrayList<>());
      // -1 marks "no year given"; onCreate replaces it from the extras and finishes the screen if
      // it is still -1.
      this.year = -1;
   }

   @Override
   public SolarTermsViewModel getViewModel() {
      return (SolarTermsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onBackPressed() {
      // When the ad is shown, super is not called, so the activity stays open; leaving then needs
      // another back press.
      if (this.isInterstitialAdReady()) {
         this.showInterstitialAd();
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (SolarTermsBindingBase)this.viewDataBinding;
      ((SolarTermsViewModel)this.viewModelLazy.getValue()).navigator = this;
      this.setSupportActionBar(this.binding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      this.layoutManager = new LinearLayoutManager(this, 1, false);
      this.binding.recyclerView.setLayoutManager(this.layoutManager);
      SolarTermAdapter termAdapter = this.adapter;
      // Listener and language code are set before the adapter is attached, so the first bind
      // already has both.
      termAdapter.listener = new SolarTermClickListener(this);
      termAdapter.languageCode = LocaleUtils.getLanguage(this);
      this.binding.recyclerView.setAdapter(this.adapter);
      this.binding.recyclerView.addItemDecoration(new StickyHeaderItemDecoration(this.adapter));
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         this.year = extras.getInt("year", -1);
      }

      // getInt returns -1 both when the key is missing and when there are no extras, so both cases
      // end here.
      if (this.year == -1) {
         Toast.makeText(this.context, R.string.error_occurred, 0).show();
         this.finish();
      } else {
         ActionBar titleBar = this.getSupportActionBar();
         titleBar.setTitle(this.getString(R.string.solar_terms_title));
         SolarTermsViewModel model = this.getViewModel();
         int selectedYear = this.year;
         // A ViewModel survives configuration changes, so this check keeps the terms from being
         // loaded again when the activity is recreated with the retained model.
         if (!model.isLoaded.get()) {
            model.loadSolarTerms(selectedYear);
         }
         Analytics.logScreen(this, "Solar Terms Screen");
         Analytics.logEvent(this, "Solar Terms", "Year " + this.year);
         // Ads are set up only for a valid year; the finish branch skips them.
         this.loadBannerAd((FrameLayout)this.findViewById(R.id.frame_layout_adview), AdConfig.Companion.getBannerAdUnitId(this));
         this.setInterstitialAdEnabled(AdConfig.Companion.isInterstitialEnabled(this));
      }

   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_solar_terms_screen, menu);
      MenuItem yearItem = menu.findItem(R.id.action_year);
      yearItem.setTitle(String.valueOf(this.year));
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled;
      if (itemId != android.R.id.home) {
         if (itemId != R.id.action_year) {
            handled = super.onOptionsItemSelected(item);
         } else {
            // Offer the nearby years plus a "more years" entry
            List<Integer> years = CalendarUtils.getYearsAroundNow();
            ArrayList<String> choices = new ArrayList<>();
            Iterator<Integer> iterator = years.iterator();

            while(iterator.hasNext()) {
               Integer value = iterator.next();
               choices.add(String.valueOf(value.intValue()));
            }

            choices.add(this.getString(R.string.solar_terms_more_years));
            ChoiceDialogs.showChoiceDialog(this, choices, new MainClickListener(this, item));
            handled = true;
         }
      } else {
         // The toolbar's up arrow goes through onBackPressed, so it gets the same interstitial
         // behaviour as the back button.
         this.onBackPressed();
         handled = true;
      }

      return handled;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_solar_terms;
   }

   @Override
   public int getToolbarStyle() {
      return 1;
   }

   public static final class ActivityCompanion {
      private ActivityCompanion() {
      }
   }
}
