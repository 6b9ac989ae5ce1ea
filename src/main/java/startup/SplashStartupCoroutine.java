package startup;

import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The splash's start-up, run in the view model's scope: when it is done the splash hands over to onboarding;
 * a failure goes to the screen's error handling.
 */
public final class SplashStartupCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SplashViewModel viewModel;

    public SplashStartupCoroutine(SplashViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SplashNavigator navigator = viewModel.navigator;
        if (navigator != null) {
            try {
                navigator.finishSplash();
            } catch (RuntimeException e) {
                navigator.onError(e);
            }
        }
        return Unit.INSTANCE;
    }
}
