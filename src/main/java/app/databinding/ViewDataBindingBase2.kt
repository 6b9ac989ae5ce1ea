/*
 * Exposes the registration form's fields, the toolbar, and the sign-up and third-party sign-in
 * buttons as @JvmField properties, so Java code reads them as plain fields. It also keeps a
 * nullable view model for subclasses.
 */
package app.databinding

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.SignInButton
import com.google.android.material.textfield.TextInputEditText
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel

/**
 * Binding of activity_registration: e-mail, password (with its format info icon, termsView), confirmed password,
 * birthday (fbOrGoogleEdit), name, the sign-up button and the third-party sign-in button.
 */
abstract class ViewDataBindingBase2 protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val buttonLogin: SignInButton, @JvmField val submitButton: Button, @JvmField val termsView: IconTextView,
    @JvmField val confirmPasswordEdit: TextInputEditText, @JvmField val nameEdit: TextInputEditText,
    @JvmField val emailEdit: TextInputEditText, @JvmField val fbOrGoogleEdit: TextInputEditText,
    @JvmField val passwordEdit: TextInputEditText, @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField protected var viewModel: RegistrationViewModel? = null
}
