/*
 * Abstract holder that keeps the login screen's seven views as final public fields, handed in by a
 * subclass in constructor order, with the view model kept apart as a mutable protected field. The
 * sign-in button is the Play services SignInButton type, not a plain Button.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.SignInButton
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel

/** Binding of activity_login: the third-party sign-in button and the "log in with e-mail" text. */
abstract class ActivityLoginBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val buttonLogin: SignInButton, @JvmField val adViewFrameLayout: FrameLayout, @JvmField val loginImage: ImageView,
    @JvmField val bottomPortion: LinearLayout, @JvmField val descriptionText: TextView, @JvmField val actionTextView: TextView,
    @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @JvmField protected var viewModel: LoginViewModel? = null
}
