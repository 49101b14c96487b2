/*
 * Forwards a checkbox's state straight to the activity's setSkipQuantityDialog, so checking passes
 * true and unchecking passes false, and the listener stores nothing itself.
 */
package app.grocery.ui;

import android.widget.CompoundButton;

import com.evteza.activity.SelectGroceryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectGroceryActivity activity;

        public CheckedChangeListener(SelectGroceryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SelectGroceryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setSkipQuantityDialog(isChecked);
    }
}
