package com.velrobex.yunocalendar.revamp.ui.changepassword

import androidx.databinding.ObservableBoolean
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
    @JvmField val description = n3.f_2("")
    @JvmField val currentPassword = n3.f_2("")
    @JvmField val newPassword = n3.f_2("")
    @JvmField val confirmPassword = n3.f_2("")
    @JvmField val currentPasswordError = n3.f_2("")
    @JvmField val newPasswordError = n3.f_2("")
    @JvmField val confirmPasswordError = n3.f_2("")
    @JvmField val contentVisible = ObservableBoolean(false)

    fun setContentVisible(visible: Boolean) = contentVisible.set(visible)
}
