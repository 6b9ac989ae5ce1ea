package fonts;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in: storage-chooser's (JitPack only, not served) font helper: a font of the app's assets by name, bold or not. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getTypeface(Context context, String fontName, boolean bold) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        return bold ? Typeface.create(typeface, Typeface.BOLD) : typeface;
    }
}
