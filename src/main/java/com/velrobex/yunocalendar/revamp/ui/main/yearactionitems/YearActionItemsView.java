package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.List;

/** The year-actions tab as its view model sees it: one page per year. */
public interface YearActionItemsView extends BaseView {

    void showYears(List<Integer> years);
}
