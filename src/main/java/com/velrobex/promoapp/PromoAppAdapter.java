/*
 * RecyclerView adapter with a single view type that shows each PromoApp's name and logo and
 * forwards taps to an ItemClickListener. onCreateViewHolder inflates the item layout and wraps it
 * in PromoAppViewHolder, which caches its child views and the parent's context. onBindViewHolder
 * then fills those views from the list by position.
 */
package com.velrobex.promoapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;

public class PromoAppAdapter extends RecyclerView.Adapter{

    public ArrayList<PromoApp> promoApps;
    public ItemClickListener listener;

    public PromoAppAdapter(ArrayList<PromoApp> promoApps, ItemClickListener listener){
        this.promoApps = promoApps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items rather than throwing.
        return promoApps == null ? 0 : promoApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates PromoAppViewHolder.
        PromoAppViewHolder promoAppViewHolder = (PromoAppViewHolder) viewHolder;
        final PromoApp promoApp = promoApps.get(position);

        // A new click listener is set on every bind, so a recycled holder reports the app now at
        // its position, not the one it showed before.
        final ItemClickListener listener = this.listener;
        promoAppViewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPromoAppClicked(promoApp);
            }
        });

        promoAppViewHolder.nameView.setText(promoApp.getName());
        // The logo is loaded from the app's image URL into logoView, using the context kept in the
        // holder.
        i6.c_2
                .e(promoAppViewHolder.context)
                .load(promoApp.getImageUrl())
                .into(promoAppViewHolder.logoView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int holderViewType = PromoAppViewHolder.viewType;
        // Inflated without a parent, so the item root's layout_ attributes are not applied; the
        // viewType argument is ignored because there is only one view type.
        @SuppressLint("InflateParams") View aView = LayoutInflater
                .from(context)
                .inflate(R.layout.listitem_promoapp, null);
        return new PromoAppViewHolder(aView, context);
    }

    public interface ItemClickListener{
        void onPromoAppClicked(PromoApp promoApp);
    }

    public static class PromoAppViewHolder extends RecyclerView.ViewHolder{
        public Context context;
        public RelativeLayout layoutView;
        public TextView nameView;
        public ImageView logoView;

        public static final int viewType = 0;

        public PromoAppViewHolder(View itemView, Context context){
            super(itemView);

            this.context = context;
            this.layoutView = (RelativeLayout) itemView.findViewById(R.id.relative_layout_promp_app);
            this.nameView = (TextView) itemView.findViewById(R.id.text_view_name);
            this.logoView = (ImageView) itemView.findViewById(R.id.image_view_logo);
        }
    }

}
