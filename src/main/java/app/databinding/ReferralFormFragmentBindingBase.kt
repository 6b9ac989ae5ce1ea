/*
 * Gives Java and Kotlin code direct field access to the referral form's code field, close icon and
 * header, and keeps a nullable view model for subclasses.
 */
package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel

/** Binding of activity_referral_form: the offer, the code field, apply, close and back. */
abstract class ReferralFormFragmentBindingBase protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val messageEditText: EditText, @JvmField val closeIcon: IconTextView, @JvmField val headerText: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Protected and null by default, so only subclasses can set it.
     */
    @JvmField protected var viewModel: ReferralFormViewModel? = null
}
