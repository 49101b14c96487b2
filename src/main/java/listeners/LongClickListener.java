package listeners;

import android.view.View;

/**
 * Long-click listener of a data-bound view: hands the long click to its binding with the id the
 * binding gave this listener.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickCallback mListener;
    public final int mSourceId;

    public LongClickListener(LongClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener._internalCallbackOnLongClick(mSourceId, view);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
