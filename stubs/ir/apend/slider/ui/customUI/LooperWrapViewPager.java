// Stand-in for ir.apend.slider's LooperWrapViewPager (com.github.apendir:slider, only on JitPack, not served):
// the slider's pager, here a plain ViewPager.
package ir.apend.slider.ui.customUI;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class LooperWrapViewPager extends ViewPager {
    public LooperWrapViewPager(Context context) {
        super(context);
    }
}
