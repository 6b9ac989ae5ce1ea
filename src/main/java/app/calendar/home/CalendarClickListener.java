package app.calendar.home;

import android.view.View;

/** A tap on the home tab's month calendar card opens the interactive month screens at today. */
public class CalendarClickListener implements View.OnClickListener {
    private final MainHomeFragment fragment;

    public CalendarClickListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openTodayInteractiveScreen();
    }
}
