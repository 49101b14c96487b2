/*
 * Routes LiveData emissions to one of two handlers, chosen by the kind passed at construction.
 * Kind 0 treats each value as a Resource for HomeActivity and turns its mapped status into a UI
 * action: sharing, navigation, speech input, a delete-category dialog, a demo video, rating, help
 * or the language picker. Any other kind treats the value as the Others category's item list and
 * refreshes OthersFragment along with its host's bottom navigation. The target is cast to the type
 * its branch needs, so kind and target must be paired to match or the cast throws
 * ClassCastException.
 */
package app.grocery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.HelpActivity;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.free.listNow.R;
import com.evteza.models.Essentials;

import app.ui.adapter.GroceryAdapter;
import app.grocery.categories.ChangeLanguageFragment;
import app.grocery.categories.OthersFragment;
import app.databinding.DeleteAlertBinding;
import app.databinding.HomeBinding;
import app.databinding.OthersListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.EatablesCategory;
import entity.GroceryItem;
import status.ResourceStatusMapper;
import androidx.core.text.HtmlCompat;
import app.ui.AppHelper;
import app.ui.LoadingDialog;
import app.ui.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One observer class serves two unrelated callers: kind selects the branch in onChanged, and
 * target is the activity or fragment that branch acts on.
 */
public final class ActionObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public ActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Kind 0 is the only explicit case, so any other value, not just 1, falls through to the
        // Others list branch.
        switch (this.kind) {
            case 0: {
                // This is the default dialog icon. "OTHERS" keeps it because its case never
                // reassigns icon, while unknown categories reset it to 0.
                int icon = R.drawable.ic_others;

                HomeActivity homeActivity = (HomeActivity) this.target;
                Resource action = (Resource) o;
                // This Kotlin null check on the captured receiver throws NullPointerException
                // before any status handling if the target is null.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");

                // The status is mapped through ResourceStatusMapper.caseFor. Any result not
                // listed here is ignored.
                switch (ResourceStatusMapper.caseFor(action.status)) {
                    case 3:
                        homeActivity.shareApp();
                        return;
                    case 4: {
                        Intent intent = new Intent(homeActivity, SelectGroceryActivity.class);
                        homeActivity.startActivity(intent);
                        return;
                    }
                    case 8:
                        LoadingDialog loadingDialog = homeActivity.loadingHelper;
                        // Non-prod builds never launch speech recognition. They show a toast and,
                        // if the activity's loading helper exists, call its show with mode 3.
                        if (!AppHelper.isProdFlavor()) {
                            AppHelper.showToast(homeActivity, "This feature is available for pro users", true);
                            if (loadingDialog != null) {
                                loadingDialog.show(3, null);
                                return;
                            }
                            return;
                        }
                        // Requests free-form recognition, passing the device's default Locale as
                        // the language extra.
                        Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                        // resolveActivity returns null when no installed app handles the
                        // recognition intent, so this check keeps startActivityForResult from
                        // failing with ActivityNotFoundException.
                        if (speechIntent.resolveActivity(homeActivity.getPackageManager()) != null) {
                            // Request code 200 tags this recognition result when it is delivered
                            // back to homeActivity's activity-result callback.
                            homeActivity.startActivityForResult(speechIntent, 200);
                            return;
                        } else {
                            AppHelper.showToast(homeActivity, "device do not support Speech to text", true);
                            return;
                        }
                    case 10: {
                        // The category key travels in the Resource's data field; a null key ends
                        // handling without any dialog.
                        String category = (String) action.data;
                        if (category == null) {
                            return;
                        }
                        // The dialog layout is inflated before the emptiness checks below, so it
                        // is simply discarded when a category turns out to be empty.
                        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(homeActivity), R.layout.item_delete_dialog, null, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
                        final DeleteAlertBinding dialogBinding = (DeleteAlertBinding) inflate;

                        // a non-null message means the category is already empty and no dialog is shown
                        String message = null;
                        switch (category) {
                            case "OTHERS": {
                                GroceryAdapter adapter = homeActivity.othersAdapter;
                                // Like the four categories below, "OTHERS" counts as empty at
                                // exactly 1 item (the "more" tile).
                                if (adapter != null && adapter.getItemCount() == 1) {
                                    message = "Others is already empty";
                                }
                                break;
                            }
                            // "MY_BASKET" has no emptiness check, so it always reaches the dialog,
                            // with the basket icon.
                            case "MY_BASKET":
                                icon = R.drawable.ic_shopping_basket;
                                break;
                            case "PERSONAL_CARE": {
                                GroceryAdapter adapter = homeActivity.personalCareAdapter;
                                if (adapter != null && adapter.getItemCount() == 1) {
                                    message = "Personal Care is already empty";
                                } else {
                                    icon = R.drawable.ic_personal_care;
                                }
                                break;
                            }
                            case "HOUSEHOLD": {
                                GroceryAdapter adapter = homeActivity.householdAdapter;
                                if (adapter != null && adapter.getItemCount() == 1) {
                                    message = "Household is already empty";
                                } else {
                                    icon = R.drawable.ic_houshold;
                                }
                                break;
                            }
                            case "KITCHEN_ESSENTIALS": {
                                GroceryAdapter adapter = homeActivity.kitchenAdapter;
                                if (adapter != null && adapter.getItemCount() == 1) {
                                    message = "Kitchen Essentials is already empty";
                                } else {
                                    icon = R.drawable.ic_kitchen;
                                }
                                break;
                            }
                            case "EATABLES": {
                                GroceryAdapter adapter = homeActivity.eatablesAdapter;
                                if (adapter != null && adapter.getItemCount() == 1) {
                                    message = "Eatables is already empty";
                                } else {
                                    icon = R.drawable.ic_eatables;
                                }
                                break;
                            }
                            // Unrecognised keys still get a dialog, but with icon 0 rather than a
                            // drawable resource.
                            default:
                                icon = 0;
                                break;
                        }
                        // Example: if householdAdapter holds 1 item, "HOUSEHOLD" produces a toast
                        // and no dialog; with 3 items it falls through and the dialog is shown.
                        if (message != null) {
                            AppHelper.showToast(homeActivity, message, true);
                            return;
                        }
                        dialogBinding.ivDeleteGrocery.setImageResource(icon);
                        TextView alertMessage = dialogBinding.tvDeleteAlertMessage;
                        // remove_item is formatted with the raw key (for example "HOUSEHOLD") and
                        // parsed as legacy HTML, so markup in the string resource renders as
                        // styled text.
                        String removeText = homeActivity.getString(R.string.remove_item, category);
                        Intrinsics.checkNotNullExpressionValue(removeText, "getString(R.string.remove_item, category)");
                        alertMessage.setText(HtmlCompat.fromHtml(removeText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        Dialog dialog = new Dialog(homeActivity);
                        dialog.setContentView(dialogBinding.getRoot());
                        dialog.show();
                        // Listeners are attached after show(). Both buttons get the same Dialog,
                        // and the yes button's listener also receives the category key and the
                        // activity.
                        dialogBinding.tvYesDelete.setOnClickListener(new RemoveCategoryClickListener(category, homeActivity, dialog));
                        dialogBinding.tvNoDelete.setOnClickListener(new DismissClickListener(dialog));
                        return;
                    }
                    case 11:
                        homeActivity.openDemoVideo();
                        return;
                    case 12:
                        homeActivity.rateApp();
                        return;
                    case 13:
                        Intent helpIntent = new Intent(homeActivity, HelpActivity.class);
                        // Help content comes from the cached Essentials; when none is cached, the
                        // extra is stored as null.
                        Essentials essentials = AppHelper.currentEssentials;
                        helpIntent.putExtra("helpContent", essentials != null ? essentials.getHelpContent() : null);
                        homeActivity.startActivity(helpIntent);
                        return;
                    case 14:
                        // The tag identifies this dialog fragment in the support fragment manager.
                        new ChangeLanguageFragment().show(homeActivity.getSupportFragmentManager(), "ChangeLanguageDialogFragment");
                        return;
                    // Any mapped value not handled above, such as 0 to 2, 5 to 7 or 9, does
                    // nothing.
                    default:
                        return;
                }
            }
            default:
                // In the Others branch, the emitted value must be a List of GroceryItem.
                OthersFragment fragment = (OthersFragment) this.target;
                List list = (List) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs the new size against the current adapter's size, or "null" before the first
                // adapter exists.
                AppHelper.logVerbose("insertNow others notify new " + list.size() + " old: " + (fragment.adapter == null || fragment.adapter.groceries == null ? null : Integer.valueOf(fragment.adapter.groceries.size())));
                // toCollection builds a new ArrayList but shares the GroceryItem objects, so the
                // quantity padding below also changes the emitted items.
                ArrayList<GroceryItem> items = CollectionsKt.toCollection(list, new ArrayList());
                // An empty Others list hides its bottom-navigation tab and moves the selection to
                // Personal Care. It returns before any of the fragment's own views are touched.
                if (items.isEmpty()) {
                    HomeBinding homeBinding = fragment.getHostActivity().binding;
                    if (homeBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the null
                        // assignment after it is never reached. The same guard repeats before
                        // every binding access below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        homeBinding = null;
                    }
                    homeBinding.bottomNavigation.getMenu().findItem(R.id.menu_others).setVisible(false);
                    HomeBinding selectionBinding = fragment.getHostActivity().binding;
                    if (selectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        selectionBinding = null;
                    }
                    selectionBinding.bottomNavigation.setSelectedItemId(R.id.menu_personal_care);
                    return;
                }
                HomeBinding homeBinding = fragment.getHostActivity().binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    homeBinding = null;
                }
                // For a non-empty list the tab is made visible again, since an earlier empty
                // emission may have hidden it.
                homeBinding.bottomNavigation.getMenu().findItem(R.id.menu_others).setVisible(true);
                OthersListBinding othersBinding = fragment.binding;
                if (othersBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    othersBinding = null;
                }
                String string = fragment.getResources().getString(R.string.empty_list, new Object[]{fragment.getString(R.string.others)});
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.empty…tString(R.string.others))");
                // The empty-state model combines empty_list, formatted with the "others" label,
                // and the Others icon.
                othersBinding.setBasketItems(new EatablesCategory(string, R.drawable.ic_others));
                OthersListBinding rootBinding = fragment.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    rootBinding = null;
                }
                View root = rootBinding.noGroceryLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutNoGrocery.root");
                // items is never empty on this path, so the no-grocery layout and the sad
                // animation both receive false.
                AppHelper.setVisible(root, items.isEmpty());
                HomeBottomTabActivity hostActivity = fragment.getHostActivity();
                OthersListBinding sadBinding = fragment.binding;
                if (sadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sadBinding = null;
                }
                ImageView imageView = sadBinding.noGroceryLayout.sadIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.layoutNoGrocery.ivSad");
                hostActivity.setSadAnimation(imageView, items.isEmpty());
                // The first emission builds the adapter; later ones hand the full list to the
                // host's notifyWholeList instead.
                if (fragment.adapter == null) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        // Padding runs only on this first load. quantity must be non-null because
                        // its length is read: "7" becomes "07", while "12" and "" stay unchanged.
                        GroceryItem groceryItem = (GroceryItem) it.next();
                        // single-digit numbers get a leading zero
                        if (groceryItem.quantity.length() == 1) {
                            groceryItem.setQuantity("0" + groceryItem.quantity);

                        }
                    }
                    OthersListBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listBinding = null;
                    }
                    RecyclerView othersList = listBinding.basketList;
                    Intrinsics.checkNotNullExpressionValue(othersList, "");
                    OthersListBinding contextBinding = fragment.binding;
                    if (contextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        contextBinding = null;
                    }
                    Context context = contextBinding.basketList.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.rvEatables.context");
                    // RecyclerView setup happens once, on the first-load path, before the adapter
                    // is attached.
                    AppHelper.setupRecyclerView(othersList, context);

                    fragment.adapter = new GroceryAdapter(items);
                    // The fragment itself receives the adapter's item callbacks.
                    fragment.adapter.listener = fragment;
                    othersList.setAdapter(fragment.adapter);
                } else {
                    fragment.getHostActivity().notifyWholeList(fragment.adapter, items);
                }
                // The host keeps the Others count. searchMode 4 is the mode in which that count
                // drives the search hint, just as 0 does for eatables and 2 for household in the
                // sibling observers.
                fragment.getHostActivity().othersCount = items.size();
                if (fragment.getHostActivity().searchMode == 4) {
                    fragment.getHostActivity().updateSearchHint(items.size());

                }
                return;
        }
    }
}
