/*
 * Declares the interactive screens' views as constructor properties; @JvmField turns each into a
 * plain public field, so Java callers read binding.viewPager directly instead of through a getter.
 * The component is typed Any? and handed to ViewDataBinding unchanged, together with the root and
 * the observed-value count.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel
import com.velrobex.yunocalendar.widget.ViewPagerFixed

/** Binding of activity_interactive_screens; InteractiveScreensBinding fills it. */
abstract class InteractiveScreensBindingBase(
    bindingComponent: Any?, root: View, localFieldCount: Int,
    @JvmField val frameLayoutAdview: FrameLayout,
    @JvmField val frameLayoutDetails: FrameLayout,
    @JvmField val imageViewPinchZoom: ImageView,
    @JvmField val linearLayoutBottomPortion: LinearLayout,
    @JvmField val linearLayoutContent: LinearLayout,
    @JvmField val tabs: TabLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val viewDetailsBackground: View,
    @JvmField val viewPager: ViewPagerFixed
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Nullable and null until something assigns it, so readers must handle the unset case.
     */
    @JvmField
    var viewModel: InteractiveScreensViewModel? = null
}
