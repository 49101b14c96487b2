// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the event dispatcher task that reports the decoder counters to the adapter's listener.
package exoplayer;

import ads.CallbackAdapter;

public final class CountersEvent implements Runnable {
    public final CallbackAdapter adapter;
    public final int kind;
    public final DecoderCounters counters;

    public CountersEvent(CallbackAdapter adapter, int kind, DecoderCounters counters) {
        this.adapter = adapter;
        this.kind = kind;
        this.counters = counters;
    }

    @Override
    public void run() {
        if (adapter.first instanceof Listener) {
            ((Listener) adapter.first).onCounters(counters);
        }
    }

    public interface Listener extends AudioRendererEventListener {
        void onCounters(DecoderCounters counters);
    }
}
