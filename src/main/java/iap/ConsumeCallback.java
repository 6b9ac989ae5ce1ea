package iap;

public interface ConsumeCallback {
    void onFailure(Throwable throwable);
}
