/*
 * Runs VersionChecker.checkVersion against a remote-config default for the minimum version code
 * and records which callback fires. Each answer is read straight after checkVersion returns, so
 * the test expects the callback to run before that return.
 */
package util;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.remoteconfig.RemoteConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.RemoteConfigClient;

import static org.junit.Assert.assertEquals;

/** The main screen's version check: installed version code against remote config's minimum_version_code. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private List<String> check(String minimum) {
        // A fresh client for each check keeps the default set by the previous check from leaking
        // into the next.
        RemoteConfigProvider.client = new RemoteConfigClient(R.xml.remote_config_defaults, false);
        RemoteConfigProvider.client.remoteConfig.setDefaultsAsync(java.util.Map.<String, Object>of(VersionChecker.MINIMUM_VERSION_CODE_KEY, minimum));
        List<String> answers = new ArrayList<>();
        VersionChecker.checkVersion(context, true, new VersionChecker.Callback() {
            @Override
            public void onCheckCompleted(boolean isUpdated) {
                answers.add(isUpdated ? "updated" : "update required");
            }

            @Override
            public void onError() {
                answers.add("error");
            }

            @Override
            public void onSkipCheck() {
                answers.add("skipped");
            }
        });
        return answers;
    }

    @Test
    public void aMinimumAboveTheInstalledVersionRequiresTheUpdate() {
        // A minimum of 1000000 is above the installed code and 0 is at or below it. An empty value
        // makes the check skip rather than fail.
        assertEquals(List.of("update required"), check("1000000"));
        assertEquals(List.of("updated"), check("0"));
        assertEquals(List.of("skipped"), check(""));
    }
}
