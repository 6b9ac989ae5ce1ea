package mode;

import android.content.Context;

import prefs.PreferenceStore;

/** The mode the PIN-guarded setting of the settings screen chose, kept in the app's preferences. */
public final class ModeSetting {

    public enum Answer { YES, NO }

    public static Answer current = Answer.NO;

    private ModeSetting() {
    }

    public static void save(Context context, Answer answer) {
        current = answer;
        PreferenceStore.putString(context, "modeSettingKey", answer.name());
    }
}
