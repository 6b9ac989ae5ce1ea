/*
 * Maps Firebase's signed-in account onto the app's user type and signs out through Firebase; until
 * firebaseAuth is assigned, reads give null and sign-out does nothing.
 */
package authimpl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velrobex.auth.YunoUser;

import auth.AuthHelper;

/** Sign-in through Google and Firebase: the signed-in user is Firebase's current user. */
public class GoogleAuthHelper extends AuthHelper {
    public com.google.android.gms.auth.api.signin.a_2 googleSignInClient;
    public FirebaseAuth firebaseAuth;

    @Override
    public YunoUser getCurrentUser() {
        // With no Firebase instance or no signed-in account, the result is null.
        FirebaseUser user = firebaseAuth == null ? null : firebaseAuth.getCurrentUser();
        return user == null ? null : new YunoUser(user.getUid(), user.getDisplayName(), user.getEmail());
    }

    @Override
    public void signOutUser() {
        if (firebaseAuth != null) firebaseAuth.signOut();
    }
}
