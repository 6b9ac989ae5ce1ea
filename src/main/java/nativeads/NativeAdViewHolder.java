package nativeads;

import android.view.View;

import com.velrobex.yunolibrary.ui.base.Result;

/** A native ad row of a list: its layout holds the ad view, which the ad itself fills; no item is bound. */
public class NativeAdViewHolder<T> extends Result<T> {

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, T item) {
    }
}
