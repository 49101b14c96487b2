// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the event dispatcher task that reports an audio underrun (code, buffer size, elapsed ms) to
// the adapter's listener.
package exoplayer;

import ads.CallbackAdapter;

public final class UnderrunEvent implements Runnable {
    public final CallbackAdapter adapter;
    public final int code;
    public final long first;
    public final long second;

    public UnderrunEvent(CallbackAdapter adapter, int code, long first, long second) {
        this.adapter = adapter;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (adapter.first instanceof Listener) {
            ((Listener) adapter.first).onUnderrun(code, first, second);
        }
    }

    public interface Listener extends AudioRendererEventListener {
        void onUnderrun(int code, long first, long second);
    }
}
