/*
 * Base binding for a screen with an info ImageView and a RecyclerView of plans, which subclasses
 * map and pass in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final ImageView ivInfo;

    public final RecyclerView rvPlans;

    public ListBinding(Object _bindingComponent, View _root, ImageView ivInfo, RecyclerView rvPlans) {
        super(_bindingComponent, _root, 0);
        this.ivInfo = ivInfo;
        this.rvPlans = rvPlans;
    }
}
