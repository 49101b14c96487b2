package app.grocery.ui;

import app.util.ViewModelDelegate;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.viewmodel.SelectGroceryViewModel;

import app.databinding.AdLog;
import app.databinding.SelectionListBinding;
import app.grocery.tasks.SelectInsertCoroutine;
import app.ui.AppHelper;
import checks.Checks;
import model.EatablesCategory;

/**
 * Adds the typed name and quantity as a new OTHERS item, shows a confirmation, then clears the
 * form and the search query.
 */
public final class SelectAddClickListener
    implements android.view.View.OnClickListener
{
    public final SelectGroceryActivity activity;

    @Override
    public final void onClick(View view)
    {
        SelectGroceryActivity selectgroceryactivity = activity;
        int i = SelectGroceryActivity.DEFAULT_POSITION;
        Checks.checkParam(selectgroceryactivity, "this$0");
        SelectGroceryViewModel model = selectgroceryactivity.getSelectViewModel();
        SelectionListBinding nameBinding = selectgroceryactivity.binding;
        if (nameBinding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String name = nameBinding.binding.nameInput.getText().toString();
        SelectionListBinding quantityBinding = selectgroceryactivity.binding;
        if (quantityBinding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String quantity = quantityBinding.binding.quantityInput.getText().toString();
        String categoryName = selectgroceryactivity.categoryName;
        // The selected category name is stored in the image field, and null becomes an empty
        // string.
        String image = categoryName == null ? "" : categoryName;
        // Every manual add uses id 0 and the fixed OTHERS category. An empty name or quantity is
        // inserted as typed.
        EatablesCategory additem = new EatablesCategory(0, name, quantity, image, "OTHERS", false);
        model.getClass();
        // The insert is launched in the view model's scope. It can finish after the toast and the
        // field clearing below.
        ViewModelDelegate.launch(ViewModelDelegate.scopeOf(model), null, new SelectInsertCoroutine(additem, model, null), 3);
        if (selectgroceryactivity.categoryName != null)
        {
            SelectionListBinding imageBinding = selectgroceryactivity.binding;
            if (imageBinding == null)
            {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The preview resets to the gallery icon only when a category name was set. The name
            // itself is left as it is.
            imageBinding.binding.imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        }
        StringBuilder builder = new StringBuilder();
        SelectionListBinding toastBinding = selectgroceryactivity.binding;
        if (toastBinding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The toast reads the name field again, so it must run before the fields are cleared
        // below.
        AppHelper.showToast(selectgroceryactivity, builder.append((Object) toastBinding.binding.nameInput.getText()).append(" added to Others").toString(), true);
        SelectionListBinding clearBinding = selectgroceryactivity.binding;
        if (clearBinding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        AdLog addLayout = clearBinding.binding;
        addLayout.nameInput.setText("");
        addLayout.quantityInput.setText("");
        SearchView searchView = selectgroceryactivity.searchView;
        if (searchView != null)
        {
            searchView.r("", true);
        }
    }

    public SelectAddClickListener(SelectGroceryActivity selectgroceryactivity)
    {
        activity = selectgroceryactivity;
    }
}
