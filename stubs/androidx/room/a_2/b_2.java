// Stand-in: Room's auto-closing statement (AutoClosingRoomOpenHelper's statement) under a minified name: its SQL (a)
// and the values bound to it in order (b), bound when the statement is compiled on an open database.
package androidx.room.a_2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final String a;
    public final List<Object> b = new ArrayList<>();

    public b_2(String sql) {
        this.a = sql;
    }
}
