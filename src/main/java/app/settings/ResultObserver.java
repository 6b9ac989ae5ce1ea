/*
 * Handles a result delivered through e, choosing by the branch given at construction. Branch 0
 * takes a list of entries, re-enables the owner's ownerAccountPreference and shows the entries as
 * a bulleted summary on it, or "-" when the list is empty. Any other branch takes a Throwable,
 * reports it to CrashReporter and shows an error string instead.
 */
package app.settings;

import android.text.TextUtils;

import com.velrobex.mexicocalendar.R;

import java.util.List;

import crash.CrashReporter;

public final class ResultObserver
  implements bu.c_2
{
  public final int branch;
  public final CalendarPreferenceFragment owner;
  
  @Override
  public final void e(Object paramObject)
  {
    switch (branch)
    {
    case 0:
    {
      CalendarPreferenceFragment localCalendarPreferenceFragment = owner;
      List list = (List)paramObject;
      localCalendarPreferenceFragment.ownerAccountPreference.setEnabled(true);
      String summary;
      if (!list.isEmpty()) {
        // Five or fewer entries are all shown. Six or more are cut to four, so seven entries give
        // four bullets and then a "..." line. The removal changes the passed list itself.
        if (list.size() > 5)
        {
          // show the first four entries and mark the rest as left out
          while (list.size() > 4) {
            list.remove(list.size() - 1);
          }
          String str = "• " + TextUtils.join("\n• ", list);
          summary = str + "\n...";
        } else {
          summary = "• " + TextUtils.join("\n• ", list);
        }
      } else {
        summary = "-";
      }
      localCalendarPreferenceFragment.ownerAccountPreference.setSummary(summary);
      return;
    }
    default:
    {
      Throwable error = (Throwable)paramObject;
      int i = CalendarPreferenceFragment.DEFAULT_INT;
      CrashReporter.logException(error);
      owner.ownerAccountPreference.setSummary(owner.getString(R.string.error_occurred));
      return;
    }
    }
  }

  public ResultObserver(CalendarPreferenceFragment owner, int branch)
  {
    this.branch = branch;
    this.owner = owner;
  }
}
