package com.velrobex.yunocalendar.uiutil;

import android.view.View;

/** A tap on a slider page: the page's view, its position and its item. */
public interface SliderItemListener {
    void itemClicked(View view, int position, Object image);
}
