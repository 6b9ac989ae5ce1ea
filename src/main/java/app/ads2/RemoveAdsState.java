package app.ads2;

import android.content.Context;

/** Whether ads show: YES until a remove-ads purchase is found (NO); DUNNO until billing answered. */
public final class RemoveAdsState {
    public enum Status { YES, NO, DUNNO }

    public static Status status = Status.DUNNO;

    private RemoveAdsState() {}

    public static void setStatus(Context context, Status newStatus) {
        status = newStatus;
    }
}
