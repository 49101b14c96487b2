/*
 * Declares an included no-grocery binding, a RecyclerView named eatablesList and a nullable
 * eatables category. GroceryListBindingImpl implements setEatables to store the category and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

public abstract class GroceryListBinding extends ViewDataBinding {

    @NonNull
    public final NoGroceryBinding noGroceryLayout;
    @NonNull
    public final RecyclerView eatablesList;

    public GroceryListBinding(Object bindingComponent, View root, NoGroceryBinding noGroceryLayout, RecyclerView eatablesList) {
        // The 1 passed up is the base class's local-field count.
        super(bindingComponent, root, 1);
        this.noGroceryLayout = noGroceryLayout;

        this.eatablesList = eatablesList;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setEatables(@Nullable EatablesCategory eatables);

    @Nullable
    public EatablesCategory eatables;
}
