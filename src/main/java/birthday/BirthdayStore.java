/*
 * Keeps the birthday in preferences as epoch milliseconds, with 0 meaning no birthday. Setting a
 * non-zero value also attaches a BirthdaySyncListener to the signed-in Firebase user's node under
 * the users path, passing the date as yyyyMMdd.
 */
package birthday;

import android.content.Context;

import app.calendar.data.BirthdaySyncListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velrobex.mexicocalendar.R;

import database.DataHost;

import java.text.SimpleDateFormat;
import java.util.Date;

import prefs.PreferenceStore;

public class BirthdayStore {

    public static Date getBirthday(Context context){
        long value = PreferenceStore.getLong(context, "birthdayDataKey");

        // A stored 0, as left by setBirthday with new Date(0), reads back as null.
        if (value == 0){
            return null;
        }
        return new Date(value);
    }

    public static void setBirthday(Context context, Date birthday){
        long value = birthday.getTime();
        PreferenceStore.putLong(context, "birthdayDataKey", value);

        if (value != 0){
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null){
                // Example: 1 July 1980 becomes "19800701".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

                DataHost.getInstance()
                        .child(context.getString(R.string.users_node))
                        .child(context.getString(R.string.users_last_login_node_main))
                        .child(user.getUid())
                        .addListener(new BirthdaySyncListener(context, user, sdf.format(birthday)));
            }
        }
    }
}
