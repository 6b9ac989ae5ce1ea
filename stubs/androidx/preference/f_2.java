// Stand-in under a minified name for androidx.preference.PreferenceManager's default preferences file name.
package androidx.preference;

import android.content.Context;

public final class f_2 {
    private f_2() {}

    /** The file that PreferenceManager.getDefaultSharedPreferences(context) reads. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
