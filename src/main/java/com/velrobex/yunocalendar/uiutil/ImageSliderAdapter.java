/*
 * Pager adapter that shows one page per SliderItem. Each page is inflated from row_slider and
 * loads its image URL through Glide when one is set. A tap on the page's ripple view goes to the
 * listener with the position and the item. The inflated view is itself the key object returned to
 * the pager, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.velrobex.yunocalendar.uiutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import slider.SliderItem;

public class ImageSliderAdapter extends PagerAdapter {

    public List<SliderItem> items = new ArrayList<>();
    public LayoutInflater inflater;
    public SliderItemListener itemClickListener;

    public ImageSliderAdapter(Context context, List<SliderItem> items, SliderItemListener clickListener) {
        // The given list is stored, not copied, so later changes to it reach the pager only after
        // notifyDataSetChanged.
        this.items = items;
        this.itemClickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View view;
        view = inflater.inflate(R.layout.row_slider, container, false);

        ImageView sliderImage = view.findViewById(R.id.sliderImage);
        String imgURL = items.get(position).imgURL;
        // A null or empty URL skips loading and leaves the image view as it was inflated.
        if (!TextUtils.isEmpty(imgURL)) {
            RequestBuilder<Drawable> requestBuilder = GlideImageLoader.with(sliderImage).asDrawable();
            requestBuilder.load(imgURL);
            requestBuilder.into(sliderImage);
        }


        view.findViewById(R.id.ripple).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is captured when the page is created; the item is looked up in
                    // the list at tap time.
                    itemClickListener.itemClicked(view, position, items.get(position));
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception ignored) {

        }
    }
}
