/*
 * Declares an included no-grocery binding, a RecyclerView named basketList and a nullable
 * basketItems category, leaving setBasketItems abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

public abstract class OthersListBinding extends ViewDataBinding {

    @NonNull
    public final NoGroceryBinding noGroceryLayout;
    @NonNull
    public final RecyclerView basketList;

    public OthersListBinding(Object bindingComponent, View root, NoGroceryBinding noGroceryLayout, RecyclerView basketList) {
        // The 1 passed up is the base class's local-field count.
        super(bindingComponent, root, 1);
        this.noGroceryLayout = noGroceryLayout;

        this.basketList = basketList;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setBasketItems(@Nullable EatablesCategory basketItems);

    @Nullable
    public EatablesCategory basketItems;
}
