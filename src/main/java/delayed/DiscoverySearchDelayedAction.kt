package delayed

import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity

/** Shortly after the search screen opens, the search box takes the focus (and the keyboard). */
class DiscoverySearchDelayedAction(private val activity: DiscoverySearchActivity) : Runnable {
    override fun run() {
        activity.searchView?.requestFocus()
    }
}
