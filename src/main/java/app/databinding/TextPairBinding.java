/*
 * Base binding holding two TextViews and a third view in ivIcon. The two constructors take the
 * views in different orders and types: one takes an ImageView first, the other a third TextView
 * last. Both store that view in ivIcon as a View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final View ivIcon;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public TextPairBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public TextPairBinding(Object _bindingComponent, View _root, TextView tvFirst, TextView tvSecond, TextView ivIcon) {
        super(_bindingComponent, _root, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ivIcon = ivIcon;
    }
}
