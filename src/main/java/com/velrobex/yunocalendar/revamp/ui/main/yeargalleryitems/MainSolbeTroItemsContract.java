package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.List;

/** The year-gallery tab as its view model sees it: a page per year. */
public interface MainSolbeTroItemsContract extends BaseView {

    void onYearsLoaded(List<Integer> years);
}
