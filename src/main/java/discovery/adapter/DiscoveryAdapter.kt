/*
 * Adapts a flat list of DiscoverySimplified entries to a RecyclerView. Entries whose id is -1 are
 * headers, the rest are normal rows, and an optional footer sits one past the last entry. The same
 * header test feeds the sticky-header decoration, which asks for a header's position and layout
 * and binds its category name in the given locale. Item and footer view holders receive
 * itemListener, which forwards each click to whatever listener is set at that moment.
 */
package discovery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.birthday.vendor.FooterViewHolder
import app.databinding.ItemDiscoverySimplifiedBinding
import app.databinding.ItemDiscoverySimplifiedFooterBinding
import app.databinding.ItemDiscoverySimplifiedHeaderBinding
import app.util.CategoryUtils
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration
import com.velrobex.yunolibrary.ui.base.BaseViewHolder
import discovery.header.DiscoveryHeaderViewHolder

class DiscoveryAdapter constructor(
    var items: ArrayList<DiscoverySimplified>?,
    var locale: String?,
    val showFooter: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderAdapter {

    /**
     * Outside callback. While it is null, clicks forwarded by itemListener are dropped.
     */
    @JvmField var listener: DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener? = null

    var itemListener = object : DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener {
        override fun onFooterClick() {
            listener?.onFooterClick()
        }

        override fun onItemClick(clickedItem: DiscoverySimplified, position: Int) {
            listener?.onItemClick(clickedItem, position)
        }

        override fun onActionClick() {
            listener?.onActionClick()
        }
    }

    // Walks back from the item to the nearest header, falling back to the first position
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var currentPosition = itemPosition
        // Example: if position 3 is a header and 4 and 5 are not, item 5 checks 5, 4 and 3 and
        // returns 3. With no header at or before the item, 0 is returned.
        do {
            if (isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // The !! throws NullPointerException when items is null.
        return items!![itemPosition].id == -1
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_discovery_simplified_header
    }

    override fun bindHeader(header: View, headerPosition: Int) {
        val tvSubcategoryName = header.findViewById<View>(R.id.text_view_subcategory_name) as TextView
        tvSubcategoryName.text = CategoryUtils.localizedName(items!![headerPosition].category, locale)
    }

    override fun getItemCount(): Int {
        // Example: three items with showFooter give 4. Null items give 1 with showFooter and 0
        // without it.
        var count = 0
        if (showFooter) {
            // The footer is counted even when there are no items
            count = 1
            items?.also {
                count = it.size + 1
            }
        } else {
            items?.also {
                count = it.size
            }
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first because index items.size is past the end of items, and
        // isHeader would throw there.
        if (showFooter && position == items!!.size) {
            return TYPE_FOOTER
        } else if (isHeader(position)) {
            return TYPE_HEADER
        } else {
            return TYPE_NORMAL
        }
    }

    /**
     * The footer holder is bound with null data, since no item exists at its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<DiscoverySimplified>).bind(
            position,
            if (showFooter && position == items!!.size) null else items!![position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemDiscoverySimplifiedHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Header rows get no listener.
                DiscoveryHeaderViewHolder(binding, null, locale)
            }
            TYPE_FOOTER -> {
                val binding = ItemDiscoverySimplifiedFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The footer holder gets itemListener, which forwards to listener as it is at click time.
                FooterViewHolder(binding, parent.context, itemListener)
            }
            else -> {
                val binding = ItemDiscoverySimplifiedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DiscoveryItemViewHolder(binding, locale, itemListener)
            }
        }
    }

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     * Any type other than header or footer builds a normal item holder.
     */
    companion object {
        const val TYPE_NORMAL = 2
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 3
    }
}
