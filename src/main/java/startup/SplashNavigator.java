package startup;

/** What the splash's start-up asks of SplashActivity. */
public interface SplashNavigator {
    /** Start-up is done: on to onboarding. */
    void finishSplash();

    /** Start-up failed. */
    void onError(Throwable throwable);
}
