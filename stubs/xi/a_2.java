// Stand-in: MaterialDrawer's AbstractDrawerImageLoader under a minified name (not in the build): b = placeholder
// for a tag, a = load an image into a view, c = cancel a view's load.
package xi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public abstract class a_2 {
    public abstract Drawable b(Context context, String tag);

    public abstract void a(ImageView imageView, Uri uri, Drawable placeholder, String tag);

    public abstract void c(ImageView imageView);
}
