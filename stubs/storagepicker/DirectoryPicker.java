package storagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pickeroptions.PickerConfig;

/**
 * Stand-in: storage-chooser's (com.github.codekidX:storage-chooser, JitPack only, not served) folder chooser under
 * the name the app uses: a plain list of the device storage's folders (the app's own folder, then the shared
 * Documents and Download folders, or the given primary path); the one tapped goes to the static selectListener.
 */
public class DirectoryPicker {
    public interface OnSelectListener {
        void onSelect(String path);
    }

    public static OnSelectListener selectListener;

    public final Activity activity;
    public final PickerConfig config;

    public DirectoryPicker(Activity activity, PickerConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void show() {
        final List<String> paths = new ArrayList<>();
        if (config.primaryPath != null) {
            paths.add(config.primaryPath);
        } else {
            File own = activity.getExternalFilesDir(null);
            if (own != null) {
                paths.add(own.getAbsolutePath());
            }
            paths.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
            paths.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        }
        new AlertDialog.Builder(activity)
                .setItems(paths.toArray(new CharSequence[0]), (dialog, which) -> {
                    new File(paths.get(which)).mkdirs();
                    if (selectListener != null) {
                        selectListener.onSelect(paths.get(which));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
