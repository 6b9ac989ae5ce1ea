package app.yearaction;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** A year's page of the year-actions tab as its view model sees it. */
public interface YearActionItemNavigator extends BaseView {
}
