// Stand-in: Fresco's ImagePipelineConfig and its Builder under minified names (Fresco is not in the build): the
// builder's settings (b downsampling, c the network fetcher, d resize-and-rotate, f disk cache on) kept as given.
package n9;

import android.content.Context;

public final class i_2 {
    public final Context context;
    public final j9.c_2 networkFetcher;
    public final boolean downsampleEnabled;
    public final boolean resizeAndRotateEnabled;
    public final boolean diskCacheEnabled;

    public i_2(a_2 builder, Object marker) {
        context = builder.context;
        networkFetcher = builder.c;
        downsampleEnabled = builder.b;
        resizeAndRotateEnabled = builder.d;
        diskCacheEnabled = builder.f;
    }

    public static final class a_2 {
        final Context context;
        public boolean b;
        public j9.c_2 c;
        public boolean d;
        public boolean f;

        public a_2(Context context, Object marker) {
            this.context = context.getApplicationContext();
        }
    }
}
