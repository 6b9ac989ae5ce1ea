package solbetro;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** A year's page of the year gallery as its view model sees it. */
public interface SolbeTroItemContract extends BaseView {
}
