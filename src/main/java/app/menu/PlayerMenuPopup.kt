/*
 * Shows the items list in a focusable popup placed below an anchor view, and remembers the last
 * popup so dismiss can close it. The adapter receives the items list itself, so the list should be
 * filled before showAt is called. Each showAt call inflates a new view and a new popup and
 * replaces the stored one, so dismiss only closes the most recent popup.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mexicocalendar.R
import playermenu.MenuItem2
import playermenu.PlayerMenuContract

class PlayerMenuPopup(val context: Context) : PlayerMenuContract {
    val items = ArrayList<MenuItem2>()
    var popupWindow: PopupWindow? = null

    override fun showAt(anchorView: View) {
        val popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ayp_player_menu, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = MenuAdapter(context, items)
        recyclerView.setHasFixedSize(true)

        // Create the PopupWindow
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow: PopupWindow? = PopupWindow(popupView, width, height)
        popupWindow!!.contentView = popupView
        // Focusable, so the popup takes input focus while it is shown, including key events such
        // as back.
        popupWindow.isFocusable = true
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.popupWindow = popupWindow

        // Both offsets shift the popup left and up from the anchor
        val xOffset = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        val yOffset = -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12

        // Show the PopupWindow as a drop-down of the anchor view
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
        items.size
    }

    override fun dismiss() {
        // Does nothing when showAt has never run, because popupWindow is still null.
        popupWindow?.dismiss()
    }
}
