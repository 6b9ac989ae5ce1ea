package delayed;

import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoLunarDisplayViewModel;

import io.reactivex.functions.Action;

/** Runs once a day's almanac page has been filled: kind 1 brings the page back to its top. */
public final class DelayedAction implements Action {
    private final YunoLunarDisplayViewModel viewModel;
    private final int kind;

    public DelayedAction(YunoLunarDisplayViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && viewModel.navigator != null) {
            viewModel.navigator.scrollToTop();
        }
    }
}
