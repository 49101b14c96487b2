/*
 * Binds a LinearLayout that holds a RecyclerView, found by R.id.rv_plans in slot 1, and an info
 * icon, found by R.id.ivInfo in slot 2, into ListBinding's fields. The constructor passes slot 2
 * first because ListBinding takes the icon before the list. No data is bound, so executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;

public final class PlanListBinding extends ListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_plans, 1);
        viewIdMap.put(R.id.ivInfo, 2);
    }

    public long mDirtyFlags = -1L;

    public PlanListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        // Registering the binding on the root lets it be found from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
