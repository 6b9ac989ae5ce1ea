package com.velrobex.yunolibrary.data;

import android.content.Context;

/** What the library's view models need of an app's data manager: the application context. */
public interface BaseDataManager {
    Context getContext();
}
