/*
 * Tells the catalog's GridLayoutManager how many columns each item spans, asking the activity's
 * adapter for the view type at each position.
 */
package app.grocery.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.CatalogAdapter;

import com.evteza.activity.CatalogActivity;

public final class CatalogSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CatalogActivity activity;

    @Override
    public final int getSpanSize(int position) {
        CatalogAdapter adapter = activity.adapter;
        Integer viewType;
        // While the adapter is still null, every position gets span 1, so the grid can lay out
        // before any data arrives.
        if (adapter != null) {
            viewType = adapter.getItemViewType(position);
        } else {
            viewType = null;
        }
        // View type 1 spans both grid columns; everything else takes one.
        if (viewType == null || viewType.intValue() != 1) {
            if (viewType == null) {
                return 1;
            }
            viewType.intValue();
            return 1;
        }
        // Returns 2 only for view type 1; for example, view type 0 or 5 returns 1, so those items
        // sit side by side.
        return 2;
    }

    public CatalogSpanSizeLookup(CatalogActivity catalogActivity) {
        super();
        this.activity = catalogActivity;
    }
}
