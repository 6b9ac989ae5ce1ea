package com.velrobex.yunocalendar.revamp.ui.verifyaccount

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velrobex.yunocalendar.revamp.ui.base.BaseActivityWithoutIab
import components.HiltComponents
import android.content.DialogInterface
import com.velrobex.yunolibrary.ui.base.ViewActions

/**
 * Hilt's generated base of VerifyAccountActivity: its injection and its view models come from the application's component.
 * The screen names its layout (getLayoutId), the view model it binds and its layout mode.
 */
abstract class Hilt_VerifyAccountActivity : BaseActivityWithoutIab<ViewDataBinding, VerifyAccountViewModel>() {
    private var injected = false

    /** The screen's binding. */
    @JvmField
    var viewDataBinding: ViewDataBinding? = null

    abstract fun getViewModel(): VerifyAccountViewModel

    abstract fun getLayoutMode(): Int

    override fun createViewModel(): VerifyAccountViewModel = getViewModel()

    override fun getBindingVariable(): Int = 1

    override fun getActivityName(): String = javaClass.simpleName

    /** Sets up the screen's views once the binding exists. */
    open fun initViews() {
    }

    /** An error the screen could not recover from: reported, the screen stays. */
    open fun onError(throwable: Throwable) {
        crash.CrashReporter.logException(throwable)
    }

    /** Closes the screen. */
    open fun closeScreen() {
        finish()
    }

    // What the PIN screen's view model asks of it as a BaseView, as the other screen bases carry it out.
    fun handleError(throwable: Throwable) = showErrorDialog(throwable, null)

    fun showErrorDialog(throwable: Throwable, listener: DialogInterface.OnClickListener?) =
        ViewActions.showErrorDialog(this, throwable, listener)

    fun onErrorAcknowledged() {
    }

    fun showLoading() {
        progressDialog.show()
    }

    fun hideLoading() {
        progressDialog.dismiss()
    }

    fun showDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) =
        showMessageDialog(title, message, listener)

    fun showMessageDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) =
        ViewActions.showAlertDialog(this, title, message, null, null, listener, null)

    fun showMessage(message: String?) = ViewActions.showMessage(this, message)

    fun showMessage(messageId: Int) = showMessage(getString(messageId))

    fun hideKeyboard() = ViewActions.hideKeyboard(this)

    fun trackEvent(category: String, action: String) = analytics.Analytics.trackEvent(this, category, action)

    override fun onCreate(savedInstanceState: Bundle?) {
        hiltInject()
        super.onCreate(savedInstanceState)
        viewDataBinding = binding
        initViews()
    }

    private fun hiltInject() {
        if (!injected) {
            injected = true
            HiltComponents.activityComponent(this).injectVerifyAccountActivity(this as VerifyAccountActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)
}
