package solarterms;

import com.velrobex.yunolibrary.ui.base.BaseView;

/** The solar terms screen as its view model sees it. */
public interface SolarTermsView extends BaseView {
}
