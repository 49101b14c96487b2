package app.grocery.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityMainBinding;
import app.ui.AppHelper;

import com.evteza.activity.SelectGroceryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer serves two screens. Kind 0 expects the home activity, and any other kind expects
 * the grocery selection activity; a mismatch fails the cast.
 */
public final class ListObserver implements androidx.lifecycle.w {
    public final int kind;
    public final f.h_2 activity;

    public ListObserver(f.h_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.activity;
                List list = (List) value;
                wc.g_2.f(homeActivity, "this$0");
                // The list binds only while the flag is set. Clearing it afterwards makes later
                // emissions a no-op until the flag is raised again.
                if (homeActivity.shouldReloadEatables) {
                    wc.g_2.e(list, "it");
                    ArrayList items = nc.h_2.f0(list);
                    RecyclerView recyclerView = homeActivity.mRvKitchenEssentials;
                    if (recyclerView == null) {
                        wc.g_2.k("mRvKitchenEssentials");
                        throw null;
                    }
                    ActivityMainBinding binding = homeActivity.activityMainBinding;
                    if (binding == null) {
                        wc.g_2.k("activityMainBinding");
                        throw null;
                    }
                    TextView tvKitchenLeft = binding.tvKitchenLeft;
                    wc.g_2.e(tvKitchenLeft, "activityMainBinding.tvKitchenLeft");
                    homeActivity.bindCategoryList(items, recyclerView, tvKitchenLeft, "KITCHEN_ESSENTIALS");
                    homeActivity.shouldReloadEatables = false;
                }
                return;
            }
            default: {
                SelectGroceryActivity selectGroceryActivity = (SelectGroceryActivity) this.activity;
                List list = (List) value;
                wc.g_2.f(selectGroceryActivity, "this$0");
                AppHelper.logDebug("suggestions " + list.size());
                ArrayList items = selectGroceryActivity.toSelectableItems(nc.h_2.f0(list));
                String stringExtra = selectGroceryActivity.getIntent().getStringExtra("catalogIdName");
                // A missing "catalogIdName" extra becomes an empty title.
                String catalogName = stringExtra == null ? "" : stringExtra;
                // The count passed is the observed list's size, taken before conversion to
                // selectable items.
                selectGroceryActivity.updateListAndTitle(nc.h_2.f0(items), catalogName, list.size(), 3);
                return;
            }
        }
    }
}
