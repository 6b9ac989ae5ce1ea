/*
 * When callback b gets a snapshot whose l() is non-null, that value sets the keys used to store
 * fcmToken under the user's uid. Callback a only logs a warning.
 */
package app.calendar.data;

import android.content.Context;
import android.util.Log;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.mexicocalendar.R;

public class FcmTokenSyncListener implements hf.n_2 {

    public final Context context;
    public final FirebaseUser firebaseUser;
    public final String fcmToken;

    public FcmTokenSyncListener(Context context, FirebaseUser firebaseUser, String fcmToken) {
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.fcmToken = fcmToken;
    }

    @Override
    public void b(yw.f_2 snapshot) {
        // The keys are built as in BirthdaySyncListener: 4- and 8-character prefixes, then the
        // full value. Here the profile node and then the FCM token node follow the uid. The value
        // needs at least 8 characters or substring throws.
        if (snapshot.l() != null) {
            String lastLogin = snapshot.l().toString();
            String yearNode = lastLogin.substring(0, 4);
            String yearMonthDayNode = lastLogin.substring(0, 8);

            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(yearNode)
                    .b(yearMonthDayNode)
                    .b(lastLogin)
                    .b(firebaseUser.getUid())
                    .b(context.getString(R.string.users_profile_node))
                    .b(context.getString(R.string.fcm_token_node))
                    .d(fcmToken);
        }
    }

    @Override
    public void a(hf.a_2 error) {
        String errorMessage = error.b_4;
        Log.w("FcmTokenSyncListener", "FCM token not saved, last-login read failed: " + errorMessage);
    }
}
