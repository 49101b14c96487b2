/*
 * Binds a RelativeLayout that holds one text view, found by R.id.tv_added, into the tvLabel field
 * of SingleTextBinding. The constructor maps the views, clears the root's tag, registers the
 * binding on the root and marks it dirty. No data is bound, so executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.free.listNow.R;

public final class AddedNoticeBinding extends SingleTextBinding {

    /**
     * Maps view IDs to their slots in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_added, 1);
    }

    public long mDirtyFlags = -1L;

    public AddedNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AddedNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        RelativeLayout rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found again from the root
        // view.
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
