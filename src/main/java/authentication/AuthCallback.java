package authentication;

/** The outcome of a sign-out of the third-party account. */
public interface AuthCallback {
    void onSuccess();

    void onError(String errorMsg);
}
