package rating;

/** What the user did in the rating dialog; stars is the rating given (1..5). */
public interface RatingListener {
    void onFeedbackSelected(int stars);

    void onPlayStoreSelected(int stars);

    void onCancel();

    void onNoThanks();
}
