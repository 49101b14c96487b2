// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the event dispatcher task that reports an audio underrun
// (code, buffer size, elapsed ms) to the adapter's listener.
package d6;

import ads.CallbackAdapter;

public final class jm0 implements Runnable {
    public final CallbackAdapter adapter;
    public final int code;
    public final long first;
    public final long second;

    public jm0(CallbackAdapter adapter, int code, long first, long second) {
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

    public interface Listener extends t4_2 {
        void onUnderrun(int code, long first, long second);
    }
}
