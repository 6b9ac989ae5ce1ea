/*
 * Turns one DataRow into a row view: the constructor inflates view_data_row into this layout,
 * finds the label and data text views, and copies the row's label and data into them. setLabel and
 * setData can later replace either text.
 */
package com.velrobex.yunocalendar.datecalculator.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.datecalculator.customclasses.DataRow;

public class DataRowLinearLayout extends LinearLayout {

    public TextView labelView;

    public TextView dataView;

    public DataRowLinearLayout(Context context, DataRow dataRow) {
        super(context);

        // Inflating with this layout as root attaches the inflated views as its children, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_data_row, this);

        labelView = (TextView) findViewById(R.id.text_view_label);
        dataView = (TextView) findViewById(R.id.text_view_data);

        this.setLabel(dataRow.getLabel());
        this.setData(dataRow.getData());
    }

    public void setData(String data) {
        dataView.setText(data);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }
}
