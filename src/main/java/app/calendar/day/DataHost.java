package app.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Composition helpers of the day cell composables. */
public final class DataHost {
    private DataHost() {
    }

    /** A string resource read inside its own replaceable group under the caller's key. */
    public static String stringResource(Composer composer, int key, int resId, Composer resourceComposer) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
