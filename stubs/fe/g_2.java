// Stand-in under a minified name: a date helper that formats a Calendar with a pattern (g).
package fe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class g_2 {
    private g_2() {}

    public static String g(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
