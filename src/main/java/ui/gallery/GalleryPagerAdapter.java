/*
 * Supplies the pages of a ViewPager gallery, one zoomable PhotoView per GalleryItem in items.
 * instantiateItem has Glide load the item's picture, by URL for type 1 and by resource id
 * otherwise. Each load gets the no_image error drawable, full disk caching, a listener holding
 * this adapter, and a 300 ms fade-in. The view is then added to the container and returned as the
 * page key, which destroyItem removes and isViewFromObject compares.
 */
package ui.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so getCount follows the caller's list; after changing it the
     * caller must call notifyDataSetChanged for the pager to update.
     */
    public final ArrayList<GalleryItem> items;
    /**
     * Read each time a page is instantiated, so changing it affects only pages created afterwards.
     * When it is false the placeholder id is 0, which Glide treats as no placeholder.
     */
    public boolean placeholderEnabled = true;

    public GalleryPagerAdapter(ArrayList<GalleryItem> mItems) {
        this.items = mItems;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
        GalleryItem item = items.get(position);
        PhotoView photoView = new PhotoView(container.getContext());
        // Type 1 items load from a URL, the others from a drawable resource
        if(item.getType() == 1) {
            RequestBuilder<Drawable> request = Glide.with(container.getContext())
                    .load(item.getImageUrl())
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            request = request.listener(new ImageLoadListener(this, container, item));

            RequestBuilder<Drawable> builder = request.placeholder(placeholderEnabled ? 2131231181 : 0);

            DrawableTransitionOptions factory = new DrawableTransitionOptions();
            // With cross-fade disabled, the loaded image fades in over the placeholder instead of
            // both fading at once.
            DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
            factory.crossFade(crossFade);

            builder = builder.transition(factory);
            builder.into(photoView);
        }else {
            RequestBuilder<Drawable> request = Glide.with(container.getContext())
                    .load(item.getImageResourceId())
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Unlike the URL branch, this listener is given the adapter and container but not the
            // item.
            request = request.listener(new ResourceLoadListener(this, container));
            RequestBuilder<Drawable> builder = request.placeholder(placeholderEnabled ? 2131231263 : 0);

            DrawableTransitionOptions factory = new DrawableTransitionOptions();
            DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
            factory.crossFade(crossFade);

            builder = builder.transition(factory);
            builder.into(photoView);
        }
        // The view is added filling the container and is returned as the page object, so isViewFromObject's
        // identity check matches it.
        container.addView(photoView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is always the PhotoView returned by instantiateItem, so the cast holds.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
