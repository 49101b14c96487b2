// Stand-in for an internal class of play-services-cloud-messaging (not served): the Messenger
// connection; state is its state (1 = binding), close(msg, code) closes it.
package cloudmessaging;

import android.util.Log;

public class MessengerConnection {
    public int state;

    public synchronized void close(String message, int code) {
        Log.d("MessengerIpcClient", "Disconnected: " + message);
        state = 4;
    }
}
