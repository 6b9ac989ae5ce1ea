package com.velrobex.yunocalendar.revamp.ui.photoviewpager

import androidx.databinding.ObservableBoolean
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/** The photo viewer: whether the page dots show (more than one photo). */
class PhotoViewPagerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<PhotoViewPagerView>(dataManager, schedulerProvider) {
    @JvmField val showIndicator = ObservableBoolean(false)
}
