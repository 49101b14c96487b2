package listeners;

import android.view.View;

/**
 * Click listener of a data-bound view: hands the click to its binding with the id the binding gave
 * this listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
