package com.google.firebase.perf.network;

import java.io.IOException;

import iw.b0_2;
import okhttp3.Call;

/**
 * Stand-in for Firebase Performance's OkHttp wrapper (not served): it only executes the call, with no
 * measurement.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static b0_2 execute(Call call) throws IOException {
        return new b0_2(call.execute());
    }
}
