/*
 * A base binding with no views or variables of its own, passing a local-field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

    public PlainBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
