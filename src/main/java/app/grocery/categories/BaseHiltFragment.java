package app.grocery.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import hilt.ComponentHolder;

/**
 * Base for Hilt-injected fragments. It supplies a wrapped context, injects exactly once, and
 * builds the component lazily.
 */
public abstract class BaseHiltFragment extends o_2 implements ComponentHolder {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void F(Activity activity) {
        S = true;
        boolean sameContext;
        // Walks the wrapper's base contexts down to the first Activity. Attaching again to a
        // different activity throws, and so does a chain with no Activity at all. With no wrapper
        // yet this is the first attach, so it passes.
        Context context = contextWrapper;
        if (context != null) {
            // unwrap to the hosting activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
        }
        // Both attach callbacks run injection. The flag makes it happen only once.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
        }
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // Views inflated through this inflater get the fragment wrapper as their context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile so that a thread skipping the lock
        // never sees a partly built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context o() {
        // Returns null only before any context exists. After that the same wrapper is created once
        // and reused.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
        }
        return contextWrapper;
    }
}
