// Stand-in: NotificationCompat.BigTextStyle under a minified name; hands on to androidx.core.
package androidx.core.app;

public class j_2 extends NotificationCompat.BigTextStyle {
}
