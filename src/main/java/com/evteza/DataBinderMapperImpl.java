/*
 * Turns a layout resource id plus the root view inflated from it into the matching generated
 * ViewDataBinding for this app's layouts. The static block fills layoutIds once, when the class
 * loads. Both getDataBinder forms then read that table to decide whether a layout id belongs to
 * this mapper. The single-view form also checks the root view's tag against the exact
 * "layout/<name>_0" string before it constructs the binding, so a view from the wrong layout
 * raises an exception rather than getting bound to the wrong class. collectDependencies returns
 * the base-adapters mapper as this mapper's one dependency.
 */
package com.evteza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Outlines;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AddedNoticeBinding;
import app.databinding.BasketListBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.CartListBindingImpl;
import app.databinding.DeleteAlertBindingImpl;
import app.databinding.FragmentOthersBinding;
import app.databinding.PersonalCareBinding;
import app.databinding.GroceryCardBindingImpl;
import app.databinding.GroceryHomeBindingImpl;
import app.databinding.GroceryItemBindingImpl;
import app.databinding.GroceryListBindingImpl;
import app.databinding.GroceryNameBinding;
import app.databinding.GrocerySelectionBinding;
import app.databinding.HelpTextBinding;
import app.databinding.ImageDetailBindingImpl;
import app.databinding.ImageTextDetailBindingImpl;
import app.databinding.InstallItemBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemUpdateDeleteDialogBinding;
import app.databinding.LanguageListBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.MyBasketBindingImpl;
import app.databinding.FragmentMyBasketBinding;
import app.databinding.PlanListBinding;
import app.databinding.QuantityItemBinding;
import app.databinding.SkuDetailsBindingImpl;
import app.databinding.SuggestionsBindingImpl;
import app.databinding.TextDetailBindingImpl;

