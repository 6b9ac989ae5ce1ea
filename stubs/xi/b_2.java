// Stand-in: MaterialDrawer's DrawerImageLoader under a minified name (not in the build): the app-wide instance (b)
// through which drawer images are loaded with the installed loader.
package xi;

import android.net.Uri;
import android.widget.ImageView;

public final class b_2 {
    public static b_2 b;

    public final a_2 loader;

    public b_2(a_2 loader) {
        this.loader = loader;
    }

    public void setImage(ImageView imageView, Uri uri, String tag) {
        loader.a(imageView, uri, loader.b(imageView.getContext(), tag), tag);
    }

    public void cancelImage(ImageView imageView) {
        loader.c(imageView);
    }
}
