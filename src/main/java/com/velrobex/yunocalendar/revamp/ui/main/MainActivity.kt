/*
 * Hosts seven tab fragments in a ViewPager whose positions double as the bottom bar's item ids,
 * plus an options menu with ids 101-112 that either moves the pager or starts another screen.
 * onCreate wires the view model's navigator, starts the service and workers, restores the stored
 * tab, sets the title, asks for a version check and shows the one-time reminder intro. Region and
 * data changes are answered by restartActivity, which swaps this instance for a fresh one. Most
 * MainView2 callbacks only set the pager's current item, and TabsAdapter records each instantiated
 * page in the activity's fields.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import android.content.Intent
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity
import com.velrobex.a2048.activity.Play2048Activity
import com.velrobex.promoapp.PromoAppActivity
import com.velrobex.yunocalendar.datecalculator.activities.CalculateDurationActivity
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity
import app.notification.dialog.NotificationDialogFragment
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker
import com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker
import com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker
import com.velrobex.yunocalendar.job.CheckReminderWorker
import com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker
import com.velrobex.yunocalendar.revamp.service.MainService
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.calendar.home.MainHomeFragment
import app.calendar.mainui.MainDateSetListener
import app.calendar.mainui.MainDialogClickListener
import app.calendar.mainui.MainPageChangeListener
import app.calendar.mainui.ProfileClickListener
import drawermodel.Profile
import app.moreinfo.MoreInfoFragment
import app.permissions.PermissionHelper
import app.solbetro.ui.SolbeTroFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrobex.mexicocalendar.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import discover.DiscoverFragment
import exhibitionlist.ExhibitionListFragment
import obdatia.YearActionItemsFragment
import schoolterms.ui.SchoolTermsFragment
import prefs.PreferenceStore
import java.util.Calendar

/**
 * The main screen: the tabs (home, year actions, year gallery, discover, exhibitions, more info, school terms) in a pager that
 * the bottom navigation drives (MainPageChangeListener keeps both and the toolbar title in step), the version
 * check, the reminder intro, the region choice, the date-conversion picker and the prayer times.
 */
class MainActivity : Hilt_MainActivity(), MainView2 {
    /**
     * Pager positions, also used as bottom bar item ids and matched in TabsAdapter.getItem; they
     * must stay distinct and within 0 to TAB_COUNT - 1, and any position getItem doesn't match,
     * here 5, gets MoreInfoFragment.
     */
    @JvmField var homeTabIndex = 0
    @JvmField var calendarTabIndex = 1
    @JvmField var galleryTabIndex = 2
    @JvmField var discoverTabIndex = 3
    @JvmField var exhibitionTabIndex = 4
    @JvmField var moreInfoTabIndex = 5
    @JvmField var schoolTermsTabIndex = 6

    /**
     * Filled by TabsAdapter.instantiateItem; each stays null until the pager has created or
     * restored that page.
     */
    @JvmField var mainHomeFragment: MainHomeFragment? = null
    @JvmField var mainYearActionItemsFragment: YearActionItemsFragment? = null
    @JvmField var mainSolbeTroItemsFragment: SolbeTroFragment? = null
    @JvmField var discoverFragment: DiscoverFragment? = null
    @JvmField var exhibitionListFragment: ExhibitionListFragment? = null
    @JvmField var moreInfoFragment: MoreInfoFragment? = null

    @JvmField var bottomNavigation: BottomNavigationView? = null
    lateinit var viewPager: ViewPager

    /** The home tab skips one refresh after coming back from a screen that already refreshed it. */
    @JvmField var skipHomeRefresh = false
    @JvmField var authStarted = false
    @JvmField var isPickingDate = false
    @JvmField val conversionCalendar: Calendar = Calendar.getInstance()

    /**
     * The by viewModels() delegate creates it lazily through defaultViewModelProviderFactory and
     * keeps it across configuration changes; getViewModel and createViewModel both return this one
     * instance.
     */
    private val mainViewModel: MainViewModel by viewModels()

    override fun getViewModel(): MainViewModel = mainViewModel

