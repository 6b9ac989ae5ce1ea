package app.calendar.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.f_2;

/** An editor of the settings screens' preferences file. */
public final class PrefsEditor {

    private PrefsEditor() {
    }

    public static SharedPreferences.Editor open(Context context, int mode) {
        return context.getSharedPreferences(f_2.a(context), mode).edit();
    }
}
