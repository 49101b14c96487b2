// Stand-in for the data binding runtime's ViewDataBinding: maps a layout's tagged views into
// binding slots, links included layouts, and runs a binding's pending expressions on the main
// thread after a rebind is requested. Its members keep the minified names most bindings call: T
// mapBindings, R invalidateAll, Q hasPendingBindings, N executeBindings, U requestRebind, C
// notifyChange, O executes an included binding, G the containing binding, c_2 IncludedLayouts, A
// the root view. Bindings written with the real names reach the same members through them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    public final View A;
    /** The binding that includes this one, which then runs its bindings. */
    public ViewDataBinding G;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        A = root;
    }

    public View getRoot() {
        return A;
    }

    /** The owner a binding's LiveData would be observed with; none of this app's bindings has any. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void R() {
        invalidateAll();
    }

    public boolean Q() {
        return hasPendingBindings();
    }

    protected void N() {
        executeBindings();
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        U();
    }

    /** This stand-in keeps no property observers, so there is no one to tell. */
    public void C() {
    }

    protected void U() {
        if (G != null) {
            G.U();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (G == null) {
            executeBindingsInternal();
        } else {
            G.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            U();
            return;
        }
        if (!Q()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        N();
        mIsExecutingPendingBindings = false;
    }

    /** Runs this included binding's pending expressions for the binding that includes it. */
    public final void O() {
        executeBindingsInternal();
    }

    /**
     * Fills numBindings slots from the view tree under root: the root's "layout/..._N" tag, views
     * tagged "binding_N", views whose id viewsWithIds maps to a slot, and included layouts, which
     * are bound to their own binding classes.
     */
    protected static Object[] T(DataBindingComponent bindingComponent, View root, int numBindings,
            c_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            c_2 includes, SparseIntArray viewsWithIds) {
        return T(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            c_2 includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            store(bindings, tagIndex(tagText), view);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            store(bindings, tagIndex(tagText), view);
        } else if (view.getId() != View.NO_ID && viewsWithIds != null && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            store(bindings, viewsWithIds.get(view.getId()), view);
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (includes != null && childTag instanceof String && ((String) childTag).startsWith(LAYOUT_TAG_PREFIX)) {
                String childLayout = ((String) childTag).substring(LAYOUT_TAG_PREFIX.length(),
                        ((String) childTag).lastIndexOf('_'));
                c_2.Entry include = includes.find(childLayout);
                if (include != null) {
                    store(bindings, include.index, DataBindingUtil.bind(bindingComponent, child, include.layoutId));
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int tagIndex(String tag) {
        return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    }

    private static void store(Object[] bindings, int index, Object value) {
        if (index < bindings.length && bindings[index] == null) {
            bindings[index] = value;
        }
    }

    /** The layouts that a binding's layout includes, with the slot each included binding fills. */
    protected static class c_2 {
        private final List<Entry> mEntries = new ArrayList<>();

        public c_2() {
        }

        /** The included layouts' names, their binding slots and their layout ids. */
        public void a(String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < layouts.length; i++) {
                mEntries.add(new Entry(layouts[i], indexes[i], layoutIds[i]));
            }
        }

        Entry find(String layout) {
            for (Entry entry : mEntries) {
                if (entry.layout.equals(layout)) {
                    return entry;
                }
            }
            return null;
        }

        static final class Entry {
            final String layout;
            final int index;
            final int layoutId;

            Entry(String layout, int index, int layoutId) {
                this.layout = layout;
                this.index = index;
                this.layoutId = layoutId;
            }
        }
    }
}
