package files;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in: storage-chooser's (JitPack only, not served) row icon loader under the name the app's copy uses:
 * kind 1 shows the folder icon, kind 0 the file icon.
 */
public class FeedbackUtils {
    public final Context context;
    public final int kind;

    public FeedbackUtils(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void loadIcon(ImageView imageView, String name) {
        imageView.setImageResource(kind == 1 ? android.R.drawable.ic_menu_agenda : android.R.drawable.ic_menu_save);
    }
}
