/*
 * Holds the single RecyclerView of the suggestions layout, and its constructor tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SuggestionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public SuggestionsBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
