/*
 * Shows an almanac one day per page in a ViewPager, starting from a date passed as a "yyyyMMdd"
 * intent extra or from today. onCreate resolves that date, registers the activity as the view
 * model's navigator and then hands the date to the view model, so navigator callbacks such as
 * showDate, setSubtitle and showDatePicker can reach this screen. The adapter's calendars list is
 * the shared state. showDate builds or refreshes the adapter and jumps to the matching page. The
 * previous/next steps move within that list, and past either end they shift the edge date by one
 * day and show it. Page swipes report the selected date back to the view model.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.ads.AdConfig
import calendars.CalendarFactory
import app.calendar.callbacks.MultiCallback
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AlmanacBindingBase
import formatter.DateFormatter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pager.AlmanacPagerAdapter
import calendarpicker.CalendarPickerDialog
import pickerlistener.DateSelectedListener
import app.main.LocaleUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AlmanacActivity : BaseActivity<AlmanacViewModel, AlmanacBindingBase>(), AlmanacNavigator {
    
    /**
     * Copy of viewDataBinding, assigned in onCreate; it is null before then, so every !! use below
     * assumes onCreate has run.
     */
    private var binding: AlmanacBindingBase? = null
    private val viewModel: AlmanacViewModel by viewModels()
    /**
     * Created lazily on the first showDate call and reused afterwards; while null, goToNextDay
     * does nothing and page selection falls back to today.
     */
    private var pagerAdapter: AlmanacPagerAdapter? = null
    
    override fun createViewModel(): AlmanacViewModel = viewModel
    
    override fun getBindingVariable(): Int = 1
    
    override fun getLayoutId(): Int = R.layout.activity_almanac
    
    companion object {
        private const val DATE = "date"
        /**
         * The date must be in "yyyyMMdd" form because onCreate parses it with that pattern; an
         * empty string makes the screen open on today.
         */
        fun start(context: Context, date: String) {
            val intent = Intent(context, AlmanacActivity::class.java)
            intent.putExtra(DATE, date)
            context.startActivity(intent)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        // Must be set before onCalendarChanged below, otherwise callbacks triggered by that call
        // would have no navigator.
        viewModel.navigator = this
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setTitle(R.string.almanac)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        setupBannerAd(findViewById<FrameLayout>(R.id.frame_layout_adview), AdConfig.getBannerAdUnitId(this))
        setupInterstitialAd(AdConfig.getInterstitialAdUnitId(this))
        
        // Defaults to today; it is replaced only when the extra exists and is non-empty, and a
        // missing extra is treated as "".
        date = Calendar.getInstance()
        val extras = intent.extras
        if (extras != null) {
            val dateString = extras.getString(DATE) ?: ""
            if (!TextUtils.isEmpty(dateString)) {
                date = Calendar.getInstance().apply { time = DateFormatter.parseDate(dateString, "yyyyMMdd") }
            }
        }
        
        createViewModel().onCalendarChanged(date!!)
        
        // MultiCallback is subscribed on the main thread after a 200 ms delay, so it runs after
        // the rest of onCreate has returned.
        Completable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallback(this))
    }
    
    /**
     * The first call creates the adapter, loads the date, keeps two pages on each side alive and
     * attaches the page listener. Later calls only refresh the adapter's dates. In both cases the
     * pager then moves to the page whose day matches the calendar.
     */
    override fun showDate(calendar: Calendar) {
        if (pagerAdapter == null) {
            pagerAdapter = AlmanacPagerAdapter(supportFragmentManager)
            pagerAdapter!!.updateCalendar(calendar)
            binding!!.viewPager.offscreenPageLimit = 2
            binding!!.viewPager.adapter = pagerAdapter
            binding!!.viewPager.addOnPageChangeListener(pageChangeListener)
        } else {
            pagerAdapter!!.updateCalendar(calendar)
        }
        
        binding!!.viewPager.currentItem = getPosition(calendar)
    }
    
    /**
     * Away from the first page it steps back one page without animation. On page 0 it clones the
     * first calendar, subtracts a day and routes it through selectedDate and showDate, so the
     * adapter is refreshed around the new date. For example, the 1st of March becomes the last day
     * of February, because Calendar.add rolls the month and year.
     */
    override fun goToPreviousDay() {
        if (binding!!.viewPager.currentItem > 0) {
            binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem - 1, false)
        } else {
            val yesterdaysCalendar = pagerAdapter?.calendars?.get(0)?.clone() as Calendar
            yesterdaysCalendar.add(Calendar.DAY_OF_YEAR, -1)
            val model = createViewModel()
            model.selectedDate = yesterdaysCalendar
            model.navigator.showDate(yesterdaysCalendar)
        }
    }
    
    /**
     * Mirrors goToPreviousDay at the last index (size - 1). With no adapter the size is 0, so no
     * page index is below -1 and the null check skips the step. On the last page a 31 December
     * date advances to 1 January of the next year.
     */
    override fun goToNextDay() {
        if (binding!!.viewPager.currentItem < (pagerAdapter?.calendars?.size ?: 0) - 1) {
            binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1, false)
        } else {
            val calendars = pagerAdapter?.calendars
            if (calendars != null) {
                val tmrwsCalendar = calendars[calendars.size - 1]?.clone() as Calendar
                tmrwsCalendar.add(Calendar.DAY_OF_YEAR, 1)
                val model = createViewModel()
                model.selectedDate = tmrwsCalendar
                model.navigator.showDate(tmrwsCalendar)
            }
        }
    }
    
    override fun setSubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }
    
    /**
     * The picker always starts in the given year and month. Its day is the given day when
     * isDateWithMonth is true and the 1st otherwise. The picked date is delivered to
     * DateSelectedListener, which is built with this activity.
     */
    override fun showDatePicker(calendar: Calendar, isDateWithMonth: Boolean) {
        val dayOfMonth = if (isDateWithMonth) calendar[Calendar.DAY_OF_MONTH] else 1
        val calendarCopy = CalendarFactory.createCalendar(
                Calendar.YEAR,
                calendar[Calendar.YEAR],
                Calendar.MONTH,
                calendar[Calendar.MONTH])
        if (isDateWithMonth) {
            calendarCopy[Calendar.DAY_OF_MONTH] = dayOfMonth
        } else {
            calendarCopy[Calendar.DAY_OF_MONTH] = 1
        }
        
        val locale = LocaleUtils.getLocale(this@AlmanacActivity)
        val getDate = DateSelectedListener(this)
        
        val dialog = CalendarPickerDialog()
        dialog.locale = locale
        dialog.calendar = calendarCopy
        dialog.dateSelectedListener = getDate
        dialog.show(supportFragmentManager, "dialog_glc")
    }
    
    /**
     * Linear scan comparing only year, month and day, so time-of-day differences are ignored; -1
     * means no page holds that day.
     */
    private fun getPosition(c: Calendar): Int {
        for (i in pagerAdapter!!.calendars.indices) {
            val tempCalendar = pagerAdapter!!.calendars[i]
            if (c[Calendar.YEAR] == tempCalendar[Calendar.YEAR] &&
                    c[Calendar.MONTH] == tempCalendar[Calendar.MONTH] &&
                    c[Calendar.DAY_OF_MONTH] == tempCalendar[Calendar.DAY_OF_MONTH]) {
                return i
            }
        }
        return -1
    }
    
    /**
     * A back press goes to interceptBackPress when the base class asks for interception; otherwise
     * the activity finishes directly and super is never called.
     */
    override fun onBackPressed() {
        if (shouldInterceptBackPress()) {
            interceptBackPress()
        } else {
            finish()
        }
    }
    
    /**
     * Only page selection is handled. It reports the page's date to the view model, or today if
     * the adapter is missing.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* Not implemented */
        }
        
        override fun onPageSelected(position: Int) {
            createViewModel().onDateSelected(pagerAdapter?.calendars?.get(position) ?: Calendar.getInstance())
        }
        
        override fun onPageScrollStateChanged(state: Int) { /* Not implemented */
        }
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_almanac, menu)
        return true
    }
    
    /**
     * "Today" notifies the view model, makes today the selected date and shows it. "Select date"
     * opens the picker on the current page's date, falling back to today before the adapter
     * exists.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_today) {
            val today = Calendar.getInstance()
            createViewModel().onDateSelected(today)
            val model = createViewModel()
            model.selectedDate = today
            model.navigator.showDate(today)
        } else if (item.itemId == R.id.action_select_date) {
            val currentCalendar = if (pagerAdapter != null) pagerAdapter!!.calendars[binding!!.viewPager.currentItem] else null
            var date = currentCalendar
            if (date == null) {
                date = Calendar.getInstance()
            }
            showDatePicker(date, true)
        } else if (item.itemId == R.id.action_settings) {
            startActivity(Intent(appContext, SettingsActivity::class.java))
        } else {
            super.onOptionsItemSelected(item)
        }
        
        return true
    }
    
    /**
     * Start date resolved in onCreate; null until then.
     */
    var date: Calendar? = null
    
}
