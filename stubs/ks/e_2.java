// Stand-in: ViewPump (io.github.inflationx:viewpump) under a minified name; hands on to the library's ViewPump.
// Constructor = the builder's settings (interceptors, private factory injection, custom view creation, store layout
// id, fallback view creator); f = the instance in use (ViewPump.init, read back by contextwrap.ContextWrappers); h = the
// companion (b_2).
package ks;

import io.github.inflationx.viewpump.FallbackViewCreator;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

public final class e_2 {
    public static final b_2 h = new b_2();
    public static e_2 f;

    public final ViewPump viewPump;

    public e_2(List<?> interceptors, boolean reflection, boolean customViewCreation, boolean storeLayoutResId,
            FallbackViewCreator fallbackViewCreator) {
        ViewPump.Builder builder = ViewPump.builder();
        for (Object interceptor : interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        builder.setPrivateFactoryInjectionEnabled(reflection);
        builder.setCustomViewInflationEnabled(customViewCreation);
        builder.setStoreLayoutResId(storeLayoutResId);
        if (fallbackViewCreator != null) {
            builder.setReflectiveFallbackViewCreator(fallbackViewCreator);
        }
        viewPump = builder.build();
    }

    public static final class b_2 {
    }
}
