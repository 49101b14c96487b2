// Stand-in for the data binding runtime's ViewDataBinding: maps a layout's tagged views into
// binding slots, links included layouts, and runs a binding's pending expressions on the main
// thread after a rebind is requested. The included bindings' link to the binding that includes
// them, mContainingBinding, is public here, as the bindings set it themselves; IncludedLayouts
// takes the included layouts without the parent view's index.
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

    protected final View mRoot;
    /** The binding that includes this one, which then runs its bindings. */
    public ViewDataBinding mContainingBinding;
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
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** The owner a binding's LiveData would be observed with; none of this app's bindings has any. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** This stand-in keeps no property observers, so there is no one to tell. */
    public void notifyChange() {
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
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
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs an included binding's pending expressions for the binding that includes it. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Fills numBindings slots from the view tree under root: the root's "layout/..._N" tag, views
     * tagged "binding_N", views whose id viewsWithIds maps to a slot, and included layouts, which
     * are bound to their own binding classes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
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
                IncludedLayouts.Entry include = includes.find(childLayout);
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
    protected static class IncludedLayouts {
        private final List<Entry> mEntries = new ArrayList<>();

        public IncludedLayouts() {
        }

        /** The included layouts' names, their binding slots and their layout ids. */
        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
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
