/*
 * Abstract holder for the e-mail login screen: twelve views arrive through the constructor and
 * @JvmField exposes them as final public fields, while the view model sits in a separate nullable
 * protected field. Several are TextViews with near names (secondaryLinkText, primaryLinkText,
 * emailLinkText), so a subclass passing them positionally must keep the declared order; the
 * compiler cannot tell them apart.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel

/**
 * Binding of activity_login_email: e-mail and password, the login button, the links (other login options,
 * forgotten password, sign up) and the message panel shown after a sign-up.
 */
abstract class ActivityLoginEmailBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val submitButton: Button, @JvmField val loginImage: ImageView, @JvmField val bottomOptions: RelativeLayout,
    @JvmField val passwordInputLayout: TextInputLayout, @JvmField val emailInputLayout: TextInputLayout,
    @JvmField val descriptionTextView: TextView, @JvmField val passwordEditText: TextInputEditText,
    @JvmField val secondaryLinkText: TextView, @JvmField val primaryLinkText: TextView,
    @JvmField val emailEditText: TextInputEditText, @JvmField val emailLinkText: TextView, @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Null until a subclass assigns it.
     */
    @JvmField protected var viewModel: LoginEmailViewModel? = null
}
