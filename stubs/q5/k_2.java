// Stand-in for an internal class of play-services-cloud-messaging (not served), under its
// minified name: the Messenger connection; a is its state (1 = binding), a(msg, code) closes it.
package q5;

import android.util.Log;

public class k_2 {
    public int a;

    public synchronized void a(String message, int code) {
        Log.d("MessengerIpcClient", "Disconnected: " + message);
        a = 4;
    }
}
