/*
 * Shows calendar notes as one tab page per year, with a search action that swaps in a flat list of
 * matching notes and an add action that opens a date picker. onCreate reads the year and date
 * extras. It then either loads the year list through the view model's coroutine or, if the view
 * model is already loaded, rebuilds the pager from the year list it kept. The view model calls
 * back through the NotesView methods (showYears, selectYearPage, refreshNotesForDate,
 * setSearchVisible, showDatePicker), and the activity pushes user input into it, with search text
 * passing through an RxJava stream debounced by 250 ms. onDateSelected returns a date to the
 * caller as a yyyyMMdd result and closes the screen.
 */
package com.velrobex.yunocalendar.revamp.ui.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ads.AdConfig
import analytics.Analytics as AnalyticsUtils
import app.calendar.util.CalendarUtils
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration as ViewHolderDecoration
import app.databinding.MainNotesFragmentBaseBinding as ActivityNotesBinding
import formatter.DateFormatter as DateFormatUtils
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.calendar.notes.CalendarNotesAdapter
import yearpager.YearPagerAdapter as ViewPagerAdapter
import androidx.core.content.ContextCompat
import app.notes.save.MainNotesItemListener
import app.main.LocaleUtils
import app.calendar.data.ThemeUtil
import app.notes.NotesFragment

class MainNotesActivity : Hilt_MainNotesActivity(), NotesView {

