package ui.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.d_2;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.GlideImageRequest;
import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

import o6.e_2;

/**
 * The list passed in is held, not copied, so the count follows any later change to the caller's
 * list.
 */
public class GalleryPagerAdapter extends q4.a_2 {

    public final ArrayList<GalleryItem> items;
    public boolean placeholderEnabled = true;

    public GalleryPagerAdapter(ArrayList<GalleryItem> mItems) {
        this.items = mItems;
    }

    @Override
    public Object f(ViewGroup container, int position) {
        // position must be a valid index into items.
        GalleryItem item = items.get(position);
        PhotoView photoView = new PhotoView(container.getContext());
        // Type 1 items load from a URL, the others from a drawable resource
        if(item.getType() == 1) {
            GlideImageRequest request = GlideImageLoader.a(container.getContext())
                    .u(item.getImageUrl())
                    .g(R.drawable.no_image)
                    .L(e_2.a);
            request.G = null;
            request.y(new ImageLoadListener(this, container, item));

            // Both branches differ only in source, listener and the id passed here when
            // placeholderEnabled is true. 0 is passed otherwise.
            d_2 builder = request.o(placeholderEnabled ? 2131231181 : 0);

            com.bumptech.glide.e_2 factory = new x6.c_2();
            g7.a_2 crossFade = new g7.a_2(300, false);
            factory.a = crossFade;

            builder.E = factory;
            builder.D(photoView);
        }else {
            GlideImageRequest request = GlideImageLoader.a(container.getContext())
                    .t(item.getImageResourceId())
                    .g(R.drawable.no_image)
                    .L(e_2.a);
            request.G = null;
            request.y(new ResourceLoadListener(this, container));

            d_2 builder = request.o(placeholderEnabled ? 2131231263 : 0);

            com.bumptech.glide.e_2 factory = new x6.c_2();
            g7.a_2 crossFade = new g7.a_2(300, false);
            factory.a = crossFade;

            builder.E = factory;
            builder.D(photoView);
        }
        // The view is added filling the container and is returned as the page object, so g's
        // identity check matches it.
        container.addView(photoView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // object is always the PhotoView returned by f, so the cast holds.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public boolean g(View view, Object object) {
        return view == object;
    }
}
