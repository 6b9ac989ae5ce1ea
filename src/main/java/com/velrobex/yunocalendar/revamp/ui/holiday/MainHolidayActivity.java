/*
 * Shows holidays in a tabbed ViewPager with one HolidayFragment page per available year, opening
 * on the year, and optionally the date, given in the launching intent. onCreate reads the year,
 * month and day extras, then goes through the MainHolidayViewModel, whose navigator is this
 * activity. It calls showYearTabs when month or day is not positive, and showHolidaysForDate when
 * all three are positive. Both build the pager once through setupViewPager, select the tab
 * matching the year and ask the view model to refresh that page. The view model answers through
 * refreshPage or updateHolidayPage, which reach the page's own view model via the adapter's
 * fragment list; page swipes and a resume after a pause trigger the same refresh.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import yearpager.YearPagerAdapter;
import analytics.Analytics;
import dagger.hilt.android.AndroidEntryPoint;
import app.calendar.util.CalendarUtils;
import app.databinding.MainHolidayBinding;
import holidaycallbacks.ErrorConsumer;
import holidaycallbacks.HolidaysConsumer;
import app.holiday.HolidayFragment;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

@AndroidEntryPoint
public final class MainHolidayActivity extends Hilt_MainHolidayActivity implements HolidayView {
    private static final String KEY_YEAR = "year";
    public static final IntentLauncher Companion = new IntentLauncher(null);
    public MainHolidayBinding binding;
    /**
     * The same lazy pattern as other screens: the view model comes from this activity's
     * ViewModelStore through the default factory.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainHolidayViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));
    /**
     * -1 marks a missing extra; a missing year closes the screen, while a missing month or day
     * falls back to the year tabs.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;
    public int selectedDay = -1;

    public static final class IntentLauncher {
        public IntentLauncher(DefaultConstructorMarker marker) {
        }

        /**
         * Only the current year is passed, so a screen started here always takes the year-tabs
         * path. Flag 536870912 is FLAG_ACTIVITY_SINGLE_TOP, which reuses an instance already on
         * top of the stack instead of stacking another.
         */
        public final void start(Activity activity) {
            Intent intent = new Intent(activity, MainHolidayActivity.class);
            intent.putExtra(MainHolidayActivity.KEY_YEAR, Calendar.getInstance().get(1));
            intent.addFlags(536870912);
            activity.startActivity(intent);
        }
    }

    static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final MainHolidayActivity activity;

        ViewModelFactoryProducer(MainHolidayActivity mainHolidayActivity) {
            super(0);
            this.activity = mainHolidayActivity;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final ComponentActivity componentActivity;

        ViewModelStoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.componentActivity = componentActivity;
        }

        @Override
        public ViewModelStore invoke() {
            return this.componentActivity.getViewModelStore();
        }
    }

    @Override
    public MainHolidayViewModel getViewModel() {
        return (MainHolidayViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_holidays;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (MainHolidayBinding) viewDataBinding;
        // Must come before the branches below, which call back into the screen through navigator.
        getViewModel().navigator = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.selectedYear = extras.getInt("year", -1);
            this.selectedMonth = extras.getInt("month", -1);
            this.selectedDay = extras.getInt("day", -1);
        }
        // Without a year there is nothing to select, so a short error toast is shown and the
        // activity finishes before analytics and ads are set up.
        if (this.selectedYear == -1) {
            Toast.makeText(context, R.string.error_occurred, 0).show();
            finish();
            return;
        } else if (this.selectedYear <= 0 || this.selectedMonth <= 0 || this.selectedDay <= 0) {
            // The isLoading check makes the navigator call run only while no load is in progress;
            // loading is then set to true and the empty state is cleared.
            BaseViewModel baseViewModel = getViewModel();
            if (!baseViewModel.isLoading.get()) {
                ((HolidayView) baseViewModel.navigator).showYearTabs(CalendarUtils.getAvailableYears(baseViewModel.context));
                baseViewModel.setIsLoading(true);
                baseViewModel.setIsEmpty(false);
            }
        } else {
            // All three parts are positive, so the date view opens; year, month and day are passed
            // on as received.
            BaseViewModel baseViewModel = getViewModel();
            int year = this.selectedYear;
            int month = this.selectedMonth;
            int day = this.selectedDay;
            if (!baseViewModel.isLoading.get()) {
                ((HolidayView) baseViewModel.navigator).showHolidaysForDate(CalendarUtils.getAvailableYears(baseViewModel.context), year, month, day);
                baseViewModel.setIsLoading(true);
                baseViewModel.setIsEmpty(false);
            }
        }
        Analytics.trackScreen(this, "Holidays Screen");
        FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.frame_layout_adview);
        loadBannerAd(adViewContainer, getString(R.string.holiday_banner_ad_unit_id));
        loadInterstitialAd(getString(R.string.holiday_interstitial_ad_unit_id));
    }

    @Override
    public void showYearTabs(List<Integer> availableYearList) {
        MainHolidayBinding mainHolidayBinding = this.binding;
        // The pager is built only while it has no child pages, so a repeat call reuses the
        // existing adapter and tabs instead of adding the fragments again.
        if (mainHolidayBinding.viewPager.getChildCount() <= 0) {
            mainHolidayBinding = this.binding;
            ViewPager viewPager = mainHolidayBinding.viewPager;
            setupViewPager(viewPager, availableYearList);
            mainHolidayBinding = this.binding;
            TabLayout tabLayout = mainHolidayBinding.tabLayout;
            MainHolidayBinding mainHolidayBinding2 = this.binding;
            tabLayout.setupWithViewPager(mainHolidayBinding2.viewPager);
        }
        // Falls back to the current year when none was passed.
        int year = this.selectedYear;
        if (year == -1) {
            year = Calendar.getInstance().get(1);
        }
        // A linear search finds the year's index; if the year is absent, the pager keeps its
        // current page. For a list of three years where the wanted year is last, the loop stops at
        // index 2 and selects that tab; an empty list skips the search.
        int lastIndex = availableYearList.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                if (year == ((Number) availableYearList.get(i)).intValue()) {
                    MainHolidayBinding mainHolidayBinding3 = this.binding;
                    mainHolidayBinding3.viewPager.setCurrentItem(i);
                    break;
                } else if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }
        mainHolidayBinding = this.binding;
        // The selected page index and 200 are handed to the view model, which decides what refresh
        // follows.
        getViewModel().refresh(mainHolidayBinding.viewPager.getCurrentItem(), 200);
    }

    @Override
    public void showHolidaysForDate(List<Integer> availableYearList, int selectedYear, int selectedMonth, int selectedDay) {
        MainHolidayBinding mainHolidayBinding = this.binding;
        if (mainHolidayBinding.viewPager.getChildCount() <= 0) {
            mainHolidayBinding = this.binding;
            ViewPager viewPager = mainHolidayBinding.viewPager;
            setupViewPager(viewPager, availableYearList);
            mainHolidayBinding = this.binding;
            TabLayout tabLayout = mainHolidayBinding.tabLayout;
            MainHolidayBinding mainHolidayBinding2 = this.binding;
            tabLayout.setupWithViewPager(mainHolidayBinding2.viewPager);
        }
        // The same build-once and tab-selection steps as in showYearTabs.
        if (selectedYear == -1) {
            selectedYear = Calendar.getInstance().get(1);
        }
        int lastIndex = availableYearList.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                if (selectedYear == ((Number) availableYearList.get(i)).intValue()) {
                    MainHolidayBinding mainHolidayBinding3 = this.binding;
                    mainHolidayBinding3.viewPager.setCurrentItem(i);
                    break;
                } else if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }
        mainHolidayBinding = this.binding;
        // The index is read after setCurrentItem, so the delayed callback targets the page that is
        // now selected.
        int currentItem = mainHolidayBinding.viewPager.getCurrentItem();
        // HolidaysConsumer receives the page index and the date once the timer fires,
        // ErrorConsumer handles any failure, and the subscription is added to the view model's
        // CompositeDisposable.
        MainHolidayViewModel viewModel = getViewModel();
        // Wait briefly before showing the holidays of the selected date
        viewModel.compositeDisposable.add(Single.timer(200, TimeUnit.MILLISECONDS).subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                .subscribe(new HolidaysConsumer(viewModel, currentItem, selectedYear, selectedMonth, selectedDay), new ErrorConsumer(viewModel, 1)));
    }

    public final void setupViewPager(ViewPager viewPager, List<Integer> availableYearList) {
        // Creates one HolidayFragment per year in list order, each given its year as the "year"
        // argument and the year's text as its title, so tab index i matches availableYearList
        // index i.
        YearPagerAdapter adapter = new YearPagerAdapter(getSupportFragmentManager());
        int lastIndex = availableYearList.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                String valueOf = String.valueOf(((Number) availableYearList.get(i)).intValue());
                int year = ((Number) availableYearList.get(i)).intValue();
                Fragment holidayFragment = new HolidayFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("year", year);
                holidayFragment.setArguments(bundle);
                adapter.fragments.add(holidayFragment);
                adapter.titles.add(valueOf);
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        // Keeping as many offscreen pages as there are years keeps every year page alive, so the
        // fragments held by the adapter stay the ones shown.
        viewPager.setOffscreenPageLimit(availableYearList.size());
        viewPager.setAdapter(adapter);
        // Both callers build the pager only while it is empty, so this listener is registered once
        // per pager.
        viewPager.addOnPageChangeListener(new YearPageChangeListener(adapter, this));
    }

    public static final class YearPageChangeListener implements ViewPager.OnPageChangeListener {
        final YearPagerAdapter adapter;
        final MainHolidayActivity activity;

        YearPageChangeListener(YearPagerAdapter adapter, MainHolidayActivity mainHolidayActivity) {
            this.adapter = adapter;
            this.activity = mainHolidayActivity;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Selecting a page asks the view model to refresh that page, with the same 200 value used
         * for the first selection.
         */
        @Override
        public void onPageSelected(int position) {
            this.activity.getViewModel().refresh(position, 200);
        }
    }

    @Override
    public void refreshPage(int currentPage) {
        // The refresh runs only when the page's fragment is a HolidayFragment that already has a
        // view model; an IllegalStateException raised on the way is printed and the refresh is
        // skipped.
        try {
            MainHolidayBinding mainHolidayBinding = this.binding;
            YearPagerAdapter pagerAdapter = (YearPagerAdapter) mainHolidayBinding.viewPager.getAdapter();
            if (pagerAdapter != null && pagerAdapter.fragments.get(currentPage) != null && (pagerAdapter.fragments.get(currentPage) instanceof HolidayFragment)
                    && ((HolidayFragment) pagerAdapter.fragments.get(currentPage)).getViewModel() != null) {
                ((HolidayFragment) pagerAdapter.fragments.get(currentPage)).getViewModel().refresh();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateHolidayPage(int currentPage, int selectedYear, int selectedMonth, int selectedDay) {
        try {
            MainHolidayBinding mainHolidayBinding = this.binding;
            YearPagerAdapter pagerAdapter = (YearPagerAdapter) mainHolidayBinding.viewPager.getAdapter();
            if (pagerAdapter != null && pagerAdapter.fragments.get(currentPage) != null && (pagerAdapter.fragments.get(currentPage) instanceof HolidayFragment)
                    && ((HolidayFragment) pagerAdapter.fragments.get(currentPage)).getViewModel() != null) {
                HolidayViewModel holidayViewModel = ((HolidayFragment) pagerAdapter.fragments.get(currentPage)).getViewModel();
                // hasShownSelectedDate is set before refreshing, so the selected date is applied
                // only once per fragment view model, and never while that view model is already
                // loading.
                if (!holidayViewModel.isLoading.get() && !holidayViewModel.hasShownSelectedDate) {
                    holidayViewModel.hasShownSelectedDate = true;
                    holidayViewModel.refresh(selectedYear, selectedMonth, selectedDay);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Settings opens on top of this screen; the up arrow goes through onBackPressed so the
        // interstitial check applies to it.
        if (id == R.id.action_settings) {
            startActivity(new Intent(context, SettingsActivity.class));
            return true;
        } else if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready it is shown in place of going back; otherwise the
        // dispatcher handles back, running any registered callbacks before the default behaviour.
        if (isInterstitialAdReady()) {
            showInterstitialAd();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and action bar are applied on every resume, not only in onCreate.
        String holidayScreenTitle = getString(R.string.screen_title_festivals_n_holidays);
        MainHolidayBinding mainHolidayBinding = this.binding;
        mainHolidayBinding.toolbar.setTitle(holidayScreenTitle);
        mainHolidayBinding = this.binding;
        setSupportActionBar(mainHolidayBinding.toolbar);
        ActionBar toolbarActionBar = getSupportActionBar();
        if (toolbarActionBar != null) {
            toolbarActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After a pause the current page is refreshed, but only once the pager holds pages; a
        // resume before the pager is built skips the refresh.
        if (wasPaused) {
            mainHolidayBinding = this.binding;
            if (mainHolidayBinding.viewPager.getChildCount() > 0) {
                mainHolidayBinding = this.binding;
                getViewModel().refresh(mainHolidayBinding.viewPager.getCurrentItem(), 200);
            }
        }
    }
}
