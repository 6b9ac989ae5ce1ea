package com.velrobex.yunocalendar.revamp.ui.calendarmonth

import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.calendarlist.CalendarCellData
import app.databinding.CalendarMonthBinding
import calendar.compose.CalendarContentLambda
import calendar.compose.CalendarMonthFragment
import calendar.compose.CalendarNotesContinuation
import com.velrobex.yunolibrary.ui.base.ViewActions

/**
 * Base of the month page: inflates [layoutResId] bound to [viewModel] (variable 1), keeps the month's cells as
 * Compose state for [FinderScreen], and shows the view model's errors, messages and loading over the activity.
 */
abstract class CalendarMonthBaseFragment : Fragment(), CalendarNotesContinuation {

    abstract val layoutResId: Int

    abstract val viewModel: CalendarMonthViewModel

    var viewBinding: CalendarMonthBinding? = null

    /** The cells the grid shows; setting it recomposes the grid. */
    val cellsState = mutableStateOf<List<CalendarCellData>>(emptyList())

    /** Ends the grid's composition with the fragment. */
    val lifecycleHolder: LifecycleHolder? = LifecycleHolder()

    private var loadingDialog: ProgressDialog? = null

    /** The view model comes from the app's component (its data manager and schedulers). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CalendarMonthBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let {
            it.setVariable(1, viewModel)
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()
        }
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }

    /** Nothing is set up for a page that is no longer attached to an activity. */
    fun isSetupSkipped(): Boolean = !isAdded || activity == null

    /** The month grid of the cells loaded so far. */
    @Composable
    fun FinderScreen() {
        CalendarContentLambda(this as CalendarMonthFragment, cellsState.value).invoke(currentComposer, 0)
    }

    inner class LifecycleHolder {
        fun onDestroy() {
            viewBinding?.composeView?.disposeComposition()
        }
    }

    override fun handleError(throwable: Throwable) = showErrorDialog(throwable, null)

    override fun showErrorDialog(throwable: Throwable, listener: DialogInterface.OnClickListener?) =
        ViewActions.showErrorDialog(activity, throwable, listener)

    override fun onErrorAcknowledged() {}

    override fun showLoading() {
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
}
