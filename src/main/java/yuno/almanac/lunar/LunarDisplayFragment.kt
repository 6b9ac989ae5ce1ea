/*
 * Shows the lunar almanac page for one date and carries out the navigation requests its view model
 * makes. newInstance saves the date as text in the arguments. onCreateView reads that text back,
 * or uses the current time when it is absent, and sets the lunar-day view model's language and
 * locales. Only after that does it pass the date to the view model. The view model calls back
 * through the navigator set in onCreate to open detail dialogs, scroll, open settings or open the
 * date picker, and several of these go through the host AlmanacActivity.
 */
package yuno.almanac.lunar

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.callbacks.DispatchRunnable
import com.otaliastudios.zoom.ZoomLayout
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.BaseYunoLunarDisplayFragment
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayNavigator
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel
import app.databinding.LunarDisplayBinding
import formatter.DateFormatter
import almanac.dialog.AlmanacDetailsDialog
import details.DetailsItem
import java.util.Calendar
import java.util.Locale

class LunarDisplayFragment :
    BaseYunoLunarDisplayFragment(),
    YunoLunarDisplayNavigator {
    companion object {
        @JvmStatic
        fun newInstance(calendar: Calendar): LunarDisplayFragment {
            // The pattern must stay the same as the one onCreateView uses to parse the argument,
            // or the saved date cannot be read back.
            val date = DateFormatter.format(calendar.getTime(), "yyyy_MM_dd")
            val dateItem = LunarDisplayFragment()
            val args = Bundle()
            args.putString("DATE", date)
            dateItem.arguments = args
            return dateItem
        }
    }

    var binding: LunarDisplayBinding? = null
    private var selectedDate: Calendar? = null
    private val lunarDisplayViewModel: YunoLunarDisplayViewModel by viewModels()
    var zoomLayout: ZoomLayout? = null
    var pendingRefresh = false
    private var updateCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set here, before onCreateView calls setDate, so any callback that
        // setDate triggers already reaches this fragment.
        lunarDisplayViewModel.navigator = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // scrollToTop reads binding with !!, so it must be assigned here before any scroll request
        // arrives.
        binding = getViewDataBinding() as LunarDisplayBinding?
        selectedDate = Calendar.getInstance()

        // A missing argument bundle and a missing DATE key both give an empty string, so
        // selectedDate keeps the current time.
        val mArgs =
            arguments
                ?.let {
                    it.getString("DATE", "")
                } ?: ""

        if (!TextUtils.isEmpty(mArgs)) {
            selectedDate!!.setTime(DateFormatter.parseDate(mArgs, "yyyy_MM_dd"))
        }

        val model = getViewModel()
        val lang = model.dataManager.getLanguageCode()
        // Only the code zh_tw, compared without case, switches the language to zhtw; every other
        // code keeps zh.
        val isChinese = lang.equals("zh_tw", ignoreCase = true)
        val lunarDay = model.lunarDayViewModel
        val primaryFont = Locale.getDefault()
        val showAlternate = lang.equals("en", ignoreCase = true)
        val callback = model.displayCallback

        lunarDay.alternateLanguage = lang
        lunarDay.language = "zh"
        if (isChinese) {
            lunarDay.language = "zhtw"
        }
        lunarDay.primaryLocale = primaryFont
        // Both locales start as the device locale, and only a device language containing zh
        // changes the secondary one.
        lunarDay.secondaryLocale = primaryFont
        // A Chinese device locale gets English as the secondary locale
        if (primaryFont.language.contains("zh")) {
            lunarDay.secondaryLocale = Locale.ENGLISH
        }
        lunarDay.showAlternate = showAlternate
        lunarDay.callback = callback

        // The date is set last so the language, locale and callback settings above are already in
        // place.
        getViewModel().setDate(selectedDate)

        return view!!
    }

    override fun showDetails(
        title: String,
        description: String,
        detailsItemArrayList: ArrayList<DetailsItem>,
    ) {
        updateCount++
        AlmanacDetailsDialog.show(childFragmentManager, title, description, detailsItemArrayList)
    }

    override fun showDetailsWithoutDescription(
        title: String,
        detailsItemArrayList: ArrayList<DetailsItem>,
    ) {
        updateCount++
        AlmanacDetailsDialog.show(childFragmentManager, title, "", detailsItemArrayList)
    }

    override fun scrollToTop() {
        // Posting queues the runnable on the scroll view instead of running it at once.
        binding!!
            .scrollView
            .post(DispatchRunnable(this))
    }

    /**
     * The host must be an AlmanacActivity, or this cast throws; selectDate has the same
     * requirement.
     */
    override fun closeAlmanac() {
        (activity as AlmanacActivity).goToPreviousDay()
    }

    override fun getViewModel(): YunoLunarDisplayViewModel = lunarDisplayViewModel

    override fun openSettings() {
        // requireContext throws if the fragment is not attached when settings are requested.
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    override fun selectDate(
        calendar: Calendar,
        showWidget: Boolean,
    ) {
        (activity as AlmanacActivity).showDatePicker(calendar, showWidget)
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_yuno_lunar_display
}
