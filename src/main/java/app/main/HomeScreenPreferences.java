/*
 * Reads four home-screen toggles, for upcoming birthdays, festivals, notes and personal events,
 * from the preferences file named by f_2.a(context); each defaults to true. Each value is cached
 * in a static string as "t" or "f", with the empty string meaning not yet read. The file is
 * therefore read at most once per field until that field is set back to empty.
 */
package app.main;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.mexicocalendar.R;

import androidx.preference.PreferenceManager;
import androidx.preference.f_2;

public class HomeScreenPreferences {

    // Cached settings: "t", "f", or empty when not yet read.
    public static String cachedNotes = "";
    public static String cachedPersonalEvents = "";
    public static String cachedFestivals = "";
    public static String cachedBirthdays = "";


    public static boolean isShowUpcomingBirthdays(Context context){


        if(TextUtils.isEmpty(cachedBirthdays)){

            boolean showUpcomingSetting = context.getSharedPreferences(
                    f_2.a(context),
                    Context.MODE_PRIVATE)
                    .getBoolean(
                            context.getString(R.string.key_pref_home_screen_show_upcoming_birthdays),//Key
                            true);


            cachedBirthdays = showUpcomingSetting ? "t" : "f";

        }

        // "t" here means the stored flag was true or missing, since the read above defaults to
        // true.
        return cachedBirthdays.equalsIgnoreCase("t");

    }

    public static boolean isShowUpcomingFestivals(Context context){


        if(TextUtils.isEmpty(cachedFestivals)){

            // Writes to this key after the first call go unseen while cachedFestivals stays
            // non-empty.
            boolean showUpcomingSetting = context.getSharedPreferences(
                    f_2.a(context),
                    Context.MODE_PRIVATE)
                    .getBoolean(
                            context.getString(R.string.key_pref_home_screen_show_upcoming_festivals),//Key
                            true);


            cachedFestivals = showUpcomingSetting ? "t" : "f";

        }

        return cachedFestivals.equalsIgnoreCase("t");

    }


    public static boolean isShowUpcomingNotes(Context context){


        if(TextUtils.isEmpty(cachedNotes)){

            boolean showUpcomingSetting = context.getSharedPreferences(
                    f_2.a(context),
                    Context.MODE_PRIVATE)
                    .getBoolean(
                            context.getString(R.string.key_pref_home_screen_show_upcoming_notes),//Key
                            true);


            cachedNotes = showUpcomingSetting ? "t" : "f";

        }

        return cachedNotes.equalsIgnoreCase("t");

    }

    /**
     * Follows the same read-once pattern; a missing key yields true, so the section shows by
     * default.
     */
    public static boolean isShowUpcomingPersonalEvents(Context context){


        if(TextUtils.isEmpty(cachedPersonalEvents)){

            boolean showUpcomingSetting = context.getSharedPreferences(
                    f_2.a(context),
                    Context.MODE_PRIVATE)
                    .getBoolean(
                            context.getString(R.string.key_pref_home_screen_show_upcoming_personal_events),//Key
                            true);


            cachedPersonalEvents = showUpcomingSetting ? "t" : "f";

        }

        return cachedPersonalEvents.equalsIgnoreCase("t");

    }
}
