// Stand-in: NotificationCompat.Builder under a minified name; hands on to androidx.core.
package androidx.core.app;

import android.content.Context;

public class k_2 extends NotificationCompat.Builder {
    public k_2(Context context, String channelId) {
        super(context, channelId);
    }
}
