// Stand-in: androidx MultiDex under a minified name. b_4 = IS_VM_MULTIDEX_CAPABLE, worked out from the VM version as
// MultiDex does (ART, and any VM from version 2.1 on, loads secondary dex files itself); c = doInstallation, the
// legacy-VM path, which this host (a Java VM, version well above 2.1) never takes.
package a4;

import android.content.Context;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a_2 {
    public static final boolean b_4 = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private a_2() {}

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
        if (!matcher.matches() && !matcher.lookingAt()) {
            return false;
        }
        try {
            int major = Integer.parseInt(matcher.group(1));
            int minor = Integer.parseInt(matcher.group(2));
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void c(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix,
            boolean reinstallOnPatchRecoverableException) {
        throw new UnsupportedOperationException("Secondary dex files can only be installed on a pre-2.1 Dalvik VM");
    }
}
