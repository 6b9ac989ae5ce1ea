package app.calendar.home

import app.permissions.PermissionHelper

/** Calendar access asked from the home tab: once granted, the device events carousel loads again. */
class CalendarPermissionCallback(private val fragment: MainHomeFragment) : PermissionHelper.PermissionCallback {
    override fun onGranted() {
        fragment.getViewModel().loadUpcomingCalendarEvents(false)
    }

    override fun onDenied() {
    }
}
