/*
 * Filters the SelectionAdapter's allItems by a case-insensitive substring match on each grocery's
 * name and writes the result into the adapter's displayed items. performFiltering builds a fresh
 * list from allItems, and publishResults replaces items with it. publishResults then tells the
 * listener whether nothing matched and refreshes the view.
 */
package app.ui.adapter;

import android.widget.Filter;

import model.GroceryEditItem;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroceryFilter extends Filter {
    public final SelectionAdapter adapter;

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        ArrayList filteredList = new ArrayList();
        // A null or empty query keeps every entry of allItems, including entries that are not
        // GroceryEditItem.
        if (constraint == null || constraint.length() == 0) {
            filteredList.addAll(this.adapter.allItems);
        } else {
            String filterPattern = constraint.toString();

            String filterText = filterPattern.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(filterText, "this as java.lang.String).toLowerCase()");
            // The query is lower-cased and then trimmed, so "  Milk " becomes "milk" and matches a
            // name such as "Oat Milk" (lower-cased to "oat milk").
            String term = StringsKt.trim((CharSequence) filterText).toString();

            // Once a query is present, entries that are not GroceryEditItem are left out.
            for (Object item : this.adapter.allItems) {
                if (item instanceof GroceryEditItem) {
                    filterText = ((GroceryEditItem) item).name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(filterText, "this as java.lang.String).toLowerCase()");
                    if (StringsKt.contains(filterText, term, false)) {
                        filteredList.add(item);
                    }
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // items is cleared first. If the results hold no ArrayList, items stays empty and the
        // listener is not called.
        adapter.items.clear();
        Object values;
        if (results != null) {
            values = results.values;
        } else {
            values = null;
        }
        ArrayList filteredList = values instanceof ArrayList ? (ArrayList) values : null;
        if (filteredList != null) {
            adapter.items.addAll(filteredList);

            // When nothing matched, the listener gets the query text (an empty string when the
            // query is null) with true; when anything matched, it gets an empty string with false.
            if (filteredList.isEmpty()) {
                SelectionAdapter.OnSelectionListener listener = adapter.listener;
                if (listener != null) {
                    String query = constraint != null ? constraint.toString() : null;
                    if (query == null) {
                        query = "";
                    }
                    listener.onCheckChanged(query, true);
                }
            } else {
                SelectionAdapter.OnSelectionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onCheckChanged("", false);
                }
            }
        }

        // The adapter is refreshed in every case, even when no result list arrived.
        this.adapter.notifyDataSetChanged();
    }

    public GroceryFilter(SelectionAdapter adapter) {
        this.adapter = adapter;
    }
}
