/*
 * Tells a grid layout how many spans each list position takes by asking the selection activity's
 * current adapter for that position's view type.
 */
package app.grocery.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evteza.activity.SelectGroceryActivity;

import app.ui.adapter.SelectionAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SelectGroceryActivity activity;

        public GridSpanSizeLookup(SelectGroceryActivity activity) {
                this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        SelectionAdapter adapter = activity.adapter;
        Integer viewType;
        if(adapter != null) {
            viewType = adapter.getItemViewType(position);
        } else {
            // With no adapter yet, the type stays null and the position gets a single span instead
            // of throwing.
            viewType = null;
        }

        // Items of view type 1 take four spans, all others one.
        if(viewType == null || viewType.intValue() != 1) {
            return 1;
        }

        return 4;
    }

}
