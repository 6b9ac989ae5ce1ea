package account;

import android.content.Context;
import android.text.TextUtils;

import auth.AuthHelper;

import com.velrobex.auth.YunoUser;

/** The account row's label: the signed-in user's name, else the e-mail; empty when nobody is signed in. */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static String getAccountName(Context context) {
        YunoUser user = AuthHelper.currentUser();
        if (user == null) {
            return "";
        }
        return TextUtils.isEmpty(user.getName()) ? user.getEmail() : user.getName();
    }
}
