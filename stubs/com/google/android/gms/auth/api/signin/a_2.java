// Stand-in: Google Sign-In's GoogleSignInClient under a minified name (no Google account service here): the client
// for the application's sign-in options.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class a_2 {
    public final Context context;
    public final GoogleSignInOptions options;

    public a_2(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }
}
