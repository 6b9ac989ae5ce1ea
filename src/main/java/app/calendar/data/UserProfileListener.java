/*
 * Handles the stored last-login value for a user. If it is absent or equal to the new lastLogin,
 * the user is written under the current keys. If it differs, the old entry is read, passed to the
 * new keys, and only after that task succeeds are the profile set, the old entry nulled and the
 * main last-login key updated. Work runs in nested callbacks, so each step starts only after the
 * one before completes.
 */
package app.calendar.data;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;

public class UserProfileListener implements hf.n_2 {

    /**
     * The moved-entry branch builds old keys as 4- and 8-character prefixes of the stored value.
     * Callers should pass yearNode and yearMonthDayNode as the same prefixes of lastLogin so both
     * key sets line up.
     */
    public final String lastLogin;
    public final Context context;
    public final String yearNode;
    public final String yearMonthDayNode;
    public final YunoUser user;

    public UserProfileListener(String lastLogin, Context context, String yearNode, String yearMonthDayNode, YunoUser user) {
        this.lastLogin = lastLogin;
        this.context = context;
        this.yearNode = yearNode;
        this.yearMonthDayNode = yearMonthDayNode;
        this.user = user;
    }

    @Override
    public void b(yw.f_2 snapshot) {
        if (snapshot.l() != null) {
            String storedLastLogin = snapshot.l().toString();
            // Same value: only the profile key under the current entry gets the user. No copy is
            // made and the main last-login key is not touched.
            if (storedLastLogin.equals(lastLogin)) {
                hf.f_2.a().b(context.getString(R.string.users_node))
                        .b(yearNode)
                        .b(yearMonthDayNode)
                        .b(lastLogin)
                        .b(user.getId())
                        .b(context.getString(R.string.users_profile_node))
                        .d(user);

            } else {
                // The stored value must have at least 8 characters or substring throws.
                String storedYearNode = storedLastLogin.substring(0, 4);
                String storedYearMonthDayNode = storedLastLogin.substring(0, 8);

                // Move the stored entry to the new last-login node, then remove the old one
                hf.f_2.a().b(context.getString(R.string.users_node))
                        .b(storedYearNode)
                        .b(storedYearMonthDayNode)
                        .b(storedLastLogin)
                        .b(user.getId()).a(new hf.n_2() {
                    @Override
                    public void b(yw.f_2 snapshot) {
                        // The value read from the old entry is passed unchanged to d at the new
                        // keys. Every later step waits for that task.
                        hf.f_2.a().b(context.getString(R.string.users_node))
                                .b(yearNode)
                                .b(yearMonthDayNode)
                                .b(lastLogin)
                                .b(user.getId())
                                .d(snapshot.l()).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                // A failed copy returns here. The old entry stays in place, and
                                // neither the new profile nor the main last-login key is set.
                                if (!task.isSuccessful()) {
                                    return;
                                }
                                hf.f_2.a().b(context.getString(R.string.users_node))
                                        .b(yearNode)
                                        .b(yearMonthDayNode)
                                        .b(lastLogin)
                                        .b(user.getId())
                                        .b(context.getString(R.string.users_profile_node))
                                        .d(user);

                                // The old entry is nulled only after the copy task succeeded, so
                                // clearing never runs before the copy completes.
                                hf.f_2.a().b(context.getString(R.string.users_node))
                                        .b(storedYearNode)
                                        .b(storedYearMonthDayNode)
                                        .b(storedLastLogin)
                                        .b(user.getId())
                                        .d(null);

                                hf.f_2.a().b(context.getString(R.string.users_node))
                                        .b(context.getString(R.string.users_last_login_node_main))
                                        .b(user.getId())
                                        .d(lastLogin);
                            }
                        });
                    }

                    @Override
                    public void a(hf.a_2 error) {
                        String errorMessage = error.b_4;
                    }
                });
            }
        } else {
            // With no stored value there is nothing to move. The profile and the main last-login
            // key are set directly.
            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(yearNode)
                    .b(yearMonthDayNode)
                    .b(lastLogin)
                    .b(user.getId())
                    .b(context.getString(R.string.users_profile_node))
                    .d(user);

            hf.f_2.a().b(context.getString(R.string.users_node))
                    .b(context.getString(R.string.users_last_login_node_main))
                    .b(user.getId())
                    .d(lastLogin);
        }
    }

    @Override
    public void a(hf.a_2 error) {
        String errorMessage = error.b_4;
        Log.w("UserProfileListener", "Profile not saved, last-login read failed: " + errorMessage);
    }
}
