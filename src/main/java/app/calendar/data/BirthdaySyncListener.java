/*
 * When callback b gets a snapshot whose l() is non-null, the string form of that value sets the
 * keys used to store dateString. Its 4- and 8-character prefixes and the full value sit between
 * the users node and the user's uid, and the birthday node comes last. dateString goes to the
 * final d call. Callback a only logs a warning with the error text.
 */
package app.calendar.data;

import android.content.Context;
import android.util.Log;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.mexicocalendar.R;

public class BirthdaySyncListener implements hf.n_2 {

    public final Context context;
    public final FirebaseUser firebaseUser;
    public final String dateString;

    public BirthdaySyncListener(Context context, FirebaseUser firebaseUser, String dateString) {
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.dateString = dateString;
    }

    @Override
    public void b(yw.f_2 snapshot) {
        // Nothing happens when l() is null. The value must have at least 8 characters or substring
        // throws. For "ABCDEFGHIJ" the keys are "ABCD", "ABCDEFGH", then "ABCDEFGHIJ".
        if (snapshot.l() != null) {
            String lastLogin = snapshot.l().toString();
            String yearNode = lastLogin.substring(0, 4);
            String yearMonthDayNode = lastLogin.substring(0, 8);

            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(yearNode)
                    .b(yearMonthDayNode)
                    .b(lastLogin)
                    .b(firebaseUser.getUid())
                    .b(context.getString(R.string.users_birthday_node))
                    .d(dateString);
        }
    }

    @Override
    public void a(hf.a_2 error) {
        String errorMessage = error.b_4;
        Log.w("BirthdaySyncListener", "Birthday not saved, last-login read failed: " + errorMessage);
    }
}
