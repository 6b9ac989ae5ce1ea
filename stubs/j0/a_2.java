// Stand-in under a minified name: material-icons' Icons.Filled (a = the object the icon getters extend).
package j0;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    public static final Icons.Filled a = Icons.Filled.INSTANCE;

    private a_2() {}
}
