/*
 * Turns one calendar cell, delivered through the RxJava Consumer callback, into zero or more
 * reminder notifications for that day. Each instance is bound to one target, either a
 * CheckReminderJob or a CheckReminderWorker, and records which one in kind at construction. accept
 * switches on kind, casts target back, and calls that target's showFestiveNotification or
 * showReminderNotification. For each fest day in the cell, the first matching rule decides: either
 * a public or optional holiday with holiday reminders on, or a culture code whose ReminderSettings
 * switch is on. After the fest days, a lunar first or fifteenth day can add one more notification,
 * and the compact flag picks the notification style throughout.
 */
package app.notify;

import android.content.Context;

import com.velrobex.mexicocalendar.R;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.job.CheckReminderJob;
import com.velrobex.yunocalendar.job.CheckReminderWorker;

import app.calendar.data.CalendarEventTextFormatter;
import app.main.FestDayUtils;
import app.main.LocaleUtils;
import app.reminder2.ReminderSettings;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * All four fields are final and set only by the constructors, so one instance handles every cell
 * it is given with the same target, style and notification id.
 */
public final class ReminderCellConsumer implements Consumer {

    /*
     * For CheckReminderJob
     */
    public ReminderCellConsumer(CheckReminderJob job, boolean compact, int notificationId) {
        // kind 0 makes accept cast target to CheckReminderJob. The job must expose context and
        // both show methods, which the first case calls directly.
        this.kind = 0;
        this.target = job;
        this.compact = compact;
        this.notificationId = notificationId;
    }

    /*
     * For CheckReminderWorker
     */
    public ReminderCellConsumer(CheckReminderWorker worker, boolean compact, int notificationId) {
        // kind 1 routes accept to the worker case. That case builds its non-compact titles from
        // the bell string resource instead of the app name.
        this.kind = 1;
        this.target = worker;
        this.compact = compact;
        this.notificationId = notificationId;
    }

    // 0: target is a CheckReminderJob, 1: target is a CheckReminderWorker
    public final int kind;
    /**
     * Held as Object so one field can carry either target type. accept casts it according to kind,
     * so kind and the runtime type of target must agree or the cast throws ClassCastException. The
     * two constructors keep them paired.
     */
    public final Object target;
    /**
     * true selects showFestiveNotification with the name alone. false selects
     * showReminderNotification, which receives a separate title and body text.
     */
    public final boolean compact;
    /**
     * Passed unchanged to every notification call made from one accept, for all fest days and the
     * lunar reminder alike. The last argument of each call, a hash code of the fest day or lunar
     * date, is what differs between those calls.
     */
    public final int notificationId;

