/*
 * Saves a new quantity typed into the edit dialog. Empty input shows a toast and leaves the dialog
 * open, and an unchanged value just closes it. A changed value is written to the edited item and
 * to the first item in the activity's mMyGroceries with the same name. That item is then saved by
 * a coroutine in the selection view model's scope, and the dialog closes.
 */
package app.grocery.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.viewmodel.SelectGroceryViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.QuantityEditBinding;
import model.GroceryEditItem;
import entity.GroceryItem;
import kotlin.jvm.internal.Intrinsics;
import app.grocery.tasks.SelectUpdateCoroutine;
import app.ui.AppHelper;

public final class UpdateQuantityClickListener implements View.OnClickListener {
    public final QuantityEditBinding binding;
    public final Context context;
    public final GroceryEditItem grocery;
    public final Dialog dialog;
    public final SelectGroceryActivity activity;

    public UpdateQuantityClickListener(QuantityEditBinding binding, Context context, GroceryEditItem grocery, Dialog dialog, SelectGroceryActivity activity) {
            this.binding = binding;
            this.context = context;
            this.grocery = grocery;
            this.dialog = dialog;
            this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        QuantityEditBinding binding = this.binding;
        Context context = this.context;
        GroceryEditItem grocery = this.grocery;
        Dialog dialog = this.dialog;
        SelectGroceryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(grocery, "$grocery");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String quantity = binding.etQuantity.getText().toString();
        boolean emptyQuantity = false;
        // TextUtils.isEmpty treats both null and "" as empty; a value made only of spaces passes.
        if (TextUtils.isEmpty(quantity)) {
            emptyQuantity = true;
        }
        if (emptyQuantity) {
            AppHelper.showToast(context, "Quantity cannot be empty", true);
        } else if (!grocery.quantity.equals(quantity)) {
            // For example, changing Rice from "1 kg" to "2 kg" sets both the edit item and the
            // matching list item to "2 kg" and launches one update.
            grocery.quantity = quantity;
            String name = grocery.name;
            String image = grocery.image;
            String category = grocery.category;
            // These fields must be non-null, or the checks throw before the list is searched.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(category, "category");
            ArrayList myGroceries = activity.mMyGroceries;
            if (myGroceries == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMyGroceries");
                throw null;
            }
            GroceryItem groceryToUpdate = null;
            Iterator iterator = myGroceries.iterator();
            // Matching is by name only; with duplicate names the first match wins and later ones
            // keep their old quantity.
            while (iterator.hasNext()) {
                GroceryItem item = (GroceryItem) iterator.next();
                if (Intrinsics.areEqual(item.name, name)) {
                    groceryToUpdate = item;
                    break;
                }
            }
            // With no name match, the edit item still holds the new quantity but nothing is saved,
            // and the dialog still closes.
            if(groceryToUpdate != null) {
                groceryToUpdate.quantity = quantity;
                SelectGroceryViewModel model = activity.getSelectViewModel();
                // Launched in viewModelScope, so the update outlives this dialog, which is
                // dismissed without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectUpdateCoroutine(groceryToUpdate, model, null));
                AppHelper.logDebug("groceryToUpdate: " +groceryToUpdate);
            }
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
