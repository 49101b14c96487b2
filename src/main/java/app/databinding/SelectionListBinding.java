/*
 * Base binding that holds the binding of an included unknown-item layout, built by the subclass
 * before this constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionListBinding extends ViewDataBinding {
    public final LayoutUnknownItemBinding layoutUnknownItem;

    public SelectionListBinding(Object _bindingComponent, View _root, LayoutUnknownItemBinding layoutUnknownItem) {
        super(_bindingComponent, _root, 0);
        this.layoutUnknownItem = layoutUnknownItem;
    }
}
