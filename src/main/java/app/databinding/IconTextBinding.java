/*
 * Base binding holding an icon ImageView and a name TextView, which subclasses find in their
 * layouts and hand to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView ivGrocery;

    public final TextView tvName;

    /**
     * The icon comes before the name.
     */
    public IconTextBinding(Object _bindingComponent, View _root, ImageView ivGrocery, TextView tvName) {
        // The 0 declares no local observable fields, so nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.ivGrocery = ivGrocery;
        this.tvName = tvName;
    }
}
