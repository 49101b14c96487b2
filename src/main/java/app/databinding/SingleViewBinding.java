/*
 * Base binding holding one mapped child view typed only as View, so a subclass may pass any
 * widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View viewPlaceholder;

    public SingleViewBinding(Object _bindingComponent, View _root, View viewPlaceholder) {
        super(_bindingComponent, _root, 0);
        this.viewPlaceholder = viewPlaceholder;
    }
}
