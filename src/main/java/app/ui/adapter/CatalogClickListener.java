/*
 * Forwards a click on a catalog row to the owning CatalogAdapter's listener, passing the catalog
 * item captured when this object was built; if the adapter has no listener set, the click does
 * nothing.
 */
package app.ui.adapter;

import android.view.View;

import model.CatalogItem;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogClickListener implements View.OnClickListener {

    public final CatalogAdapter owner;
    public final CatalogItem catalog;

    public CatalogClickListener(CatalogAdapter owner, CatalogItem catalog) {
        this.owner = owner;
        this.catalog = catalog;
    }

    @Override
    public final void onClick(View it) {
        CatalogAdapter owner = this.owner;
        CatalogItem catalog = this.catalog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(catalog, "$catalog");
        // The listener is read at click time, so one set after the row was bound still receives
        // clicks.
        CatalogAdapter.CatalogClickListener listener = owner.listener;
        if (listener != null) {
            listener.onCatalogSelected(catalog);
        }
    }

}
