// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the event dispatcher task that reports a format update to the
// adapter's listener.
package d6;

import ads.CallbackAdapter;

public final class v2_2 implements Runnable {
    public final CallbackAdapter adapter;
    public final da_2 update;
    public final int kind;

    public v2_2(CallbackAdapter adapter, da_2 update, int kind) {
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

    public interface Listener extends t4_2 {
        void onFormatChanged(da_2 update);
    }
}
