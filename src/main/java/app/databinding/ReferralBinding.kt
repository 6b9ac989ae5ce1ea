/*
 * Holds the referral screen's icon, card, top section and title views as fields visible to Java,
 * plus a view model slot for subclasses.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel

/** Binding of activity_referral: the code card, share and invite actions, the earned and claimable days. */
abstract class ReferralBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val iconTextView: IconTextView, @JvmField val cardLayout: LinearLayout, @JvmField val topPortion: LinearLayout,
    @JvmField val topRelativeLayout: RelativeLayout, @JvmField val screenTitle: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField protected var viewModel: ReferralViewModel? = null
}
