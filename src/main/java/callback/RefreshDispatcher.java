package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refresh listener that data binding generates for a layout's onRefresh expression: a pull to refresh is handed
 * to the binding with the source id the binding gave this listener.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshListener mListener;
    final int mSourceId;

    public RefreshDispatcher(RefreshListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface RefreshListener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
