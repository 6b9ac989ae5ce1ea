/*
 * Wraps the more-info entries in one object; the list reference is stored and returned as passed,
 * so it can be null.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import java.util.ArrayList;

/** The entries of the more-info tab. */
public class MoreInfoResult {
    private final ArrayList<MoreInfo> moreInfoArrayList;

    public MoreInfoResult(ArrayList<MoreInfo> moreInfoArrayList) {
        this.moreInfoArrayList = moreInfoArrayList;
    }

    public ArrayList<MoreInfo> getMoreInfoArrayList() {
        return moreInfoArrayList;
    }
}
