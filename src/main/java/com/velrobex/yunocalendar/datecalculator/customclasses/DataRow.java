package com.velrobex.yunocalendar.datecalculator.customclasses;

/** A label and its value, one row of a DataCardView. */
public class DataRow {
    private final String label;
    private final String data;

    public DataRow(String label, String data) {
        this.label = label;
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    public String getData() {
        return data;
    }
}
