package app.calendar.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

/** Writes a setting under the key a string resource names. */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void putBoolean(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyResId), value).apply();
    }
}
