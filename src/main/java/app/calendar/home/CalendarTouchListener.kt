package app.calendar.home

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps where the month calendar of the home tab was last touched; the click that follows reads it. */
class CalendarTouchListener(private val fragment: MainHomeFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.touchPoint.set(event.x, event.y)
        }
        return false
    }
}