    fun createViewModel(): MainViewModel = mainViewModel

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getBindingVariable(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set right after super.onCreate so calls the view model makes back to the screen during
        // the rest of onCreate reach this instance.
        mainViewModel.navigator = this
        startBackgroundWork()
        // Only on a fresh start: after recreation the fragment manager restores a dialog that was
        // showing, so showing it again would add a second copy.
        if (savedInstanceState == null) showPushNotice()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        viewPager = findViewById(R.id.viewPager)
        // Keeps one page on each side of the current one alive, while the adapter's behavior flag
        // resumes only the visible one.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = TabsAdapter()
        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        bottomNavigation = navigation
        // Item ids are the pager positions (MainPageChangeListener selects the item by position); the bar holds
        // five items, more info opens from the toolbar menu.
        navigation.menu.add(Menu.NONE, homeTabIndex, homeTabIndex, R.string.tab_home).setIcon(R.drawable.ic_tab)
        navigation.menu.add(Menu.NONE, calendarTabIndex, calendarTabIndex, R.string.tab_calendars).setIcon(R.drawable.ic_tab)
        navigation.menu.add(Menu.NONE, galleryTabIndex, galleryTabIndex, R.string.tab_gallery).setIcon(R.drawable.ic_tab)
        navigation.menu.add(Menu.NONE, discoverTabIndex, discoverTabIndex, R.string.discover_screen_title).setIcon(R.drawable.ic_tab)
        navigation.menu.add(Menu.NONE, exhibitionTabIndex, exhibitionTabIndex, R.string.tab_exhibitions).setIcon(R.drawable.ic_tab)
        // The pager moves only when the item points elsewhere, so MainPageChangeListener selecting
        // the bar item after a swipe doesn't set the same page again; returning true shows the
        // item as selected.
        navigation.setOnItemSelectedListener { item ->
            if (viewPager.currentItem != item.itemId) {
                viewPager.currentItem = item.itemId
            }
            true
        }
        viewPager.addOnPageChangeListener(MainPageChangeListener(this))
        // The stored tab is used once and reset to home: if something stored 2, this start opens
        // the gallery and the next start opens home unless a tab is stored again.
        val selectedTab = PreferenceStore.getInt(this, "selectedTab", homeTabIndex)
        PreferenceStore.putInt(this, "selectedTab", homeTabIndex)
        viewPager.currentItem = selectedTab
        mainViewModel.showAppName()
        updateToolbar()
        mainViewModel.checkVersionUpdate()
        // The flag is stored before the dialog shows, so the intro appears on the first start
        // only, even if that start ends without an answer.
        if (!PreferenceStore.getBoolean(this, "reminderIntroShown", false)) {
            PreferenceStore.putBoolean(this, "reminderIntroShown", true)
            // MainDialogClickListener's second argument picks its handler: 1 and 2 here for OK and
            // cancel, 0 for the region list, 3 for the update button.
            AlertDialog.Builder(this)
                .setMessage(R.string.reminder_dialog_intro)
                .setPositiveButton(android.R.string.ok, MainDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel, MainDialogClickListener(this, 2))
                .show()
        }
    }

    /**
     * The menu is built in code; no item sets a show-as-action flag, so every item goes to the
     * overflow, in the order set by the third argument (0 to 11), not by id.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_REGION, 0, R.string.menu_select_region)
        menu.add(Menu.NONE, MENU_CONVERT_DATE, 1, R.string.menu_convert_date)
        menu.add(Menu.NONE, MENU_PRAYER_TIMES, 2, R.string.menu_prayer_times)
        menu.add(Menu.NONE, MENU_MORE_INFO, 3, R.string.tab_more_info)
        // the account header of the drawer: set up (sign in) when nobody is signed in, else the account
        menu.add(Menu.NONE, MENU_PROFILE, 4, if (mainViewModel.dataManager.isLoggedIn())
            R.string.account_header_view_account_label else R.string.drawer_setup_now_dialog_title)
        // the drawer's screens
        menu.add(Menu.NONE, MENU_SETTINGS, 5, R.string.action_settings)
        menu.add(Menu.NONE, MENU_SOLAR_TERMS, 6, R.string.solar_terms_title)
        menu.add(Menu.NONE, MENU_DATE_CALCULATOR, 7, R.string.title_calculate_duration_screen)
        menu.add(Menu.NONE, MENU_GAME_2048, 8, R.string.game_2048)
        menu.add(Menu.NONE, MENU_MORE_APPS, 9, R.string.more_apps)
        menu.add(Menu.NONE, MENU_TODAY, 10, R.string.calendar_cell_details_today)
        menu.add(Menu.NONE, MENU_SCHOOL_TERMS, 11, R.string.school_terms)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled ids return true below to consume the click; any other id goes to the base class,
        // whose result is returned instead.
        when (item.itemId) {
            MENU_REGION -> AlertDialog.Builder(this)
                .setTitle(R.string.menu_select_region)
                .setItems(R.array.array_regions_include_all, MainDialogClickListener(this, 0))
                .show()
            MENU_CONVERT_DATE -> {
                // Marks a conversion pick as under way before the picker shows;
                // MainDateSetListener(this, 0) receives the chosen date.
                isPickingDate = true
                val today = Calendar.getInstance()
                // The picker opens on today; Calendar.MONTH is 0-based, as this picker expects, so
                // 15 March passes month 2.
                DatePickerDialog.newInstance(MainDateSetListener(this, 0), today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                    .show(supportFragmentManager, "DateConversionPicker")
            }
            MENU_PRAYER_TIMES -> PermissionHelper.requestLocationPermissions(this, ShowAzanDialogCallback(this))
            // More info (5) and school terms (6) have no bar item; besides swiping, menu entries
            // like this one and the MainView2 callbacks move the pager there.
            MENU_MORE_INFO -> viewPager.currentItem = moreInfoTabIndex
            MENU_SETTINGS -> startActivity(Intent(this, SettingsActivity::class.java))
            MENU_SOLAR_TERMS -> startActivity(Intent(this, SolarTermsActivity::class.java)
                .putExtra("year", Calendar.getInstance().get(Calendar.YEAR)))
            MENU_DATE_CALCULATOR -> startActivity(Intent(this, CalculateDurationActivity::class.java))
            MENU_GAME_2048 -> startActivity(Intent(this, Play2048Activity::class.java))
            MENU_MORE_APPS -> startActivity(Intent(this, PromoAppActivity::class.java))
            MENU_TODAY -> openTodayDetails()
            MENU_SCHOOL_TERMS -> viewPager.currentItem = schoolTermsTabIndex
            // The Profile lambda is evaluated when the listener calls it, so it reflects the
            // sign-in state at that moment: 2L when signed in, else 0L.
            MENU_PROFILE -> ProfileClickListener(this).onItemClick(item.actionView,
                Profile<Any> { if (mainViewModel.dataManager.isLoggedIn()) 2L else 0L })
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The toolbar shows the title the view model holds for the current tab. */
    fun updateToolbar() {
        // Does nothing while no action bar is set; a null titleText leaves the bar without a
        // title.
        supportActionBar?.title = mainViewModel.titleText.get()
    }

