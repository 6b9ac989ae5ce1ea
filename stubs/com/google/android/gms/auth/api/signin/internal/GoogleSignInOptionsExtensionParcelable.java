// Stand-in: Google Sign-In's options extension (sign-in is not available here): its type and data.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public final class GoogleSignInOptionsExtensionParcelable {
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }
}
