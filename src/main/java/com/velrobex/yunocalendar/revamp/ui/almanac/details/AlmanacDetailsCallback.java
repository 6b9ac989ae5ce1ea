package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** The almanac details dialog as its view model sees it. */
public interface AlmanacDetailsCallback extends BaseView {

    /** A nested dialog of a title and its explanation. */
    void showDetails(String title, String description);

    void closeDialog();
}
