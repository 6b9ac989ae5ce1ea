// Stand-in: Fresco's NativeCodeInitializer (Fresco is not in the build): no native code to set up here.
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

public final class NativeCodeInitializer {
    private NativeCodeInitializer() {
    }

    public static void init(Context context) {
        ba.a_2.e(new g0.o0_2(0));
    }
}
