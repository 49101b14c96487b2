/*
 * Adds a user-typed item to the Others category from the selection screen's unknown-item form. It
 * reads name and quantity from the form and builds a grocery item whose image is the activity's
 * current category name. The item is inserted by a coroutine launched in the select view model's
 * scope. It then shows a toast using the name still in the field, and clears both inputs and the
 * search query.
 */
package app.grocery.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.viewmodel.SelectGroceryViewModel;

import app.databinding.LayoutUnknownItemBinding;
import app.databinding.SelectionListBinding;
import app.grocery.tasks.SelectInsertCoroutine;
import app.ui.AppHelper;
import entity.GroceryItem;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAddClickListener
    implements android.view.View.OnClickListener
{
    public final SelectGroceryActivity activity;

    @Override
    public final void onClick(View view)
    {
        SelectGroceryActivity selectActivity = activity;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        SelectGroceryViewModel model = selectActivity.getSelectViewModel();
        SelectionListBinding nameBinding = selectActivity.binding;
        if (nameBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Name and quantity are read exactly as typed, before any field is cleared further down.
        String name = nameBinding.layoutUnknownItem.nameInput.getText().toString();
        SelectionListBinding quantityBinding = selectActivity.binding;
        if (quantityBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String quantity = quantityBinding.layoutUnknownItem.quantityInput.getText().toString();
        String categoryName = selectActivity.categoryName;
        // A null category name gives an empty image value.
        String image = categoryName == null ? "" : categoryName;
        // The category is always OTHERS; the activity's category name only fills the image field.
        GroceryItem newItem = new GroceryItem(0, name, quantity, image, "OTHERS", false);
        model.getClass();
        // The insert runs asynchronously in the view model scope, so it may still be running when
        // the form is cleared. It is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectInsertCoroutine(newItem, model, null));
        if (selectActivity.categoryName != null)
        {
            SelectionListBinding imageBinding = selectActivity.binding;
            if (imageBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The preview resets to the gallery icon only when a category name was set. The name
            // itself is cleared, so the next item gets no image unless one is chosen for it.
            imageBinding.layoutUnknownItem.imageView.setImageResource(android.R.drawable.ic_menu_gallery);
            selectActivity.categoryName = null;
        }
        StringBuilder builder = new StringBuilder();
        SelectionListBinding toastBinding = selectActivity.binding;
        if (toastBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toast reads the name before the field is cleared below; reading it afterwards would
        // give only " added to Others".
        AppHelper.showToast(selectActivity, builder.append(toastBinding.layoutUnknownItem.nameInput.getText()).append(" added to Others").toString(), true);
        SelectionListBinding clearBinding = selectActivity.binding;
        if (clearBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutUnknownItemBinding addLayout = clearBinding.layoutUnknownItem;
        addLayout.nameInput.setText("");
        addLayout.quantityInput.setText("");
        SearchView searchView = selectActivity.searchView;
        if (searchView != null)
        {
            // Passing true also submits the empty query, so the search view's submit handling runs
            // with empty text.
            searchView.setQuery("", true);
        }
    }

    public SelectAddClickListener(SelectGroceryActivity selectActivity)
    {
        activity = selectActivity;
    }
}
