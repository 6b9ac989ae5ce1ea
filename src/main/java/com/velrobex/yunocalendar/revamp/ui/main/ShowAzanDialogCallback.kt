/*
 * A permission callback that, once granted, shows AzanDialogFragment over the given MainActivity
 * with the CalendarCellDetailsDialog style, at most one at a time. Pending transactions run before
 * the tag lookup so a just-committed dialog is found. An IllegalStateException from the fragment
 * manager is printed, not thrown.
 */
package com.velrobex.yunocalendar.revamp.ui.main

import android.os.Bundle
import app.azan.AzanDialogFragment
import com.velrobex.mexicocalendar.R
import app.permissions.PermissionHelper

class ShowAzanDialogCallback(val activity: MainActivity) : PermissionHelper.PermissionCallback {

    override fun onGranted() {
        val fragmentManager = activity.supportFragmentManager
        try {
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.executePendingTransactions()
            if (fragmentManager.findFragmentByTag("AzanDialogFragment") != null) {
                nx.a_2.c.a("Not showing DialogFragment because previous fragment is not dismissed.")
            } else {
                // The back-stack entry lets the back button pop the dialog's transaction.
                transaction.addToBackStack(null)
                val fragment = AzanDialogFragment()
                fragment.arguments = Bundle()
                fragment.setStyle(0, R.style.CalendarCellDetailsDialog)
                fragment.show(transaction, "AzanDialogFragment")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDenied() {
    }
}
