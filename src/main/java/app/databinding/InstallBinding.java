/*
 * Base binding for an install row with a button, an icon, a title and a subtitle, plus a
 * LanguageItem that subclasses show through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.LanguageItem;

public abstract class InstallBinding extends ViewDataBinding {

    public final Button btnInstall;

    public final ImageView ivGrocery;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * Writing this field directly marks nothing dirty; InstallItemBinding.setItem sets it and
     * requests a rebind.
     */
    public LanguageItem item;

    public InstallBinding(Object _bindingComponent, View _root, Button btnInstall, ImageView ivGrocery, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, 0);
        this.btnInstall = btnInstall;
        this.ivGrocery = ivGrocery;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setItem(LanguageItem item);
}
