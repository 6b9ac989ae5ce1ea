/*
 * Base for the day-details screens. It inflates the bound layout, hands that layout the view
 * model, and carries out the view callbacks through ViewActions, Toasts, Analytics or device
 * intents. The calls come in this order: onCreate sets the dialog style, onCreateView inflates and
 * keeps the binding, and onViewCreated binds the view model and the view's lifecycle owner. One
 * loading dialog is reused across showLoading calls and hidden when the view is destroyed.
 * Subclasses supply the layout and the view model, and may override the style, theme, cancel
 * handling and how the screen finishes.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import com.velrobex.mexicocalendar.R
import formatter.DateFormatter
import java.util.Date
import android.Manifest
import com.velrobex.yunocalendar.eventbus.GetCalendarPermission
import org.greenrobot.eventbus.Subscribe
import com.velrobex.yunolibrary.ui.base.ViewActions

/**
 * Base of the day-details screens: a dialog (or, added to a container, a page) whose bound layout is
 * [getLayoutId] with the view model as variable 1; it shows the view model's errors, messages and loading.
 */
abstract class BaseCalendarCellDetailsFragment : DialogFragment(), CalendarCellDetailsView {

    /**
     * Set by onCreateView. It stays null until then, and onViewCreated binds only when it is set.
     */
    var viewDataBinding: ViewDataBinding? = null

    /**
     * Kept so that showLoading can hand the previous dialog back to ViewActions and hideLoading
     * can close whichever one was shown last. It is null until the first showLoading.
     */
    private var loadingDialog: ProgressDialog? = null

    /** The view model comes from the app's component (its data manager and schedulers). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): CalendarCellDetailsViewModel

    open fun getDialogStyle(): Int = STYLE_NORMAL

    open fun getDialogTheme(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so setStyle has to run here
        // and not later.
        setStyle(getDialogStyle(), getDialogTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false: the fragment manager adds the root to the container itself, or
        // the dialog takes it when the fragment is shown as a dialog.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.let {
            it.setVariable(1, getViewModel())
            // Binding to viewLifecycleOwner makes LiveData expressions follow the view and not the
            // fragment. executePendingBindings applies the values now rather than on the next
            // frame.
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a real cancel (back press or a touch outside) comes here. Dismissing through
        // finishScreen does not call onDialogCancelled.
        onDialogCancelled()
    }

    override fun onDestroyView() {
        // Hides the loading dialog before the view goes, so a dialog opened by showLoading does
        // not outlive this screen's view.
        hideLoading()
        super.onDestroyView()
    }

    open fun onDialogCancelled() {}

    /** Closes the screen: the dialog, or the activity that hosts the page. */
    open fun finishScreen() {
        // showsDialog is false when the fragment was added to a container, and then the hosting
        // activity is finished instead. dismissAllowingStateLoss also works after the state has
        // been saved.
        if (showsDialog) dismissAllowingStateLoss() else activity?.finish()
    }

    fun closeDialog() = finishScreen()

    fun getRootView(): View = requireView()

    fun setStatusBarColor(view: View?, color: Int) {
        view?.setBackgroundColor(color)
    }

    fun showToast(messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }

    fun showConfirmationDialog(title: String, message: String, positiveText: String, negativeText: String,
                               positiveListener: DialogInterface.OnClickListener?,
                               negativeListener: DialogInterface.OnClickListener?) =
        ViewActions.showAlertDialog(activity, title, message, positiveText, negativeText, positiveListener, negativeListener)

    override fun handleError(throwable: Throwable) = showErrorDialog(throwable, null)

    override fun showErrorDialog(throwable: Throwable, listener: DialogInterface.OnClickListener?) =
        ViewActions.showErrorDialog(activity, throwable, listener)

    override fun onErrorAcknowledged() {}

    override fun showLoading() {
        // Without an activity nothing is shown, and loadingDialog keeps its previous value.
        activity?.let { loadingDialog = ViewActions.showLoading(it, loadingDialog) }
    }

    override fun hideLoading() = ViewActions.hideLoading(loadingDialog)

    override fun showDialog(title: String, message: String, listener: DialogInterface.OnClickListener?) =
        ViewActions.showAlertDialog(activity, title, message, null, null, listener, null)

    override fun showMessageDialog(title: String, message: String, listener: DialogInterface.OnClickListener?) =
        showDialog(title, message, listener)

    override fun showMessage(message: String) = ViewActions.showMessage(activity, message)

    override fun showMessage(messageId: Int) = showMessage(getString(messageId))

    override fun hideKeyboard() = ViewActions.hideKeyboard(activity)

    override fun trackEvent(category: String, action: String) = Analytics.trackEvent(activity, category, action)

    /**
     * The editor is filled from the view model's note, which loadNotes keeps up to date for the
     * day shown.
     */
    override fun openNote(date: String) = showNotesDialog(getViewModel().note)

    override fun editEvent() = showNotesDialog(getViewModel().note)

    override fun openCalendarEvents(date: Date) {
        val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
        ContentUris.appendId(uri, date.time)
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setData(uri.build()))
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.calendar_app_missing)
        }
    }

    override fun showHoliday(holiday: String?) {
        // Null, empty or whitespace-only text shows nothing. The dialog title is the view model's
        // day as day number, month name and year.
        if (!holiday.isNullOrBlank()) {
            showMessageDialog(DateFormatter.format(getViewModel().calendar.time, "d MMMM yyyy"), holiday, null)
        }
    }

    override fun shareDay() {
        val viewModel = getViewModel()
        // Joins the details text, the holidays and the note one per line, dropping blank parts.
        // With only a note set, the shared text is just the note.
        val text = listOf(viewModel.detailsText.get().orEmpty(), viewModel.holiday.get().orEmpty(), viewModel.note)
            .filter { it.isNotBlank() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.share_day)))
    }

    /**
     * Adds the view model's current day, not a day parsed from the argument.
     */
    override fun addToFavorites(date: String) = addToCalendar(getViewModel().calendar.time)

    /** The events button without the calendar permission: it is asked for. */
    @Subscribe
    fun onEvent(event: GetCalendarPermission) {
        // The result returns with event.requestCode. This handler receives events only through
        // EventBus's @Subscribe delivery.
        requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR), event.requestCode)
    }
}
