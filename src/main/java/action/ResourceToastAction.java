package action;

import app.holiday.HolidayFragment;

/** Brings a row of a holiday page's list to the top, under the month header. */
public final class ResourceToastAction implements Runnable {
    private final HolidayFragment fragment;
    private final int position;

    public ResourceToastAction(HolidayFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.layoutManager.scrollToTop(position);
    }
}
