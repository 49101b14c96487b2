/*
 * Binds a RelativeLayout that holds one AppCompatTextView, found by R.id.tvHelp, into the
 * viewPlaceholder field of SingleViewBinding, where it is typed only as View. The constructor maps
 * two slots, with the root in slot 0, registers the binding on the root and marks it dirty.
 * executeBindings binds nothing and only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.free.listNow.R;

public final class HelpTextBinding extends SingleViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvHelp, 1);
    }

    /**
     * The field starts at -1, with all bits set, but the constructor's invalidateAll replaces it
     * with 1 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public HelpTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private HelpTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        RelativeLayout rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
