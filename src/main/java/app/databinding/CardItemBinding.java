package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * contentView is an ImageView or a NoGroceryBinding, depending on which constructor ran; casts of
 * it must match.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    // views; holds an image view or the included empty-state binding, depending on the constructor
    @NonNull
    public final Object contentView;
    public TextView quantityView;

    public CardItemBinding(Object bindingComponent, View root, ImageView contentView, TextView quantityView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.quantityView = quantityView;
    }

    /**
     * quantityView stays null on this path; super gets 1, as the other bindings with an include do.
     */
    public CardItemBinding(Object bindingComponent, View root, NoGroceryBinding noGroceryLayout) {
        super(bindingComponent, root, 1);
        this.contentView = noGroceryLayout;
    }

}
