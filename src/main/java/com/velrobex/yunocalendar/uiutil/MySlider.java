/*
 * Frame layout that drives auto-scrolling and indicator updates for a wrap-around view pager. The
 * constructor reads slider options from XML attributes. As a page-change listener, it stops the
 * timer while the user drags, restarts it when scrolling goes idle, and maps pager positions to
 * indicator positions. The handler, currentPosition and pageCount are shared by the scrolling
 * runnable and onPageSelected, so each selected page resets where the next automatic step starts.
 */
package com.velrobex.yunocalendar.uiutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.mexicocalendar.R;

import ir.apend.slider.ui.customUI.LooperWrapViewPager;
import ir.apend.slider.ui.indicators.SlideIndicatorsGroup;

import styleables.StyleableAttrs;

import discover.SliderClickListener;

public class MySlider extends FrameLayout implements ViewPager.OnPageChangeListener {

    public int pageCount;
    public int currentPosition;
    public SliderClickListener itemClickListener;

    public Handler handler = new Handler();
    /**
     * Interval in milliseconds; the XML value is read in seconds and multiplied by 1000, for
     * example 5 becomes 5000.
     */
    public int slideIntervalMillis = 5 * 1000;//by default

    public LooperWrapViewPager viewPager;
    public SlideIndicatorsGroup indicatorsGroup;

    public boolean hideIndicators = false;

    public boolean loopEnabled;
    public boolean autoScroll;
    public int indicatorSize;
    public int indicatorMode;
    public Drawable selectedIndicator;
    public Drawable unselectedIndicator;

    public MySlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {


            try {

                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.SLIDER_ATTRS);
                try {
                    // Attributes are read by index into SLIDER_ATTRS. Each default applies when an
                    // attribute is absent: loop on, auto-scroll off, indicators shown, interval 5
                    // seconds.
                    indicatorSize = styledAttributes.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.default_indicator_size));
                    selectedIndicator = styledAttributes.getDrawable(6);
                    unselectedIndicator = styledAttributes.getDrawable(7);
                    indicatorMode = styledAttributes.getInt(1, 0);

                    loopEnabled = styledAttributes.getBoolean(0, true);
                    autoScroll = styledAttributes.getBoolean(5, false);
                    hideIndicators = styledAttributes.getBoolean(2, false);
                    slideIntervalMillis = styledAttributes.getInt(4, 5) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // recycle sits in finally so the typed array is returned even when one of the
                    // reads throws.
                    styledAttributes.recycle();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    public final void startAutoScroll() {
        try {
            // Does nothing unless autoScroll is enabled, so idle events from the pager have no
            // effect on a static slider.
            if (autoScroll) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Counts 1..pageCount and wraps. With pageCount 3, currentPosition 1
                            // becomes 2 and pager item 1 is shown; currentPosition 3 becomes 1 and
                            // item 0 is shown.
                            if (currentPosition < pageCount) {
                                currentPosition++;
                            } else {
                                currentPosition = 1;
                            }

                            viewPager.setCurrentItem(currentPosition - 1, true);
                            // Once the runnable runs, it drops every other queued callback and
                            // reposts only itself, so repeated idle events do not leave several
                            // timers running.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(this, slideIntervalMillis);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, slideIntervalMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        if (indicatorsGroup != null && !hideIndicators) {
            // With pageCount 3, pager positions 0..4 map to indicators 2, 0, 1, 2, 0. Position 0
            // is treated as the last slide and pageCount + 1 as the first.
            if (position == 0) {
                indicatorsGroup.onSlideChange(pageCount - 1);
            } else if (position == pageCount + 1) {
                indicatorsGroup.onSlideChange(0);
            } else {
                indicatorsGroup.onSlideChange(position - 1);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            startAutoScroll();
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Dropping all callbacks while the user drags stops auto-scroll from moving the page
            // under their finger.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setHideIndicators(boolean hideIndicators) {
        this.hideIndicators = hideIndicators;

        try {
            if (this.hideIndicators) {
                // INVISIBLE keeps the indicators' space in the layout, so hiding them does not
                // shift the pager.
                indicatorsGroup.setVisibility(INVISIBLE);
            } else {
                indicatorsGroup.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemClickListener(SliderClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
