package pickeroptions;

import android.app.FragmentManager;

/**
 * Stand-in: storage-chooser's (com.github.codekidX:storage-chooser, JitPack only, not served) chooser settings under
 * the name the app uses. The plain chooser (storagepicker.DirectoryPicker) reads type ("dir") and primaryPath; the
 * look settings are kept as given.
 */
public class PickerConfig {
    public FragmentManager fragmentManager;
    public boolean actionSave;
    public boolean showMemoryBar;
    public boolean allowCustomPath;
    public boolean allowAddFolder;
    public boolean applyThreshold;
    public boolean showHidden;
    public boolean skipOverview;
    public boolean hideFreeSpace;
    public boolean resumeSession;
    public String primaryPath;
    public int thresholdSize;
    public float memoryBarHeight;
    public boolean hideInternalStorage;
    public boolean hideExternalStorage;
    public String type;
    public int[] themeColors;
}
