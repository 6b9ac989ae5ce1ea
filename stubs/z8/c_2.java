// Stand-in: Fresco's PipelineDraweeControllerBuilderSupplier under a minified name (Fresco is not in the build):
// holds the application context the drawee controllers are built with.
package z8;

import android.content.Context;

public final class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
