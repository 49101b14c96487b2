/*
 * Confirms a category removal from a dialog. The special MY_BASKET key runs
 * RemoveAllAddedCoroutine in the grocery view model's scope, and any other key goes to
 * deleteCategory. The dialog closes as soon as either request is started, without waiting for the
 * work to finish.
 */
package app.grocery.ui;

import android.app.Dialog;
import android.view.View;

import com.evteza.viewmodel.GroceryViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import app.grocery.tasks.RemoveAllAddedCoroutine;
import app.ui.AppHelper;

public final class RemoveCategoryClickListener implements View.OnClickListener {
    public final String category;
    public final HomeActivity activity;
    public final Dialog dialog;

    public RemoveCategoryClickListener( String category, HomeActivity activity, Dialog dialog) {
        this.category = category;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String category = this.category;
        HomeActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The comparison uses exact string equality, so a different case such as "my_basket" takes
        // the deleteCategory path.
        boolean isBasket = category.equals("MY_BASKET");
        GroceryViewModel model = activity.getGroceryViewModel();
        if(isBasket) {
            // viewModelScope ties the removal to the view model's lifetime rather than to this
            // dialog.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveAllAddedCoroutine(model, null));
            AppHelper.logDebug("remove added " +category);
            } else {
            model.deleteCategory(category);
            AppHelper.logDebug("remove " +category);
        }
        dialog.dismiss();
    }
}
