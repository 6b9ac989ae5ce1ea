package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import yuno.almanac.lunar.LunarDisplayFragment;

/** The almanac's day pages: the days around one day, a page each, oldest first. */
public class AlmanacPagerAdapter extends FragmentStatePagerAdapter {
    /** Days on each side of the chosen one. */
    public static final int DAYS_AROUND = 15;

    public final ArrayList<Calendar> calendars = new ArrayList<>();

    public AlmanacPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fill(Calendar.getInstance());
    }

    /** The pages become the days around this one. */
    public void updateCalendar(Calendar calendar) {
        fill(calendar);
        notifyDataSetChanged();
    }

    private void fill(Calendar calendar) {
        calendars.clear();
        for (int offset = -DAYS_AROUND; offset <= DAYS_AROUND; offset++) {
            Calendar day = (Calendar) calendar.clone();
            day.add(Calendar.DAY_OF_YEAR, offset);
            calendars.add(day);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return LunarDisplayFragment.newInstance(calendars.get(position));
    }

    @Override
    public int getCount() {
        return calendars.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
