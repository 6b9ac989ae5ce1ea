package contextwrap;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/** Wraps an activity's base context so that its views are inflated through the application's ViewPump (fonts). */
public final class ContextWrappers {
    private ContextWrappers() {}

    public static Context wrap(Context base) {
        ks.e_2 pump = ks.e_2.f;
        if (pump != null) {
            ViewPump.init(pump.viewPump);
        }
        return ViewPumpContextWrapper.wrap(base);
    }
}
