package app.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The screen an ErrorHandlingPresenter reports to. */
public interface ErrorView {
    void showError(Throwable throwable);

    /** Shows the error; action runs when the user closes it. */
    void showErrorWithAction(Throwable throwable, Function0<Unit> action);

    /** The user acknowledged being signed out. */
    void onLogout();
}
