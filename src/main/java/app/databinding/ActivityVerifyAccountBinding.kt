/*
 * Abstract holder for the account verification screen: seven views, among them a SquarePinField
 * from the pinedittextfield library, become final public fields through @JvmField, and a nullable
 * protected view model waits for a subclass to set it. resendText and errorText are both TextViews
 * and adjacent in the constructor, so their order must match the caller's.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.poovam.pinedittextfield.SquarePinField
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel

/** Binding of activity_verify_account: the PIN field, verify button, countdown (error) and resend texts. */
abstract class ActivityVerifyAccountBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val verifyButton: Button, @JvmField val adViewFrame: FrameLayout, @JvmField val bottomPortion: LinearLayout,
    @JvmField val pinField: SquarePinField, @JvmField val resendText: TextView, @JvmField val errorText: TextView,
    @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Starts null; nothing in this class writes it.
     */
    @JvmField protected var viewModel: VerifyAccountViewModel? = null
}
