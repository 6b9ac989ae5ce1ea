// Stand-in for the Permiso library's Permiso (com.greysonparrelli:permiso, not served) under its minified name: runtime
// permission requests of the current activity, each with a request code, the rationale step and the results.
// Members under the names the app's code uses: d = the instance, a = pending requests by code, c = next request
// code, a() = the activity, b(code) = ask the system, c(code, permissions, results) = the system's answer,
// d(activity) = the current activity.
package com.greysonparrelli.permiso;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    public static final d_2 d = new d_2();

    public final Map<Integer, c_2> a = new HashMap<>();
    public int c = 1;
    private WeakReference<Activity> activity;

    /** The activity the requests run in; set by it when it resumes. */
    public Activity a() {
        Activity current = activity == null ? null : activity.get();
        if (current == null) {
            throw new IllegalStateException("No activity set. Set one when the activity resumes.");
        }
        return current;
    }

    /** Asks the system for the request's permissions that are not granted yet. */
    public void b(int requestCode) {
        c_2 request = a.get(requestCode);
        if (request != null) {
            ActivityCompat.requestPermissions(a(), request.b.b(), requestCode);
        }
    }

    /** The system's answer to a request: its result set is completed and handed to the request's listener. */
    public void c(int requestCode, String[] permissions, int[] grantResults) {
        c_2 request = a.remove(requestCode);
        if (request != null) {
            request.b.c(a(), permissions, grantResults);
            request.a.b(request.b);
        }
    }

    public void d(Activity current) {
        activity = new WeakReference<>(current);
    }

    /** Hears the end of a request (b) and, before the system is asked, may show why the permissions are needed (a). */
    public interface a_2 {
        void b(e_2 result);

        void a(b_2 chain, String... permissions);
    }

    /** Continues a request once its rationale was shown. */
    public interface b_2 {
        void a();
    }

    /** A pending request: its listener (a) and its results so far (b). */
    public static class c_2 {
        public a_2 a;
        public final e_2 b;

        public c_2(a_2 listener, String... permissions) {
            this.a = listener;
            this.b = new e_2(permissions);
        }
    }

    public enum d_3 {
        GRANTED, DENIED, PERMANENTLY_DENIED
    }

    /** The state of each asked permission (a); a() whether all are granted, b() those that are not. */
    public static class e_2 {
        public final Map<String, d_3> a = new HashMap<>();

        public e_2(String... permissions) {
            for (String permission : permissions) {
                a.put(permission, d_3.DENIED);
            }
        }

        public boolean a() {
            return !a.containsValue(d_3.DENIED) && !a.containsValue(d_3.PERMANENTLY_DENIED);
        }

        public String[] b() {
            List<String> ungranted = new ArrayList<>();
            for (Map.Entry<String, d_3> entry : a.entrySet()) {
                if (entry.getValue() != d_3.GRANTED) {
                    ungranted.add(entry.getKey());
                }
            }
            return ungranted.toArray(new String[0]);
        }

        void c(Activity activity, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    a.put(permissions[i], d_3.GRANTED);
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    a.put(permissions[i], d_3.PERMANENTLY_DENIED);
                } else {
                    a.put(permissions[i], d_3.DENIED);
                }
            }
        }
    }
}
