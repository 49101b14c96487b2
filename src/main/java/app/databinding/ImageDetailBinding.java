/*
 * Holds ibAddGrocery, ivGrocery, tvName and tvQuantity for a layout with no bindable variables, so
 * the base class gets a local-field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ibAddGrocery;
    @NonNull
    public final ImageView ivGrocery;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuantity;

    public ImageDetailBinding(Object bindingComponent, View root, ImageView ibAddGrocery, ImageView ivGrocery, TextView tvName, TextView tvQuantity) {
        super(bindingComponent, root, 0);
        this.ibAddGrocery = ibAddGrocery;
        this.ivGrocery = ivGrocery;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
    }

}