    fun updateDrawer() {
        // Rebuilds the options menu, so the profile item's label follows the current sign-in
        // state.
        invalidateOptionsMenu()
    }

    /** Opens the main screen again in place of this one, without animation. */
    fun restartActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // Zero transitions on both sides of finish suppress the closing animation and
        // FLAG_ACTIVITY_NO_ANIMATION the opening one, so the swap looks like a reload in place.
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
        // The new instance runs onCreate afresh: selectedTab was reset to home by this instance's
        // onCreate, so it opens home unless a tab was stored since, and startBackgroundWork runs
        // again.
        startActivity(intent)
    }

    override fun navigateToMainScreen() {
        viewPager.currentItem = homeTabIndex
    }

    /**
     * Not cancelable, so back presses and outside taps don't close it; its single button goes to
     * MainDialogClickListener(this, 3).
     */
    override fun showForceUpdate() {
        AlertDialog.Builder(this)
            .setTitle(R.string.new_version_available)
            .setMessage(R.string.download_new_version_question)
            .setCancelable(false)
            .setPositiveButton(R.string.update_now, MainDialogClickListener(this, 3))
            .show()
    }

    override fun showMessageRes(messageId: Int) {
        showMessage(messageId)
    }

    /**
     * A fresh instance rebuilds every tab on the new region instead of each being refreshed in
     * place.
     */
    override fun onRegionChanged() {
        restartActivity()
    }

    /**
     * The background parts of the app: the today notification service, the hourly reminder check and the calendar
     * data version check; for a signed-in user also the profile download, the account settings upload and the notes
     * and birthdays sync.
     */
    private fun startBackgroundWork() {
        // Runs on every onCreate, recreation included; startService on an already running service
        // delivers this action to it again rather than starting a second one.
        startService(Intent(this, MainService::class.java).setAction("com.velrobex.mexicocalendar.action.startforeground"))
        CheckReminderWorker.enqueue(this)
        CheckCalendarDataVersionWorker.enqueue(this)
        // Sign-in is checked once here; signing in later starts these three only at the next
        // onCreate, for example after restartActivity.
        if (mainViewModel.dataManager.isLoggedIn()) {
            CheckAndDownloadUserProfileWorker.enqueue(this)
            CheckAndUploadAccountSettingsWorker.enqueue(this)
            SyncCalendarNotesAndBirthdayWorker.enqueue(this)
        }
    }

    /** Today's details page (CalendarCellDetailsActivity with today's cell as JSON). */
    private fun openTodayDetails() {
        val today = Calendar.getInstance()
        // Loads today's cell on the io scheduler and opens the details screen on the ui scheduler;
        // the subscription is held in the view model's compositeDisposable, and an error without a
        // message shows the generic error text.
        mainViewModel.compositeDisposable.add(mainViewModel.dataManager.getCalendarData(today.get(Calendar.YEAR), today)
            .subscribeOn(mainViewModel.schedulerProvider.io()).observeOn(mainViewModel.schedulerProvider.ui())
            .subscribe({ cell ->
                startActivity(Intent(this, CalendarCellDetailsActivity::class.java)
                    .putExtra("calendarCellData", Gson().toJson(cell)))
            }, { error -> showMessage(error.message ?: getString(R.string.error_occurred)) }))
    }

    /** A push message the start-up flow hands on (extras title, body, imageUrl, websiteUrl) shows as a notice. */
    private fun showPushNotice() {
        val title = intent.getStringExtra("title").orEmpty()
        val body = intent.getStringExtra("body").orEmpty()
        // Missing extras become empty strings, so the notice shows when title or body is set,
        // while imageUrl and websiteUrl may stay null.
        if (title.isNotEmpty() || body.isNotEmpty()) {
            NotificationDialogFragment.Companion.create(title, body, intent.getStringExtra("imageUrl"),
                intent.getStringExtra("websiteUrl"), null).show(supportFragmentManager, "NotificationDialogFragment")
        }
    }

    /** The calendar data was updated: the tabs are built again on it. */
    override fun refresh() {
        restartActivity()
    }

    override fun onSubtitleClick() {
        viewPager.currentItem = homeTabIndex
    }

    /** The third button of the update panel closes the panel. */
    override fun onThirdButtonClick() {
        mainViewModel.relativeLayoutVisible.set(false)
    }

    override fun onBackClick() {
        onBackPressed()
    }

    /** The month page's close chip. */
    fun goBack() = onBackPressed()

    override fun onCloseClick() {
        finishScreen()
    }

    override fun onLeadingToolbarButtonClick() {
        viewPager.currentItem = homeTabIndex
    }

    override fun onTrailingToolbarButtonClick() {
        viewPager.currentItem = moreInfoTabIndex
    }

    override fun onTextToolbarButtonClick() {
        viewPager.currentItem = calendarTabIndex
    }

    override fun onYearClick() {
        viewPager.currentItem = calendarTabIndex
    }

    override fun onMonthClick() {
        viewPager.currentItem = homeTabIndex
    }

    override fun onPreviousClick() {
        // Steps one page left and stops at the first position, 0.
        if (viewPager.currentItem > 0) viewPager.currentItem = viewPager.currentItem - 1
    }

    override fun onNextClick() {
        // Steps one page right up to TAB_COUNT - 1: from 5 it goes to 6, from 6 it stays.
        if (viewPager.currentItem < TAB_COUNT - 1) viewPager.currentItem = viewPager.currentItem + 1
    }

    override fun openDiscover() {
        viewPager.currentItem = discoverTabIndex
    }

    override fun openCalendars() {
        viewPager.currentItem = calendarTabIndex
    }

    override fun openExhibitions() {
        viewPager.currentItem = exhibitionTabIndex
    }

    override fun openInfo() {
        viewPager.currentItem = moreInfoTabIndex
    }

    /** One fragment per tab, kept in the activity's fields for MainPageChangeListener. */
    private inner class TabsAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = TAB_COUNT

        /**
         * Called only when the fragment manager holds no fragment for a position; pages restored
         * after recreation skip it, so the fields can't be set here.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            homeTabIndex -> MainHomeFragment()
            calendarTabIndex -> YearActionItemsFragment()
            galleryTabIndex -> SolbeTroFragment()
            discoverTabIndex -> DiscoverFragment()
            exhibitionTabIndex -> ExhibitionListFragment()
            schoolTermsTabIndex -> SchoolTermsFragment()
            else -> MoreInfoFragment()
        }

        /**
         * Every page, new or restored, passes through here, so this is where the activity's fields
         * are filled.
         */
        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is MainHomeFragment -> mainHomeFragment = fragment
                is YearActionItemsFragment -> mainYearActionItemsFragment = fragment
                is SolbeTroFragment -> mainSolbeTroItemsFragment = fragment
                is DiscoverFragment -> discoverFragment = fragment
                is ExhibitionListFragment -> exhibitionListFragment = fragment
                is MoreInfoFragment -> moreInfoFragment = fragment
            }
            return fragment
        }
    }

    companion object {
        /**
         * Must equal the number of positions 0-6 the tab indices use; getCount and onNextClick's
         * bound read it.
         */
        const val TAB_COUNT = 7
        private const val MENU_REGION = 101
        private const val MENU_CONVERT_DATE = 102
        private const val MENU_PROFILE = 105
        private const val MENU_SETTINGS = 106
        private const val MENU_SOLAR_TERMS = 107
        private const val MENU_DATE_CALCULATOR = 108
        private const val MENU_GAME_2048 = 109
        private const val MENU_MORE_APPS = 110
        private const val MENU_TODAY = 111
        private const val MENU_SCHOOL_TERMS = 112
        private const val MENU_PRAYER_TIMES = 103
        private const val MENU_MORE_INFO = 104
    }
}
