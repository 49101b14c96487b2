/*
 * Declares an included no-grocery binding, a RecyclerView named cartList and a nullable cartItems
 * category. CartListBindingImpl implements setCartItems to store the category and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

public abstract class CartListBinding extends ViewDataBinding {

    @NonNull
    public final NoGroceryBinding noGroceryLayout;
    @NonNull
    public final RecyclerView cartList;

    public CartListBinding(Object bindingComponent, View root, NoGroceryBinding noGroceryLayout, RecyclerView cartList) {
        // The 1 passed up is the base class's local-field count.
        super(bindingComponent, root, 1);
        this.noGroceryLayout = noGroceryLayout;

        this.cartList = cartList;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setCartItems(@Nullable EatablesCategory cartItems);

    @Nullable
    public EatablesCategory cartItems;
}
