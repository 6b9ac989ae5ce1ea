package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunolibrary.ui.base.BaseView

/** What the photo viewer's view model asks of its screen. */
interface PhotoViewPagerView : BaseView {
    /** The region's extra information was read: its region picker opens. */
    fun openRegionAdditionalInfoPicker(regionAdditionalInfo: RegionAdditionalInfo)
}
