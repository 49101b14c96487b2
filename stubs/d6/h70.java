// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the event dispatcher task that reports the decoder counters to
// the adapter's listener.
package d6;

import ads.CallbackAdapter;

public final class h70 implements Runnable {
    public final CallbackAdapter adapter;
    public final int kind;
    public final m7_2 counters;

    public h70(CallbackAdapter adapter, int kind, m7_2 counters) {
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

    public interface Listener extends t4_2 {
        void onCounters(m7_2 counters);
    }
}
