package com.velrobex.yunocalendar.revamp.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.calendar.home.MainHomeFragment
import app.databinding.FragmentMainHomeBinding
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment
import components.HiltComponents
import handler.UiHandler
import org.greenrobot.eventbus.EventBus

/**
 * Base of the home tab (Hilt's role): injection and the view model factory come from the application's
 * component; the layout is bound to the view model (variable 1); the tab hears the calendar's events while
 * started. The binding's and view model's requests that the tab answers with one of its screens are joined here.
 */
abstract class BaseHomeFragment : BaseFragment<FragmentMainHomeBinding, MainHomeViewModel>(), HomeView {
    private var injected = false

    val uiHandler = UiHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            HiltComponents.fragmentComponent(this).injectMainHomeFragment(this as MainHomeFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)

    override fun getBindingVariable(): Int = 1

    /**
     * The home tab is the main screen's first page, so no page change starts it: its month calendar is built and
     * the upcoming birthdays and the region's additional information are loaded once its view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshCalendar()
        viewModel.loadUpcomingBirthdays()
        viewModel.loadRegionAdditionalInfo()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        uiHandler.release()
        super.onDestroy()
    }

    fun showLoadingDialog(messageId: Int) = showLoading()

    override fun showActionItems(position: Int, items: ArrayList<MainScreenActionItem>) =
        openInteractiveScreen(position, items)

    override fun openRegionAdditionalInfo(regionAdditionalInfo: RegionAdditionalInfo) =
        openRegionPicker(regionAdditionalInfo)

    /** The events carousel shows its own empty row; nothing more to show. */
    override fun showNoUpcomingEvents() {}

    /** The birthdays carousel's "view all". */
    override fun navigateToCalendar(source: Any?) = openBirthdays(null)

    /** The notes carousel's "view all". */
    override fun navigateToSettings(source: Any?) = openNotes(null)

    override fun dismissProgress() = hideLoading()

    /** The calendar data download has ended. */
    override fun onRequestCompleted() = showCalendarUpdatedDialog()

    /** The profile was refreshed for the referral prompt. */
    override fun onUserProfileLoaded() = openReferral()

    override fun showMessageRes(messageId: Int) = showMessage(messageId)

    override fun onClickNotes() = openNotes(null)

    override fun onClickReferralView() = openReferral()

    override fun onClickRegionInfo() {
        viewModel.regionAdditionalInfo?.let { openRegionPicker(it) }
    }

    override fun onClickRegionCard() = onClickRegionInfo()

    override fun onClickCalendarDataView() = viewMoreCalendars()

    override fun onClickTouchCalendarView() = openTodayInteractiveScreen()

    override fun onClickTouchEventsView() = requestCalendarPermission()

    override fun onClickTouchShortcutView() = viewMoreInfo()
}
