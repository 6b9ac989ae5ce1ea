package app.feedback;

/** What became of a feedback the user sent from the settings screen (written in the app or from an e-mail app). */
public interface FeedbackListener {
    void onFeedbackViaEmailClient();

    void onFeedbackAnonymouslyError(Throwable error);

    void onFeedbackNonAnonymouslySuccess(String email);

    void onFeedbackAnonymouslySuccess();

    void onError(Throwable error);
}
