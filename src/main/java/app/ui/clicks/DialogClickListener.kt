/*
 * Routes a dialog button click to one of seven screen actions, chosen by which public constructor
 * built the listener. Each constructor stores its target with a fixed kind, and onClick casts
 * target back to that type. Because the primary constructor is private, kind is always 0 through
 * 6, so each cast matches the stored object. The button index and the dialog are ignored, so every
 * branch runs the same action for any button, and none dismisses the dialog.
 */
package app.ui.clicks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.calendar.celldetails.CalendarCellDetailsFragment
import app.calendar.home.MainHomeFragment
import app.zodiac.CalendarUpdater
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.account.AccountView
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import com.velrobex.yunolibrary.ui.base.BaseView
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsNavigator
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainView
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsNavigator
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel
import settings2.SettingsCallback

// Dialog click listener shared by several screens; kind selects the action run for target.
class DialogClickListener private constructor(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {

    /**
     * Each constructor's kind number must stay in step with its branch in onClick. Changing one
     * without the other makes the cast there throw ClassCastException.
     */
    constructor(fragment: CalendarCellDetailsFragment) : this(2, fragment)

    constructor(viewModel: AccountViewModel) : this(0, viewModel)

    constructor(presenter: BasePresenter<*>) : this(1, presenter)

    constructor(viewModel: DiscoveryDetailsViewModel) : this(3, viewModel)

    constructor(activity: DiscoveryListActivity) : this(4, activity)

    constructor(viewModel: SettingsViewModel) : this(6, viewModel)

    constructor(fragment: MainHomeFragment) : this(5, fragment)

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                // The navigator is cast as nullable, so a view model with no navigator attached
                // turns the click into a no-op instead of throwing.
                val view: AccountView? = (target as AccountViewModel).navigator as AccountView?
                if (view != null) {
                    view.close()
                }
            }
            1 -> {
                // This cast is non-null, unlike the other branches, so a presenter whose navigator
                // is null makes this line throw.
                val view: BaseView = (target as BasePresenter<*>).navigator as BaseView
                view.onErrorAcknowledged()
            }
            2 -> {
                // A fragment without a view model skips the deletion silently.
                val vm = (target as CalendarCellDetailsFragment).viewModel
                if (vm != null) {
                    vm.deleteNotes()
                }
            }
            3 -> {
                val navigator: DiscoveryDetailsNavigator? =
                    (target as DiscoveryDetailsViewModel).navigator as DiscoveryDetailsNavigator?
                if (navigator != null) {
                    navigator.close()
                }
            }
            4 -> {
                // Opens a fixed web address with ACTION_VIEW, and the system picks the app that
                // handles it.
                val intent: Intent =
                    Intent("android.intent.action.VIEW",
                        Uri.parse("https://discover.app-portal.example/vendor"))
                (target as DiscoveryListActivity).startActivity(intent)
            }
            5 -> {
                // getActivity returns null once the fragment is detached, and any host other than
                // MainActivity is ignored, so the reload runs only inside MainActivity.
                val activity: FragmentActivity? = (target as MainHomeFragment).getActivity()
                if (activity is MainActivity) {
                    val mainViewModel = activity.getViewModel()
                    val mainView: MainView? = mainViewModel.navigator as MainView?
                    if (mainView != null) {
                        mainView.showMessage(R.string.calendar_updated)
                    }
                    // The confirmation is shown first, then the updater cache is cleared and the
                    // data manager reset, so refresh runs only after both are reset.
                    CalendarUpdater.cache.clear()
                    mainViewModel.dataManager.resetData()
                    // The navigator is read again after the reset, so refresh goes to whatever
                    // view is attached at that point.
                    val refreshedView: MainView? = mainViewModel.navigator as MainView?
                    if (refreshedView != null) {
                        refreshedView.refresh()
                    }
                }
            }
            else -> {
                // Settings: show loading and re-fetch the settings.
                val settingsViewModel = target as SettingsViewModel
                val navigator: SettingsNavigator? = settingsViewModel.navigator as SettingsNavigator?
                if (navigator != null) {
                    // Loading is shown before the request starts, and the result is handed to the
                    // callbacks below.
                    navigator.showLoading()
                }
                // The fetch is subscribed on the provider's io scheduler and observed on its ui
                // scheduler. The first SettingsCallback receives the emitted settings and the
                // second receives any error. Adding the subscription to compositeDisposable means
                // that disposing that container cancels a pending request.
                settingsViewModel.compositeDisposable.add(
                    settingsViewModel.dataManager.getAccountSettings2()
                        .subscribeOn(settingsViewModel.schedulerProvider.io())
                        .observeOn(settingsViewModel.schedulerProvider.ui())
                        .subscribe(SettingsCallback(settingsViewModel, 1), SettingsCallback(settingsViewModel, 2))
                )
            }
        }
    }
}
