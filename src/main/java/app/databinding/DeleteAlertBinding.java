/*
 * Holds typed references to the four views of a delete-confirmation layout (an image, a message
 * and two buttons), which DeleteAlertBindingImpl finds in the inflated tree and passes up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteAlertBinding extends ViewDataBinding {
    public final ImageView ivDeleteGrocery;
    public final TextView tvDeleteAlertMessage;
    public final Button tvNoDelete;
    public final Button tvYesDelete;

    public DeleteAlertBinding(Object bindingComponent, View root, ImageView ivDeleteGrocery,
            TextView tvDeleteAlertMessage, Button tvNoDelete, Button tvYesDelete) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.ivDeleteGrocery = ivDeleteGrocery;
        this.tvDeleteAlertMessage = tvDeleteAlertMessage;
        this.tvNoDelete = tvNoDelete;
        this.tvYesDelete = tvYesDelete;
    }
}
