/*
 * Base binding for a quantity editor with a save button, a don't-ask checkbox, a quantity field, a
 * delete icon and a quantity label, all handed in by subclasses after mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuantityEditBinding extends ViewDataBinding {

    public final Button btnSave;

    public final CheckBox cbDontAsk;

    public final EditText etQuantity;

    public final ImageView ivDelete;

    public final TextView tvItemQuantity;

    /**
     * The parameter order differs from the slot order in QuantityItemBinding, which reorders its
     * mapped views to match.
     */
    public QuantityEditBinding(Object _bindingComponent, View _root, Button btnSave, CheckBox cbDontAsk, EditText etQuantity, ImageView ivDelete, TextView tvItemQuantity) {
        super(_bindingComponent, _root, 0);
        this.btnSave = btnSave;
        this.cbDontAsk = cbDontAsk;
        this.etQuantity = etQuantity;
        this.ivDelete = ivDelete;
        this.tvItemQuantity = tvItemQuantity;
    }
}
