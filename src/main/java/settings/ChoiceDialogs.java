package settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A list dialog: the user picks one of the items and the listener gets its index.
 */
public final class ChoiceDialogs {

    /** Implemented by the tasks that are handed a choice. */
    public interface Listener {
    }

    private ChoiceDialogs() {
    }

    public static AlertDialog show(Activity activity, int title, List<String> items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), listener)
                .show();
    }

    public static AlertDialog showChoiceDialog(Context context, List<String> items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setItems(items.toArray(new CharSequence[0]), listener)
                .show();
    }
}
