// Stand-in for the Realtime Database's reference as the merged request code (app/request) sees
// it: a RequestSender for one path. The app's own database calls go through
// com.google.firebase.database.DatabaseReference.
package app.request;

import dbcore.Dispatcher;
import dbcore.NodePath;

public class RequestReference extends RequestSender {
    public RequestReference(Dispatcher dispatcher, NodePath path) {
        super(dispatcher, path);
    }
}
