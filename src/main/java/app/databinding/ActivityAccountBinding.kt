/*
 * Abstract holder for the account screen's views: a subclass passes in the ad frame, bottom
 * portion and toolbar, and @JvmField exposes them to Java as plain final public fields with no
 * getters. The component may be null, as its type allows.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel

/** Binding of activity_account: the profile rows (photo, e-mail, name, birthday), account actions, sign-out. */
abstract class ActivityAccountBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val adViewFrame: FrameLayout, @JvmField val bottomPortion: LinearLayout, @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Stays null until a subclass assigns it, since nothing in this class writes it.
     */
    @JvmField protected var viewModel: AccountViewModel? = null
}
