package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Picks a file of the given type (0 image, 1 video, 2 any file, 3 audio) with the platform's document chooser and
 * hands the callback a copy of it in the app's cache (the settings screen's backup restore). pickerPath is the
 * copy's path, kept across a recreated screen.
 */
public class FilePicker {
    public static final int REQUEST_CODE = 4222;
    private static final String[] MIME_TYPES = {"image/*", "video/*", "*/*", "audio/*"};

    public interface Callback {
        void onCancel();

        void onError(String message);

        void onVideosChosen(List<ChosenVideo> list);

        void onAudiosChosen(List<ChosenAudio> list);

        void onFilesChosen(List<ChosenFile> list);

        void onImagesChosen(List<ChosenImage> list);
    }

    public final Activity activity;
    public final int type;
    public Callback callback;
    public String pickerPath;

    public FilePicker(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(MIME_TYPES[type]);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickerPath = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis()).getAbsolutePath();
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** True when the result is this picker's; the callback then hears the picked file, a cancel or an error. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (callback == null) {
            return true;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callback.onCancel();
            return true;
        }
        File copy = new File(pickerPath != null ? pickerPath
                : new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis()).getAbsolutePath());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                callback.onError("File not found.");
                return true;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
            return true;
        }
        ChosenFile file = new ChosenFile();
        file.setOriginalPath(copy.getAbsolutePath());
        callback.onFilesChosen(Collections.singletonList(file));
        return true;
    }
}
