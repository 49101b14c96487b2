/*
 * Exposes an item's title, both directly and as a Deferred, plus a refresh call.
 */
package app.viewstate;

import kotlinx.coroutines.Deferred;

public interface ItemSource {

    String getTitle();

    Deferred<String> getTitleState();

    void refresh();
}