    companion object {
        /**
         * Opens this screen for a result with request code 5550. The year extra is required:
         * onCreate finishes the screen when it is missing or -1. SINGLE_TOP reuses an instance
         * already on top of the task instead of stacking a second one.
         */
        fun start(activity: Activity, year: Int, isFromInteractiveCalendar: Boolean) {
            val intent = Intent(activity, MainNotesActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", isFromInteractiveCalendar)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 5550)
        }
    }
    /**
     * Obtained through the viewModels delegate, so the same instance survives activity recreation.
     * JvmName sets the getter's JVM name to getNotesViewModel.
     */
    @get:JvmName("getNotesViewModel") private val viewModel : MainNotesViewModel  by viewModels()
    /**
     * Set from contentBinding in onCreate. Every use goes through ?. or !!.
     */
    private var binding: ActivityNotesBinding? = null

    /**
     * Assigned in onCreateOptionsMenu, so setSearchVisible and the search listeners may only run
     * after the menu has been created.
     */
    private lateinit var menuItemSearch: MenuItem
    private lateinit var menuItemAddNotes: MenuItem
    private var menu: Menu? = null
    private lateinit var searchView: SearchView

    /**
     * One adapter for the whole screen, created with an empty list. The notesList observer
     * replaces its data wholesale.
     */
    private val notesAdapter = CalendarNotesAdapter(ArrayList(), true)
    /**
     * -1 marks a missing year; onCreate finishes the screen while it is still -1.
     */
    private var yearToInitialize: Int = -1
    private var dateKey = ""

    /**
     * If an extras bundle exists but lacks this key, the value defaults to true, not to this
     * field's false. Only onActivityResult's 5571 branch reads it.
     */
    private var isFromInteractiveCalendar = false

    override fun getPageType() = 1

    override fun getLayoutResId() = R.layout.activity_notes

    override val presenter: MainNotesViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null binding passes the cast; a binding of another type throws ClassCastException.
        binding = contentBinding as ActivityNotesBinding?
        viewModel.apply {
            // Must be set before the loading code below, because every navigator?. call is skipped
            // while navigator is null.
            navigator = this@MainNotesActivity
        }

        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

         // With no extras at all, the year stays -1 and the screen finishes below.
         intent.extras?.let { bundle ->
            dateKey = bundle.getString("date", "")
            yearToInitialize = bundle.getInt("year", -1)

            isFromInteractiveCalendar = bundle.getBoolean("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", true)
        }

        if (yearToInitialize == -1) {
            Toast.makeText(activityContext, R.string.error_occurred, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        supportActionBar!!.title = getString(R.string.notes)

        // Send events to analytics
        AnalyticsUtils.logScreen(this, "Notes Screen")

        loadAdView(findViewById(R.id.frame_layout_adview), AdConfig.getBannerAdUnitId(this))

        binding?.notesRecycler?.layoutManager = LinearLayoutManager(this)
        notesAdapter.listener = MainNotesItemListener(this)
        notesAdapter.localeTag = LocaleUtils.getLocale(this).toLanguageTag()
        binding?.notesRecycler?.adapter = notesAdapter
        binding?.notesRecycler?.addItemDecoration(ViewHolderDecoration(notesAdapter))

        // Copies into a new ArrayList so the adapter owns its list, then redraws every row.
        // searchNotes and setSearchActive(false) are what post new values.
        presenter.notesList.observe(this) { notesAdapter.notes = ArrayList(it); notesAdapter.notifyDataSetChanged() }

        val model = presenter
        val year = yearToInitialize
        val key = dateKey
        // The view model outlives recreation. After the first pass isLoaded is true, so a
        // recreated activity takes the else branch and does not load again.
        if (!model.isLoaded.get()) {
            model.updateReminderStatus()
            model.navigator?.showLoading()
            // The flags below are set as soon as launch returns, possibly before the years arrive.
            // hideLoading runs whether the load succeeded or failed.
            model.viewModelScope.launch {
                try {
                    // Kept on the view model so a recreated activity can rebuild the pager from
                    // it.
                    model.yearList = model.dataManager.getAllCalendarYearAndAllYearWithNotes()
                    model.navigator?.showYears(model.yearList, year, key)
                } catch (e: Exception) {
                    model.handleError(e)
                }
                model.navigator?.hideLoading()
            }
            model.setIsLoaded(true)
            model.setRefreshing(false)
            model.isLoading.set(false)
        } else if (model.yearList.isNotEmpty()) {
            // Made again (e.g. the device turned): the year pages restored without their adapter go,
            // and the pager is built again once it is laid out.
            supportFragmentManager.beginTransaction().apply {
                // commitNow removes the stale pages synchronously, before the posted showYears
                // adds new ones to the same fragment manager. With an empty yearList, neither step
                // runs and the pager stays blank.
                supportFragmentManager.fragments.filterIsInstance<NotesFragment>().forEach { remove(it) }
            }.commitNow()
            binding?.pager?.post { showYears(model.yearList, year, key) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notes_screen, menu)
        this.menu = menu
        menuItemAddNotes = menu.findItem(R.id.action_add_notes)
        menuItemAddNotes.setIcon(IconDrawable(this, MaterialCommunityIcons.mdi_plus).colorRes(android.R.color.white).actionBarSize())
        menuItemSearch = menu.findItem(R.id.action_search)
        searchView = menuItemSearch.actionView as SearchView
        menuItemSearch.setIcon(IconDrawable(this, MaterialCommunityIcons.mdi_magnify).colorRes(android.R.color.white).actionBarSize())

        // While the search view is expanded, the add action is hidden. Collapsing restores the add
        // action, clears the query and tells the view model, which empties the list.
        menuItemSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                menuItemAddNotes
                        .isVisible = false
                presenter.setSearchActive(true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                menuItemAddNotes
                        .isVisible = true
                // Passing false only skips submission. The resulting empty query change is trimmed
                // and filtered out by the stream below.
                searchView.setQuery("", false)
                presenter.setSearchActive(false)
                return true
            }
        })

        // Search as the user types, once the query has settled for 250 ms
        Observable.create<String> { emitter ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    emitter.onNext(query.orEmpty())
                    return true
                }

                // Submit and every keystroke feed the same emitter, and null becomes an empty
                // string. Example: typing "ab " then pausing emits "ab" once after 250 ms.
                // Clearing the box, or leaving only spaces, is filtered out, so the last results
                // stay until the search collapses.
                override fun onQueryTextChange(newText: String?): Boolean {
                    emitter.onNext(newText.orEmpty())
                    return true
                }
            })
        }
                .map { it.trim() }
                .debounce(250L, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .subscribe { presenter.searchNotes(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            // setAddNotesMode(true) first refreshes the date text from the stored calendar and
            // hides search. The picker then opens on that same calendar.
            R.id.action_add_notes -> {
                val model = presenter
                model.setAddNotesMode(true)
                model.navigator?.showDatePicker(model.calendar)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // hasChanges comes from the base class. Before the pager has any pages, nothing is
        // reloaded.
        if (hasChanges) { // Load data again
            if (binding?.pager!!.childCount > 0) {
                val currentItem = binding?.pager!!.currentItem

                // Reloads the current page for the year the screen opened with, using an empty
                // date key. fetchNotes takes the page index as its month argument and uses it as a
                // page index.
                presenter.fetchNotes("", yearToInitialize, currentItem, 200)
            }
        }
    }

    /**
     * Asks the fragment at page currentItem to load notes for year and dateKey. Does nothing while
     * the pager has no adapter or the entry is not a NotesFragment.
     */
    override fun refreshNotesForDate(year: Int, currentItem: Int, dateKey: String) {
        val viewPagerAdapter = binding?.pager!!.adapter as ViewPagerAdapter?
        if (viewPagerAdapter != null) {
            if (viewPagerAdapter.fragments[currentItem] != null && viewPagerAdapter.fragments[currentItem] is NotesFragment) {
                val fragment = viewPagerAdapter.fragments[currentItem] as NotesFragment
                fragment.viewModel
                        .loadNotes(year, dateKey) // Select date on specific fragment
            }
        }
    }

    /**
     * The pager is built only while it has no child views. Later calls only select a page and
     * fetch its notes.
     */
    override fun showYears(years: List<Int>, currentYear: Int, dateKey: String) {
        // Show pager
        if (binding?.pager!!.childCount == 0) {
            val pagerAdapter = ViewPagerAdapter(supportFragmentManager)

            // Create fragments
            for (year in years) {
                val fragment = NotesFragment()
                val bundle = Bundle()
                bundle.putInt("year", year)
                fragment.arguments = bundle
                pagerAdapter.fragments.add(fragment)
                pagerAdapter.titles.add(year.toString())
            }

            // A limit equal to the year count keeps every year page created, so switching tabs
            // does not destroy the fragments in the adapter's list.
            binding?.pager?.offscreenPageLimit = years.size
            binding?.pager?.adapter = pagerAdapter
            binding?.pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The page title is the year as text, so parsing it gives the selected page's
                    // year. dateKey here is the one captured when the pager was first built.
                    refreshNotesForDate(pagerAdapter.titles[position].toInt(), position, dateKey)
                }
            })

            binding?.tabLayout!!.setupWithViewPager(binding?.pager)
        }

        // Select correct page
        var yearToSelect: Int = currentYear
        // -1 means no year was asked for, so the current calendar year is chosen.
        if (yearToSelect == -1) {
            yearToSelect = Calendar.getInstance()[Calendar.YEAR]
        }

        // If the wanted year is not in years, the pager keeps its current page. fetchNotes then
        // gets that page's index while yearToSelect still names the wanted year.
        for (i in years.indices) {
            if (yearToSelect == years[i]) {
                binding?.pager!!.currentItem = i
                break
            }
        }

        // Load data for date
        val currentItem = binding?.pager!!.currentItem
        presenter.fetchNotes(dateKey, yearToSelect, currentItem, 200) // Load after a delay of 200 ms
    }

    override fun setSearchVisible(isVisible: Boolean) {
        menuItemSearch
                .isVisible = isVisible
    }

    override fun selectYearPage(initialPage: Int) {
        if (binding?.pager!!.currentItem != initialPage) {
            binding?.pager!!.currentItem = initialPage
        }
    }

    override fun showDatePicker(calendar: Calendar) {
        // Show date picker
        val datePicker = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val selected = Calendar.getInstance()
            selected.set(year, monthOfYear, dayOfMonth)
            viewModel.updateDate(selected)
        }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

        // Set date picker
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // Index 0 is the first data year and index 1 the last. The picker allows 1 January of the
        // first through 31 December of the last.
        val yearBounds = CalendarUtils.findDataYearBounds(activityContext)
        val minYear = yearBounds[0]
        val maxYear = yearBounds[1]
        minDate[Calendar.YEAR] = minYear
        minDate[Calendar.MONTH] = Calendar.JANUARY
        minDate[Calendar.DAY_OF_MONTH] = 1
        maxDate[Calendar.YEAR] = maxYear
        maxDate[Calendar.MONTH] = Calendar.DECEMBER
        maxDate[Calendar.DAY_OF_MONTH] = 31
        datePicker.maxDate = maxDate
        datePicker.minDate = minDate
        datePicker.version = DatePickerDialog.Version.VERSION_1
        datePicker.isThemeDark = ThemeUtil.isDarkTheme(activityContext)
        datePicker.setAccentColor(ContextCompat.getColor(activityContext, R.color.colorAccent))
        datePicker.show(supportFragmentManager, "notesDatePickerDialog")
    }

    override fun onDateSelected(calendar: Calendar) {
        AnalyticsUtils.logEvent(activityContext, "notes",
                "notes_click")

        // Return selected date to interactive calendar
        val i = Intent()
        // Returns the date as eight digits under calCell; for example, 5 March of year Y becomes
        // Y0305.
        i.putExtra("calCell", DateFormatUtils.format(calendar.time,
                "yyyyMMdd"))
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun onReminderSettingsClicked() {
        AnalyticsUtils.logEvent(this, "Notes", "Reminder Settings")
        ReminderSettingsActivity.startForResult(this)
    }

    /**
     * The login screen is launched before this screen closes, so it replaces it.
     */
    override fun openLogin() {
        LoginActivity.Companion.launch(this)
        closeScreen()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For 5552, the re-fetch waits 250 ms, and fetchNotes adds its own 200 ms, so the refresh
        // comes about 450 ms later. It uses the returned date extra, or an empty key if there is
        // none.
        if (requestCode == 5552 && resultCode == Activity.RESULT_OK) {
            val handler = uiHandler
            handler.handler.postDelayed(handler.wrap(Runnable {
                // Falls back to page 0 when there is no binding.
                val currentItem = binding?.pager?.currentItem ?: 0
                presenter.fetchNotes(data?.getStringExtra("date").orEmpty(), yearToInitialize, currentItem, 200)
            }), 250L)
        } else if (requestCode == 5571 && resultCode == Activity.RESULT_OK) {
            // Both branches close the screen; only for the interactive-calendar caller is
            // RESULT_CANCELED set explicitly first.
            if (isFromInteractiveCalendar) {
                setResult(Activity.RESULT_CANCELED)
                closeScreen()
            } else {
                closeScreen()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
