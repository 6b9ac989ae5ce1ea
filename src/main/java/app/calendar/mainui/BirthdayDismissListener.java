package app.calendar.mainui;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

/** The birthday picker of the drawer's set-up closed: the progress ends and the drawer shows the new state. */
public final class BirthdayDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public BirthdayDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.dismissProgress();
        activity.updateDrawer();
    }
}
