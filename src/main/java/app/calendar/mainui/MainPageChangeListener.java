/*
 * Reacts to page changes of the main screen's ViewPager. The selected position is matched against
 * the activity's tab index fields. A tab whose fragment and view model are ready is driven
 * directly: home is started, and the calendar tab gets its years loaded once. Otherwise the
 * calendar, gallery, more-info, exhibition and discover tabs finish MainActivity and start it
 * again without animation. The last three store the position under "selectedTab" first. After
 * that, the bottom navigation is set to the position and the toolbar title is set from the pager's
 * current item.
 */
package app.calendar.mainui;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import analytics.Analytics;
import app.calendar.util.CalendarUtils;
import app.data.DataManager;
import discover.DiscoverFragment;
import exhibitionlist.ExhibitionListFragment;
import app.calendar.home.MainHomeFragment;
import logging.Logger2;
import app.moreinfo.MoreInfoFragment;
import prefs.PreferenceStore;
import obdatia.YearActionItemsFragment;
import app.solbetro.ui.SolbeTroFragment;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

  public final MainActivity activity;

  public MainPageChangeListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    //  DO NOTHING
  }

  @Override
  public void onPageSelected(int position) {
    // The tab indices are activity fields, not constants, so an if/else-if chain is used; if two
    // indices were equal, the first matching branch would win.
    int homeTabIndex = activity.homeTabIndex;
    if (position == homeTabIndex) {
      try {
        // Both the fragment and its view model must exist. Otherwise the home tab only logs;
        // unlike the other tabs, it never restarts the activity.
        if (activity.mainHomeFragment != null && activity.mainHomeFragment.getViewModel() != null) {
          MainHomeFragment mainHomeFragment = activity.mainHomeFragment;
          mainHomeFragment.getViewModel().onStartClicked();
          Analytics.trackEvent(activity, "Tab Click", "Home Tab");
        } else {
          if (activity.mainHomeFragment == null) {
            Logger2.log("mainHomeFragment is NULL");
          }
          MainHomeFragment mainHomeFragment = activity.mainHomeFragment;
          // A null fragment counts as a missing view model, so a null fragment logs both lines.
          if ((mainHomeFragment != null ? mainHomeFragment.getViewModel() : null) == null) {
            Logger2.log("mainHomeFragment.getViewModel() is NULL");
          }
        }
      } catch (IllegalStateException e) {
        // The home tab only prints the exception; the other tabs call restartActivity in this
        // case.
        e.printStackTrace();
      }
    } else if (position == activity.calendarTabIndex) {
      try {
        YearActionItemsFragment mainYearActionItemsFragment = activity.mainYearActionItemsFragment;
        if (mainYearActionItemsFragment != null && mainYearActionItemsFragment.getViewModel() != null) {
          YearActionItemsFragment mainYearActionItemsFragment2 = activity.mainYearActionItemsFragment;
          BaseViewModel viewModel = mainYearActionItemsFragment2.getViewModel();
          // Load the year items only once
          if (!viewModel.dataLoaded.get()) {
            ((YearActionItemsView) viewModel.navigator)
                .showYears(CalendarUtils.getAvailableYears(viewModel.context));
            // Marking the data loaded makes later visits skip showYears, and the loading state is
            // cleared in the same step.
            viewModel.setDataLoaded(true);
            viewModel.setIsLoading(false);
          }
          // Logged on every visit to the tab, including visits after the years are already loaded.
          Analytics.trackEvent(activity, "Tab Click", "Calendar Tab");
        } else {
          if (activity.mainYearActionItemsFragment == null) {
            Logger2.log("mainYearActionItemsFragment is NULL");
          }
          YearActionItemsFragment mainYearActionItemsFragment2 = activity.mainYearActionItemsFragment;
          if ((mainYearActionItemsFragment2 != null ? mainYearActionItemsFragment2.getViewModel() : null) == null) {
            Logger2.log("mainYearActionItemsFragment.getViewModel() is NULL");
          }
          // The screen is opened again: CLEAR_TOP and NEW_TASK start a fresh MainActivity, and
          // transitions set to 0 before and after finish suppress the animation. This branch does
          // not store "selectedTab".
          Intent calendarIntent = new Intent(activity.context, MainActivity.class);
          calendarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
          activity.overridePendingTransition(0, 0);
          activity.finish();
          activity.overridePendingTransition(0, 0);
          activity.startActivity(calendarIntent);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        // Any IllegalStateException in the tab handling leads to a full restartActivity instead.
        activity.restartActivity();
      }
    } else if (position == activity.galleryTabIndex) {
      try {
        // A tab whose fragment and view model are ready stays; otherwise the screen opens again.
        if (activity.mainSolbeTroItemsFragment == null) Logger2.log("mainSolbeTroItemsFragment is NULL");
        else if (!(activity.mainSolbeTroItemsFragment != null && activity.mainSolbeTroItemsFragment.getViewModel() != null)) Logger2.log("mainSolbeTroItemsFragment.getViewModel() is NULL");
        // This repeats the log condition, so any case that logged above also restarts; like the
        // calendar tab, it does not store the position.
        if (!(activity.mainSolbeTroItemsFragment != null && activity.mainSolbeTroItemsFragment.getViewModel() != null)) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        activity.restartActivity();
      }
    } else if (position == activity.moreInfoTabIndex) {
      try {
        // A tab whose fragment and view model are ready stays; otherwise the screen opens again.
        if (activity.moreInfoFragment == null) Logger2.log("moreInfoFragment is NULL");
        else if (!(activity.moreInfoFragment != null && activity.moreInfoFragment.getViewModel() != null)) Logger2.log("moreInfoFragment.getViewModel() is NULL");
        if (!(activity.moreInfoFragment != null && activity.moreInfoFragment.getViewModel() != null)) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        // The position is stored under "selectedTab" before the restart, which the calendar and
        // gallery branches do not do.
        PreferenceStore.putInt(activity.context, "selectedTab", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        activity.restartActivity();
      }
    } else if(position == activity.exhibitionTabIndex) {
      try {
        // A tab whose fragment and view model are ready stays; otherwise the screen opens again.
        if (activity.exhibitionListFragment == null) Logger2.log("exhibitionListFragment is NULL");
        else if (!(activity.exhibitionListFragment != null && activity.exhibitionListFragment.getViewModel() != null)) Logger2.log("exhibitionListFragment.getViewModel() is NULL");
        if (!(activity.exhibitionListFragment != null && activity.exhibitionListFragment.getViewModel() != null)) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        PreferenceStore.putInt(activity.context, "selectedTab", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        activity.restartActivity();
      }
    } else if(position == activity.discoverTabIndex) {
      try {
        // A tab whose fragment and view model are ready stays; otherwise the screen opens again.
        if (activity.discoverFragment == null) Logger2.log("discoverFragment is NULL");
        else if (!(activity.discoverFragment != null && activity.discoverFragment.isViewModelAvailable())) Logger2.log("discoverFragment: lateinit property mViewModel has not been initialized");
        // Discover checks isViewModelAvailable instead of getViewModel; the log text names its
        // lateinit view model.
        if (!(activity.discoverFragment != null && activity.discoverFragment.isViewModelAvailable())) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        PreferenceStore.putInt(activity.context, "selectedTab", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        activity.restartActivity();
      }
    }

    BottomNavigationView navigation = activity.bottomNavigation;
    // Check the correct tab when user swipes to another tab
    if (navigation != null) {
      // Comparing getSelectedItemId with the position assumes menu item ids equal page positions.
      // The item is set only when they differ, so a tap that already selected it is not selected
      // again.
      if (navigation != null && navigation.getSelectedItemId() == position) {
        //------------------- DO NOTHING -------------------
      } else {
        BottomNavigationView currentBottomNavigationView = activity.bottomNavigation;
        currentBottomNavigationView.setSelectedItemId(position);
      }
    }
    // The title follows the pager's current item rather than the callback's position.
    int selectedPage = activity.viewPager.getCurrentItem();

    //  This is setup for updating the toolbar text for every tab
    MainActivity mainActivity1 = activity;
    if (selectedPage == mainActivity1.homeTabIndex) {
      // Home shows the app name. Each other tab gets its own title string, and an unmatched page
      // falls back to toolbar_app_name.
      mainActivity1.createViewModel().showAppName();
    } else if (selectedPage == mainActivity1.calendarTabIndex) {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.tab_calendars));
    } else if (selectedPage == mainActivity1.galleryTabIndex) {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.tab_gallery));
    } else if (selectedPage == mainActivity1.moreInfoTabIndex) {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.tab_more_info));
    } else if (selectedPage == mainActivity1.exhibitionTabIndex) {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.tab_exhibitions));
    } else if (selectedPage == mainActivity1.discoverTabIndex) {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.discover_screen_title));
    } else {
      mainActivity1.createViewModel().setTitle(mainActivity1.getString(R.string.toolbar_app_name));
    }
    // Runs after the title is set, so the toolbar refresh uses the new title.
    activity.updateToolbar();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // DO NOTHING
  }

}
