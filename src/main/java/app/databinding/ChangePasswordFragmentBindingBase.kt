/*
 * Holds the views of the change-password screen and its view model. These are three password
 * inputs, an info icon, the submit button, the toolbar, an ad frame and a bottom section. Each
 * constructor property marked @JvmField becomes a public final Java field, so Java code reads it
 * without a getter.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel

/** Binding of activity_change_password: current, new and confirmed password, the format info icon, the button. */
abstract class ChangePasswordFragmentBindingBase protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val changePasswordButton: Button, @JvmField val adViewFrame: FrameLayout, @JvmField val passwordInfoIcon: IconTextView,
    @JvmField val bottomPortion: LinearLayout, @JvmField val confirmPasswordEditText: TextInputEditText,
    @JvmField val currentPasswordEditText: TextInputEditText, @JvmField val newPasswordEditText: TextInputEditText,
    @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField protected var viewModel: ChangePasswordViewModel? = null
}
