package app.grocery.ui;

import android.content.DialogInterface;

/**
 * "Yes" of the clear-all dialog: empties the whole list.
 */
public final class ClearAllListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public ClearAllListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getGroceryViewModel().deleteAll();
    }
}
