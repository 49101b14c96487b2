package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views and two text views; no variables, so nothing is bound to them.
 */
public abstract class ImageDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Parameter order is not slot order; the Impl decides which slot fills which field.
     */
    public ImageDetailBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
