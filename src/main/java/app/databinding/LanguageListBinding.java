/*
 * Maps a constraint layout with a title text view and an rvLang RecyclerView, passing only the
 * RecyclerView to SuggestionsBinding's constructor. It keeps no variables: invalidateAll sets 1
 * and requests a rebind, executeBindings clears the flags without touching a view, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;

@SuppressWarnings("RestrictedApi")
public final class LanguageListBinding extends SuggestionsBinding  {

    /**
     * Filled in the static block below, which fixes tvTitle at slot 1 and rvLang at slot 2, with
     * the root at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLang, 2);
    }

    public LanguageListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2]);
        // The cast checks the view type; the title view itself is not kept
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Starts with a pending pass; since executeBindings writes no view, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset the dirty flag
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
