package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import java.util.ArrayList;

/** The more-info tab as its view model sees it. */
public interface MoreInfoView {

    /** Shows the entries as the tab's rows, replacing those shown before. */
    void displayMoreInfo(ArrayList<MoreInfo> moreInfoArrayList);

    void showError(Throwable throwable);
}
