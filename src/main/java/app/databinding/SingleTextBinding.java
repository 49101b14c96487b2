/*
 * Base binding for a layout with a single TextView, which the subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView tvLabel;

    public SingleTextBinding(Object _bindingComponent, View _root, TextView tvLabel) {
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
    }
}
