package com.velrobex.yunocalendar.revamp.ui.schoolterms;

/**
 * View model of the school terms page (fragment_school_terms); its binding (SchoolTermsRegionBinding) takes it as
 * variable 1 and binds nothing from it.
 */
public class SchoolTermsViewModel {
}
