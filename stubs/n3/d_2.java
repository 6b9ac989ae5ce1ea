// Stand-in under a minified name for androidx.databinding.DataBindingUtil: hands on to it.
package n3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class d_2 {
    private d_2() {}

    /** DataBindingUtil.setContentView(activity, layoutId). */
    public static <T extends ViewDataBinding> T e(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent). */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
