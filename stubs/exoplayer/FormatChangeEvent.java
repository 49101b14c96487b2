// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the event dispatcher task that reports a format update to the adapter's listener.
package exoplayer;

import ads.CallbackAdapter;

public final class FormatChangeEvent implements Runnable {
    public final CallbackAdapter adapter;
    public final FormatUpdate update;
    public final int kind;

    public FormatChangeEvent(CallbackAdapter adapter, FormatUpdate update, int kind) {
        this.adapter = adapter;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (adapter.first instanceof Listener) {
            ((Listener) adapter.first).onFormatChanged(update);
        }
    }

    public interface Listener extends AudioRendererEventListener {
        void onFormatChanged(FormatUpdate update);
    }
}