import com.evteza.free.listNow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes. Adding a layout takes three matching edits: a
 * constant, a put in the static block and a case in getDataBinder. If the put is missing,
 * getDataBinder returns null; if the case is missing, it also returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids run from 1 to 29 with no gaps. Zero is never used because SparseIntArray.get
     * returns 0 for an unmapped key, and getDataBinder treats any value not above zero as unknown.
     */
    private static final int LAYOUT_ACTIVITYBUY = 1;
    private static final int LAYOUT_ACTIVITYCATEGORYWISEGROCERY = 2;
    private static final int LAYOUT_ACTIVITYHELP = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYMYBASKET = 5;
    private static final int LAYOUT_ACTIVITYSELECTANYGROCERY = 6;
    private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 7;
    private static final int LAYOUT_FRAGMENTEATABLES = 8;
    private static final int LAYOUT_FRAGMENTHOUSEHOLD = 9;
    private static final int LAYOUT_FRAGMENTKITCHENITEMS = 10;
    private static final int LAYOUT_FRAGMENTMYBASKET = 11;
    private static final int LAYOUT_FRAGMENTOTHERS = 12;
    private static final int LAYOUT_FRAGMENTPERSONALCARE = 13;
    /**
     * Constants 14 to 29 cover the item_ and layout_ resources. Each value must also match a case
     * label in the first getDataBinder form, because the switch there uses the literal numbers,
     * not these names.
     */
    private static final int LAYOUT_ITEMADDMORE = 14;
    private static final int LAYOUT_ITEMADDQUANTITY = 15;
    private static final int LAYOUT_ITEMCATALOG = 16;
    private static final int LAYOUT_ITEMCHANGELANGUAGE = 17;
    private static final int LAYOUT_ITEMDELETEDIALOG = 18;
    private static final int LAYOUT_ITEMGROCERY = 19;
    private static final int LAYOUT_ITEMOTHERS = 20;
    private static final int LAYOUT_ITEMOTHERSIMAGE = 21;
    private static final int LAYOUT_ITEMOTHERSTEXT = 22;
    private static final int LAYOUT_ITEMPLAN = 23;
    private static final int LAYOUT_ITEMSELECTGROCERY = 24;
    private static final int LAYOUT_ITEMSUGESSTION = 25;
    private static final int LAYOUT_ITEMSUGGESSTIONGROCERY = 26;
    private static final int LAYOUT_ITEMUPDATEDELETEDIALOG = 27;
    private static final int LAYOUT_LAYOUTNOGROCERY = 28;
    private static final int LAYOUT_LAYOUTTOAST = 29;
    /**
     * The capacity of 29 equals the number of puts below. The array is public and mutable, so any
     * put made elsewhere changes which layouts both getDataBinder forms accept.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Keys are R.layout resource ids and values are the internal ids above. A duplicate key
        // would overwrite the earlier entry and leave one case in getDataBinder unreachable.
        layoutIds.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
        layoutIds.put(R.layout.activity_category_wise_grocery, LAYOUT_ACTIVITYCATEGORYWISEGROCERY);
        layoutIds.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_my_basket, LAYOUT_ACTIVITYMYBASKET);
        layoutIds.put(R.layout.activity_select_any_grocery, LAYOUT_ACTIVITYSELECTANYGROCERY);
        layoutIds.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
        layoutIds.put(R.layout.fragment_eatables, LAYOUT_FRAGMENTEATABLES);
        layoutIds.put(R.layout.fragment_household, LAYOUT_FRAGMENTHOUSEHOLD);
        layoutIds.put(R.layout.fragment_kitchen_items, LAYOUT_FRAGMENTKITCHENITEMS);
        layoutIds.put(R.layout.fragment_mybasket, LAYOUT_FRAGMENTMYBASKET);
        layoutIds.put(R.layout.fragment_others, LAYOUT_FRAGMENTOTHERS);
        layoutIds.put(R.layout.fragment_personal_care, LAYOUT_FRAGMENTPERSONALCARE);
        layoutIds.put(R.layout.item_add_more, LAYOUT_ITEMADDMORE);
        layoutIds.put(R.layout.item_add_quantity, LAYOUT_ITEMADDQUANTITY);
        layoutIds.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
        layoutIds.put(R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
        layoutIds.put(R.layout.item_delete_dialog, LAYOUT_ITEMDELETEDIALOG);
        layoutIds.put(R.layout.item_grocery, LAYOUT_ITEMGROCERY);
        layoutIds.put(R.layout.item_others, LAYOUT_ITEMOTHERS);
        layoutIds.put(R.layout.item_others_image, LAYOUT_ITEMOTHERSIMAGE);
        layoutIds.put(R.layout.item_others_text, LAYOUT_ITEMOTHERSTEXT);
        layoutIds.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
        layoutIds.put(R.layout.item_select_grocery, LAYOUT_ITEMSELECTGROCERY);
        // item_sugesstion and item_suggesstion_grocery are two separate resource ids with internal
        // ids 25 and 26. Changing either spelling here must also change the matching tag string
        // and case below.
        layoutIds.put(R.layout.item_sugesstion, LAYOUT_ITEMSUGESSTION);
        layoutIds.put(R.layout.item_suggesstion_grocery, LAYOUT_ITEMSUGGESSTIONGROCERY);
        layoutIds.put(R.layout.item_update_delete_dialog, LAYOUT_ITEMUPDATEDELETEDIALOG);
        layoutIds.put(R.layout.layout_no_grocery, LAYOUT_LAYOUTNOGROCERY);
        layoutIds.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    }

    /**
     * Gets its result in three steps: it translates the resource id to an internal id, checks that
     * the view carries a tag, and then builds the one binding class whose expected tag string
     * equals that tag. The method returns null when this mapper does not know the layout. It
     * throws when the layout is known but the tag is missing or does not match.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding obj = null;
        // An unmapped key comes back as 0. For example, a resource id that no put added yields
        // internalId 0, the check below fails, and the method returns null without reading the
        // view at all.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            // The tag is read only after the id check, so a view from an unknown layout is never
            // inspected, even when it has no tag.
            Object tag = view.getTag();
            if (tag != null) {
                // There is no default branch. A positive internal id without a case, which can
                // happen only through an outside put into the public layoutIds, leaves obj null,
                // and null is returned.
                switch (internalId) {
                    case 1:
                        // Equality is exact and calls equals on the literal, so any other tag
                        // value, including a tag that is not a String, fails. For example, a view
                        // tagged "layout/activity_buy_0" with id R.layout.activity_buy produces a
                        // PlanListBinding, while the same id with the tag "layout/activity_help_0"
                        // throws.
                        if ("layout/activity_buy_0".equals(tag)) {
                            obj = new PlanListBinding(component, view);
                            // The break sits inside the if, so each case either builds its binding
                            // and leaves the switch or throws. No case can fall through into the
                            // next one.
                            break;
                        } else {
                            // The message names the layout that was expected and passes the
                            // received tag to Outlines.concat, so the mismatching value shows up
                            // in the exception.
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_buy is invalid. Received: ", tag));
                        }
                    case 2:
                        if ("layout/activity_category_wise_grocery_0".equals(tag)) {
                            obj = new GrocerySelectionBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_category_wise_grocery is invalid. Received: ", tag));
                        }
                    case 3:
                        if ("layout/activity_help_0".equals(tag)) {
                            obj = new HelpTextBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_help is invalid. Received: ", tag));
                        }
                    case 4:
                        if ("layout/activity_main_0".equals(tag)) {
                            // activity_main is bound by GroceryHomeBindingImpl. Class names here
                            // do not follow from layout names, so each pairing has to be read from
                            // this switch, not inferred.
                            obj = new GroceryHomeBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_main is invalid. Received: ", tag));
                        }
                    case 5:
                        if ("layout/activity_my_basket_0".equals(tag)) {
                            obj = new MyBasketBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_my_basket is invalid. Received: ", tag));
                        }
                    case 6:
                        if ("layout/activity_select_any_grocery_0".equals(tag)) {
                            obj = new SuggestionsBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for activity_select_any_grocery is invalid. Received: ", tag));
                        }
                    case 7:
                        if ("layout/fragment_change_language_0".equals(tag)) {
                            obj = new LanguageListBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_change_language is invalid. Received: ", tag));
                        }
                    case 8:
                        if ("layout/fragment_eatables_0".equals(tag)) {
                            // Cases 8 to 10 hold the category fragments. Each builds a distinct
                            // binding class, so adding a fragment of the same kind still needs its
                            // own case and its own tag string.
                            obj = new GroceryListBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_eatables is invalid. Received: ", tag));
                        }
                    case 9:
                        if ("layout/fragment_household_0".equals(tag)) {
                            obj = new BasketListBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_household is invalid. Received: ", tag));
                        }
                    case 10:
                        if ("layout/fragment_kitchen_items_0".equals(tag)) {
                            obj = new CartListBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_kitchen_items is invalid. Received: ", tag));
                        }
                    // fragment_mybasket and activity_my_basket are different layouts with
                    // different classes: FragmentMyBasketBinding here and MyBasketBindingImpl in case
                    // 5.
                    case 11:
                        if ("layout/fragment_mybasket_0".equals(tag)) {
                            obj = new FragmentMyBasketBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_mybasket is invalid. Received: ", tag));
                        }
                    case 12:
                        if ("layout/fragment_others_0".equals(tag)) {
                            obj = new FragmentOthersBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_others is invalid. Received: ", tag));
                        }
                    case 13:
                        if ("layout/fragment_personal_care_0".equals(tag)) {
                            obj = new PersonalCareBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for fragment_personal_care is invalid. Received: ", tag));
                        }
                    case 14:
                        // item_add_more gets ItemRowBinding, not a class named after the layout.
                        // Renaming the layout file changes the tag string that this case must
                        // match.
                        if ("layout/item_add_more_0".equals(tag)) {
                            obj = new ItemRowBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_add_more is invalid. Received: ", tag));
                        }
                    case 15:
                        if ("layout/item_add_quantity_0".equals(tag)) {
                            obj = new QuantityItemBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_add_quantity is invalid. Received: ", tag));
                        }
                    case 16:
                        if ("layout/item_catalog_0".equals(tag)) {
                            obj = new GroceryNameBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_catalog is invalid. Received: ", tag));
                        }
                    case 17:
                        if ("layout/item_change_language_0".equals(tag)) {
                            obj = new InstallItemBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_change_language is invalid. Received: ", tag));
                        }
                    case 18:
                        if ("layout/item_delete_dialog_0".equals(tag)) {
                            obj = new DeleteAlertBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_delete_dialog is invalid. Received: ", tag));
                        }
                    case 19:
                        if ("layout/item_grocery_0".equals(tag)) {
                            obj = new GroceryItemBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_grocery is invalid. Received: ", tag));
                        }
                    case 20:
                        if ("layout/item_others_0".equals(tag)) {
                            // Cases 20 to 22 are three separate layouts with separate binding
                            // classes. A tag belonging to one of them passed with another one's id
                            // throws, as the example above shows.
                            obj = new GroceryCardBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_others is invalid. Received: ", tag));
                        }
                    case 21:
                        if ("layout/item_others_image_0".equals(tag)) {
                            obj = new ImageTextDetailBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_others_image is invalid. Received: ", tag));
                        }
                    case 22:
                        if ("layout/item_others_text_0".equals(tag)) {
                            obj = new TextDetailBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_others_text is invalid. Received: ", tag));
                        }
                    case 23:
                        if ("layout/item_plan_0".equals(tag)) {
                            // item_plan is bound by SkuDetailsBindingImpl, and activity_buy, in
                            // case 1, by PlanListBinding. The two appear unrelated here and are
                            // kept apart by their tag strings.
                            obj = new SkuDetailsBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_plan is invalid. Received: ", tag));
                        }
                    case 24:
                        if ("layout/item_select_grocery_0".equals(tag)) {
                            obj = new ImageDetailBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_select_grocery is invalid. Received: ", tag));
                        }
                    case 25:
                        if ("layout/item_sugesstion_0".equals(tag)) {
                            obj = new CardItemBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_sugesstion is invalid. Received: ", tag));
                        }
                    case 26:
                        if ("layout/item_suggesstion_grocery_0".equals(tag)) {
                            obj = new ListItemBindingImpl(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_suggesstion_grocery is invalid. Received: ", tag));
                        }
                    case 27:
                        if ("layout/item_update_delete_dialog_0".equals(tag)) {
                            obj = new ItemUpdateDeleteDialogBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for item_update_delete_dialog is invalid. Received: ", tag));
                        }
                    case 28:
                        if ("layout/layout_no_grocery_0".equals(tag)) {
                            obj = new ItemListBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for layout_no_grocery is invalid. Received: ", tag));
                        }
                    case 29:
                        // Case 29 is the highest internal id. A new layout would take 30 as its
                        // constant, put and case, and the SparseIntArray capacity above would no
                        // longer equal the number of puts.
                        if ("layout/layout_toast_0".equals(tag)) {
                            obj = new AddedNoticeBinding(component, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(Outlines.concat("The tag for layout_toast is invalid. Received: ", tag));
                        }
                }
                // Reached only through a break, or with null when no case matched. Every tag
                // mismatch has already thrown by this point.
                return obj;
            }
            // Reached when the layout is known but its root view has no tag. That view cannot be
            // matched to any binding, so the call fails instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Returning null for an unmapped layout differs from the exceptions above: null means "not
        // this mapper's layout", while an exception means a known layout whose view is malformed.
        return null;
    }

    /**
     * Builds a new list on every call. The list always holds exactly one mapper, the base-adapters
     * DataBinderMapperImpl, so its capacity is 1.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * The multi-view form never constructs a binding. It returns null when there are no views,
     * when the layout is unmapped, or when the first view is tagged, and it throws only when the
     * first view of a mapped layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes first, so an empty array returns null before views[0] is indexed.
        // Only the first view is examined. A null element at index 0 of a mapped layout raises
        // NullPointerException from getTag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
