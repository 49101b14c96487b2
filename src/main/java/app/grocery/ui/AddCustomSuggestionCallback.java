/*
 * Runs after an image upload yields its download Uri for an item the user named and sized. It
 * shows that image in the unknown-item preview and saves the name, quantity and image URL as a new
 * suggestion under the OTHERS category. It then closes the loading dialog and re-enables the add
 * button. It reads and writes fields of the activity it was built with, so it must fire while that
 * activity's binding is initialized.
 */
package app.grocery.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.GrocerySuggestions;

import app.databinding.SelectionListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;
import app.ui.LoadingDialog;

public final class AddCustomSuggestionCallback implements OnSuccessListener<Uri> {
    public final String name;
    public final String quantity;
    public final SelectGroceryActivity activity;

    /**
     * Captures the activity and the typed name and quantity so they are still available when the
     * asynchronous upload completes.
     */
    public AddCustomSuggestionCallback(SelectGroceryActivity activity, String name, String quantity) {
            this.activity = activity;
            this.name = name;
            this.quantity = quantity;

    }

    @Override
    public void onSuccess(Uri uri) {
        SelectGroceryActivity activity = this.activity;
        String name = this.name;
        String quantity = this.quantity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(quantity, "$quantity");
        // The same string is used both to display the image and as the stored image URL, so the
        // preview and the saved suggestion refer to one address.
        String imageUrl = uri.toString();
        Intrinsics.checkNotNullExpressionValue(imageUrl, "uri.toString()");
        AppHelper.logVerbose(" addToMyCustomSuggestions " + imageUrl + " and set image");
        SelectionListBinding binding = activity.binding;
        // An uninitialized binding throws here instead of dropping the upload result silently.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = binding.layoutUnknownItem.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.layoutUnknownItem.ivAddedGrocery");
        AppHelper.loadImage(activity, imageUrl, imageView);
        activity.categoryName = imageUrl;
        // Saved through the view model's insertSuggestion with the category fixed to OTHERS,
        // whatever the user typed.
        activity.suggestionsViewModelLazy.getValue().insertSuggestion(new GrocerySuggestions(0, name, quantity, imageUrl, "OTHERS", 0, false));
        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        SelectionListBinding buttonBinding = activity.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonBinding.layoutUnknownItem.btnAdd.setEnabled(true);
        View view = activity.searchView;
        if (view != null) {
            view.setEnabled(false);
        }
        SearchView searchView = activity.searchView;
        if (searchView != null) {
            searchView.clearFocus();
        }
    }
}
