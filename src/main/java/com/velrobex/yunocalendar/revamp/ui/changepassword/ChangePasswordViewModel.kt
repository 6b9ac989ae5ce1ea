package com.velrobex.yunocalendar.revamp.ui.changepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/**
 * The password form: current, new and confirmed password with their errors, the description; in reset mode
 * ([isResetPassword]) the e-mail and PIN stand for the current password.
 */
class ChangePasswordViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<ChangePasswordView>(dataManager, schedulerProvider) {
    @JvmField var email: String? = null
    @JvmField var pin: String? = null
    @JvmField val isResetPassword = ObservableBoolean(false)
    @JvmField val description = ObservableField("")
    @JvmField val currentPassword = ObservableField("")
    @JvmField val newPassword = ObservableField("")
    @JvmField val confirmPassword = ObservableField("")
    @JvmField val currentPasswordError = ObservableField("")
    @JvmField val newPasswordError = ObservableField("")
    @JvmField val confirmPasswordError = ObservableField("")
    @JvmField val contentVisible = ObservableBoolean(false)

    fun setContentVisible(visible: Boolean) = contentVisible.set(visible)
}
