/*
 * Declares the basket screen's list and the included empty-state binding, plus the
 * EatablesCategory that MyBasketBindingImpl forwards to that included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

public abstract class MyBasketBinding extends ViewDataBinding {
    public EatablesCategory mMyBasketItems;
    public final NoGroceryBinding noGroceryLayout;
    public final RecyclerView rvMyBasket;

    public MyBasketBinding(Object bindingComponent, View root, NoGroceryBinding noGroceryLayout,
            RecyclerView rvMyBasket) {
        // Unlike the other bindings here, it passes 1 as the number of observable-field slots.
        super(bindingComponent, root, 1);
        this.noGroceryLayout = noGroceryLayout;
        this.rvMyBasket = rvMyBasket;
    }

    public abstract void setMyBasketItems(EatablesCategory myBasketItems);
}
