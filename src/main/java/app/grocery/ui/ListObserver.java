/*
 * One LiveData observer class serves two screens, chosen by the kind given to the constructor: 0
 * treats the activity as HomeActivity, and any other value treats it as SelectGroceryActivity. On
 * the home screen, a changed list is bound into the kitchen-essentials row, and
 * shouldReloadKitchen is then cleared so later emissions are ignored until the flag is set again.
 * On the grocery picker, every emission is turned into selectable items, and the list and title
 * are refreshed. Kind and activity type must agree, or the cast in onChanged throws
 * ClassCastException.
 */
package app.grocery.ui;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroceryHomeBinding;
import app.ui.AppHelper;

import com.evteza.activity.SelectGroceryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;

    public ListObserver(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.activity;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The flag gates the rebind, so only the first emission after it is set reaches
                // bindCategoryList.
                if (homeActivity.shouldReloadKitchen) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    ArrayList items = CollectionsKt.toCollection(list, new ArrayList());
                    RecyclerView recyclerView = homeActivity.mRvKitchenEssentials;
                    if (recyclerView == null) {
                        // The recycler view and the binding must both be initialized before any
                        // list arrives; otherwise this throws instead of binding.
                        Intrinsics.throwUninitializedPropertyAccessException("mRvKitchenEssentials");
                        throw null;
                    }
                    GroceryHomeBinding binding = homeActivity.activityMainBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
                        throw null;
                    }
                    TextView tvKitchenLeft = binding.tvKitchenLeft;
                    Intrinsics.checkNotNullExpressionValue(tvKitchenLeft, "activityMainBinding.tvKitchenLeft");
                    homeActivity.bindCategoryList(items, recyclerView, tvKitchenLeft, "KITCHEN_ESSENTIALS");
                    // Cleared only after a successful bind, so an exception above leaves the flag
                    // set for the next emission.
                    homeActivity.shouldReloadKitchen = false;
                }
                return;
            }
            default: {
                SelectGroceryActivity selectGroceryActivity = (SelectGroceryActivity) this.activity;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(selectGroceryActivity, "this$0");
                AppHelper.logDebug("suggestions " + list.size());
                ArrayList items = selectGroceryActivity.toSelectableItems(CollectionsKt.toCollection(list, new ArrayList()));
                String stringExtra = selectGroceryActivity.getIntent().getStringExtra("catalogIdName");
                // A missing "catalogIdName" extra becomes an empty title rather than null.
                String catalogName = stringExtra == null ? "" : stringExtra;
                // The raw emission size is passed as the count, along with the fixed value 3, and
                // the converted items are copied into a fresh ArrayList first.
                selectGroceryActivity.updateListAndTitle(CollectionsKt.toCollection(items, new ArrayList()), catalogName, list.size(), 3);
                return;
            }
        }
    }
}
