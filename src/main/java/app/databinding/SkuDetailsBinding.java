/*
 * Holds the price and title text views for one billing-library SkuDetails, kept in the details
 * field. SkuDetailsBindingImpl implements setDetails to store it and rebind both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

public abstract class SkuDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;

    // variables
    public SkuDetails details;

    public SkuDetailsBinding(Object bindingComponent, View root, TextView priceView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.priceView = priceView;
        this.titleView = titleView;
    }

    public abstract void setDetails(SkuDetails details);
}
