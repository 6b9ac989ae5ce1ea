package com.velrobex.yunolibrary.ui.base;

import android.view.View;

/** The list row base under the name some adapters use. */
public abstract class Result<T> extends BaseViewHolder<T> {

    public Result(View itemView) {
        super(itemView);
    }
}
