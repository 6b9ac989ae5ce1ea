/*
 * Builds a card by inflating view_data_card into itself, setting its icon-text label and appending
 * the given rows to the inner linear layout in list order. The list must not be null, and no row
 * may already have a parent, since addView rejects a child that is still attached elsewhere.
 */
package com.velrobex.yunocalendar.datecalculator.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;

public class DataCardView extends RelativeLayout {

    public LinearLayout rowsLayout;

    public DataCardView(Context context, String strIconifyLabel, ArrayList<DataRowLinearLayout> dataRowLinearLayouts) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_data_card, this);

        rowsLayout = (LinearLayout) findViewById(R.id.linear_layout);

        IconTextView label = (IconTextView) findViewById(R.id.icon_text_view_label);
        label.setText(strIconifyLabel);

        for (DataRowLinearLayout rowLayout : dataRowLinearLayouts) {
            rowsLayout.addView(rowLayout);
        }
    }
}