    /**
     * Called once per emitted item. cellObj must be a CalCell, or the cast in either case throws
     * ClassCastException. Nothing is returned; the whole effect is the notification calls made on
     * target.
     */
    @Override
    public final void accept(Object cellObj) {

        // A kind other than 0 or 1 matches no case, so the cell would be ignored without error.
        // The constructors only ever set 0 or 1.
        switch (this.kind) {

            case 0:
            {
                CheckReminderJob job = (CheckReminderJob) this.target;
                CalCell cell = (CalCell) cellObj;
                // The loop below reads this list by index, calling get(i) again for each property
                // rather than holding the entry in a local.
                List<FestDay> festDays = cell.getFestDays();
                // Runs on the list with the job's context before any entry is read for its image
                // name, culture or festive name, so every read in the loop sees the list after
                // this call.
                FestDayUtils.prepareFestDays(festDays, job.context);
                String monthNumberString;
                String dayNumberString;
                // Pads a one-digit month by checking the length of its decimal string: month 3
                // gives "03", while month 11 stays "11".
                if (String.valueOf(cell.getMonth()).length() < 2) {
                    monthNumberString = "0" + cell.getMonth();
                } else {
                    monthNumberString = String.valueOf(cell.getMonth());
                }
                // Same padding for the day: day 7 becomes "07". For positive month and day values,
                // both parts are therefore always two characters.
                if (String.valueOf(cell.getDay()).length() < 2) {
                    dayNumberString = "0" + cell.getDay();
                } else {
                    dayNumberString = String.valueOf(cell.getDay());
                }
                // yyyyMMdd
                String dateCode = cell.getYear() + monthNumberString + dayNumberString;
                // Only the language part of the app locale is kept. getFestiveName therefore
                // chooses a name by language code alone.
                String locale = LocaleUtils.getLocale(job.context).getLanguage();
                // Visits every fest day in list order, so one cell can raise several
                // notifications. An empty list skips straight to the lunar check.
                for (int i = 0; i < festDays.size(); i++) {
                    // Holiday status is tested before culture, and both halves must hold. A
                    // holiday whose holiday reminders are off is not dropped here; it falls
                    // through to the culture checks. So a public holiday with culture 3 still
                    // notifies when Christian reminders are on.
                    if ((festDays.get(i).isPublicHoliday() || festDays.get(i).isOptionalHoliday())
                            && ReminderSettings.isRemindHolidays(job.context)) {
                        // Looks up a drawable by the fest day's image name in this app's package.
                        // Android's getIdentifier returns 0 when no such drawable exists, and that
                        // 0 is passed on unchanged as the icon.
                        int icon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                        if (compact) {
                            // The compact form passes the festive name as the only text. The
                            // shared notificationId, the date code and the fest day's hashCode
                            // follow.
                            job.showFestiveNotification(notificationId, CalendarEventTextFormatter
                                    .getFestiveName(locale, festDays.get(i)), icon, dateCode, festDays.get(i).hashCode());
                        } else {
                            // The full form builds a title from the app name, a colon and a space,
                            // then the festive name. The bare festive name goes in as the second
                            // text.
                            job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter
                                    .getFestiveName(locale, festDays.get(i)), icon, dateCode, festDays.get(i).hashCode());
                        }
                    } else if (festDays.get(i).getCulture() == 3) {
                        // Culture 3 notifies only when isRemindChristian is on. Apart from the
                        // icon variable's name, its body matches the holiday branch.
                        if (ReminderSettings.isRemindChristian(job.context)) {
                            int mexicoIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), mexicoIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), mexicoIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 4) {
                        // Culture 4 is gated by isRemindKorean. The icon lookup and both
                        // notification forms are the same as above.
                        if (ReminderSettings.isRemindKorean(job.context)) {
                            int usIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), usIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), usIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 5) {
                        // Culture 5 is gated by isRemindHindu, with the same icon lookup and
                        // notification forms.
                        if (ReminderSettings.isRemindHindu(job.context)) {
                            int ukIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), ukIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), ukIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 6) {
                        // Culture 6 is gated by isRemindSikh, with the same icon lookup and
                        // notification forms.
                        if (ReminderSettings.isRemindSikh(job.context)) {
                            int canadaIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), canadaIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), canadaIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 9) {
                        // Culture 9 is gated by isRemindTamil, with the same icon lookup and
                        // notification forms.
                        if (ReminderSettings.isRemindTamil(job.context)) {
                            int indiaIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), indiaIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), indiaIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 10) {
                        // Culture 10 is gated by isRemindMuslim, with the same icon lookup and
                        // notification forms.
                        if (ReminderSettings.isRemindMuslim(job.context)) {
                            int malaysiaIcon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), malaysiaIcon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), malaysiaIcon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    } else if (festDays.get(i).getCulture() == 2) {
                        // Culture 2 is checked last and is gated by isRemindBuddhistTaoist. The
                        // culture tests are equality checks on distinct values, so their order
                        // does not change which branch a fest day takes.
                        if (ReminderSettings.isRemindBuddhistTaoist(job.context)) {
                            int icon = job.context.getResources().getIdentifier(festDays.get(i).getImageName(), "drawable", job.context.getPackageName());
                            if (compact) {
                                job.showFestiveNotification(notificationId, CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), icon, dateCode, festDays.get(i).hashCode());
                            } else {
                                job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), CalendarEventTextFormatter.getFestiveName(locale, festDays.get(i)), icon, dateCode, festDays.get(i).hashCode());
                            }
                        }
                    }
                }
                // The null test must come first. Because && short-circuits, getIntLunarDayOfMonth
                // is never called on a missing lunar date. Only lunar days 1 and 15 pass; day 2 or
                // day 30 produces nothing.
                if (cell.getChineseLunarDate() != null
                        && (cell.getChineseLunarDate().getIntLunarDayOfMonth() == 1
                        || cell.getChineseLunarDate().getIntLunarDayOfMonth() == 15)) {
                    // Evaluated once per cell, independently of the fest days. A lunar reminder
                    // can be the only notification for the cell, or it can follow several fest-day
                    // ones.
                    if (ReminderSettings.isRemindChinese(job.context)) {
                        if (compact) {
                            // Lunar reminders pass 0 as the icon instead of looking one up. They
                            // use the lunar date's hashCode as the last argument in place of a
                            // fest day's.
                            job.showFestiveNotification(notificationId, cell.getChineseLunarDate().getDisplayText(), 0, dateCode, cell.getChineseLunarDate().hashCode());
                        } else {
                            // Title and body both come from the lunar display text here, with the
                            // title prefixed by the app name and a colon.
                            job.showReminderNotification(notificationId, job.context.getString(R.string.app_name) + ": " + cell.getChineseLunarDate().getDisplayText(), cell.getChineseLunarDate().getDisplayText(), 0, dateCode, cell.getChineseLunarDate().hashCode());
                        }
                    }
                }

                // Stops the job case from falling through into the worker case below.
                break;
            }

            case 1:
            {
                // Same flow as the job case, but it reads context from the worker and calls the
                // worker's show methods.
                CheckReminderWorker worker = (CheckReminderWorker) this.target;
                CalCell actualDayCalendarCell = (CalCell) cellObj;
                List<FestDay> featuredFestDays = actualDayCalendarCell.getFestDays();
                // As in the job case, this runs on the list before any entry is read.
                FestDayUtils.prepareFestDays(featuredFestDays, worker.context);
                String monthNumberString;
                String dayNumberString;
                if (String.valueOf(actualDayCalendarCell.getMonth()).length() < 2) {
                    // concat gives the same result as + would: month 3 becomes "03", and two-digit
                    // months are kept as they are.
                    monthNumberString = "0".concat(String.valueOf(actualDayCalendarCell.getMonth()));
                } else {
                    monthNumberString = String.valueOf(actualDayCalendarCell.getMonth());
                }
                if (String.valueOf(actualDayCalendarCell.getDay()).length() < 2) {
                    dayNumberString = "0".concat(String.valueOf(actualDayCalendarCell.getDay()));
                } else {
                    dayNumberString = String.valueOf(actualDayCalendarCell.getDay());
                }
                // yyyyMMdd
                String dateCode = actualDayCalendarCell.getYear() + monthNumberString + dayNumberString;
                // Only the language code is kept, as in the job case.
                String locale = LocaleUtils.getLocale(worker.context).getLanguage();
                // One pass per fest day, in list order. An empty list leaves only the lunar check.
                for (int i = 0; i < featuredFestDays.size(); i++) {
                    // Same precedence as the job case: a holiday with holiday reminders off can
                    // still notify through its culture branch.
                    if ((featuredFestDays.get(i).isPublicHoliday() || featuredFestDays.get(i).isOptionalHoliday())
                            && ReminderSettings.isRemindHolidays(worker.context)) {
                        Context context = worker.context;
                        // A missing drawable yields 0 from getIdentifier, and that 0 is passed on
                        // as the icon.
                        int notify_icon = context.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                (worker.context).getPackageName());
                        if (compact) {
                            String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            // Compact form: the festive name alone, with this fest day's hashCode
                            // as the last argument.
                            worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                        } else {
                            Context context1 = worker.context;
                            // Non-compact titles in the worker case start with the
                            // notification_bell_unicode string and a space, not the app name and
                            // colon used in the job case.
                            String f = context1.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                    + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            // The bell-prefixed title and the bare festive name are passed as the
                            // two texts, followed by the shared id, icon, date code and hash code.
                            worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 3) {
                        if (ReminderSettings.isRemindChristian(worker.context)) {
                            Context context2 = worker.context;
                            int notify_icon = context2.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context3 = worker.context;
                                String f = context3.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 4) {
                        // Culture 4 is gated by isRemindKorean, with the same icon lookup and
                        // bell-titled full form.
                        if (ReminderSettings.isRemindKorean(worker.context)) {
                            Context context4 = worker.context;
                            int notify_icon = context4.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context5 = worker.context;
                                String f = context5.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 5) {
                        // Culture 5 is gated by isRemindHindu, with the same icon lookup and
                        // bell-titled full form.
                        if (ReminderSettings.isRemindHindu(worker.context)) {
                            Context context6 = worker.context;
                            int notify_icon = context6.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context7 = worker.context;
                                String f = context7.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 6) {
                        // Culture 6 is gated by isRemindSikh, with the same icon lookup and
                        // bell-titled full form.
                        if (ReminderSettings.isRemindSikh(worker.context)) {
                            Context context8 = worker.context;
                            int notify_icon = context8.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context9 = worker.context;
                                String f = context9.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 9) {
                        // Culture 9 is gated by isRemindTamil, with the same icon lookup and
                        // bell-titled full form.
                        if (ReminderSettings.isRemindTamil(worker.context)) {
                            Context context10 = worker.context;
                            int notify_icon = context10.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context11 = worker.context;
                                String f = context11.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if (featuredFestDays.get(i).getCulture() == 10) {
                        // Culture 10 is gated by isRemindMuslim, with the same icon lookup and
                        // bell-titled full form.
                        if (ReminderSettings.isRemindMuslim(worker.context)) {
                            Context context12 = worker.context;
                            int notify_icon = context12.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                    (worker.context).getPackageName());
                            if (compact) {
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            } else {
                                Context context13 = worker.context;
                                String f = context13.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                        + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                                worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                            }
                        }
                    } else if ((featuredFestDays.get(i).getCulture() == 2) && ReminderSettings
                            .isRemindBuddhistTaoist(worker.context)) {
                        // Reached only when culture is 2 and isRemindBuddhistTaoist is on, since
                        // the switch is part of the else-if test. When the switch is off, no later
                        // branch exists, so the result matches the nested form used elsewhere.
                        Context context14 = worker.context;
                        int notify_icon = context14.getResources().getIdentifier(featuredFestDays.get(i).getImageName(), "drawable",
                                (worker.context).getPackageName());
                        if (compact) {
                            String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            worker.showFestiveNotification(notificationId, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                        } else {
                            Context context15 = worker.context;
                            String f = context15.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                    + " " + CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            String str = CalendarEventTextFormatter.getFestiveName(locale, featuredFestDays.get(i));
                            worker.showReminderNotification(notificationId, f, str, notify_icon, dateCode, featuredFestDays.get(i).hashCode());
                        }
                    }
                }
                // Null test first, relying on && short-circuiting, then only lunar day 1 or 15
                // passes.
                if ((actualDayCalendarCell.getChineseLunarDate() != null)
                        && (actualDayCalendarCell.getChineseLunarDate()
                        .getIntLunarDayOfMonth() == 1 || actualDayCalendarCell
                        .getChineseLunarDate().getIntLunarDayOfMonth() == 15)) {
                    // Checked once per cell, after all fest days, exactly as in the job case.
                    if (ReminderSettings.isRemindChinese(worker.context)) {
                        if (compact) {
                            String dispText = actualDayCalendarCell.getChineseLunarDate().getDisplayText();
                            // The compact lunar form passes 0 as the icon and the lunar date's
                            // hashCode as the last argument.
                            worker.showFestiveNotification(notificationId, dispText, 0, dateCode, actualDayCalendarCell.getChineseLunarDate().hashCode());
                        } else {
                            Context context16 = worker.context;
                            // The non-compact lunar title is the bell string followed by a fixed
                            // summary string resource, not the display text. The display text
                            // becomes the body instead.
                            String f = context16.getString(com.velrobex.mexicocalendar.R.string.notification_bell_unicode)
                                    + " " + context16.getString(com.velrobex.mexicocalendar.R.string.pref_reminder_chinese_first_n_fifteen_summary);
                            String dispText = actualDayCalendarCell.getChineseLunarDate().getDisplayText();
                            worker.showReminderNotification(notificationId, f, dispText, 0, dateCode, actualDayCalendarCell.getChineseLunarDate().hashCode());
                        }
                    }
                }

                // Ends the worker case. No code follows the switch, so accept returns after either
                // case completes.
                break;
            }
        }

    }
}
