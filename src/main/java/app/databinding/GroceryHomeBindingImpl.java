/*
 * Wires the grocery home screen to a GroceryViewModel. It maps 50 view slots, stores the ones the
 * base class exposes, and creates eleven listener objects, each built with this binding and an id
 * that matches a case the callbacks handle. executeBindings attaches those listeners on a full
 * rebind. A click or long press then reaches one of the two _internalCallback methods, which read
 * the current view model and post a Resource to its action value. The listeners exist before any
 * model is set, so presses made while viewModel is null do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.Resource;

import listeners.ClickListener;
import listeners.LongClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.evteza.viewmodel.GroceryViewModel;

public final class GroceryHomeBindingImpl extends GroceryHomeBinding implements ClickListener.ClickCallback, LongClickListener.LongClickCallback {
    /**
     * Maps ids to slots 12 to 49. Slots 0 to 11 are the root, the four buttons and the seven
     * headers; mapBindings finds those by their binding tags, and the constructor clears those
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * For each click listener, the number in the field name equals the id it is built with: 8 to
     * 11.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    /**
     * The long-click fields carry ids 1 to 7 in a different order from their names; the
     * constructor sets which one goes where.
     */
    public final LongClickListener mCallback12;
    public final LongClickListener mCallback13;
    public final LongClickListener mCallback14;
    public final LongClickListener mCallback15;
    public final LongClickListener mCallback16;
    public final LongClickListener mCallback17;
    public final LongClickListener mCallback18;
    /**
     * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Only 0x2 makes executeBindings
     * attach the listeners.
     */
    public long mDirtyFlags;

    public GroceryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifty slots, numbered 0 to 49.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    private GroceryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot index must agree with sViewsWithIds, and a view of another type throws
        // ClassCastException here. Rows do not follow slot order: relHousehold is slot 3 and
        // relKitchen is slot 2.
        super(bindingComponent, root, ((FrameLayout) bindings[46]),
            ((ImageView) bindings[17]),
            ((ImageView) bindings[25]),
            ((ImageView) bindings[21]),
            ((ImageView) bindings[41]),
            ((ImageView) bindings[37]),
            ((ImageView) bindings[29]),
            ((ImageView) bindings[44]),
            ((ImageView) bindings[33]),
            ((FloatingActionMenu) bindings[48]),
            ((FloatingActionButton) bindings[8]),
            ((FloatingActionButton) bindings[10]),
            ((FloatingActionButton) bindings[11]),
            ((FloatingActionButton) bindings[9]),
            ((RelativeLayout) bindings[1]),
            ((RelativeLayout) bindings[3]),
            ((RelativeLayout) bindings[2]),
            ((RelativeLayout) bindings[7]),
            ((RelativeLayout) bindings[6]),
            ((RelativeLayout) bindings[4]),
            ((RelativeLayout) bindings[5]),
            ((RecyclerView) bindings[18]),
            ((RecyclerView) bindings[26]),
            ((RecyclerView) bindings[22]),
            ((RecyclerView) bindings[42]),
            ((RecyclerView) bindings[38]),
            ((RecyclerView) bindings[30]),
            ((RecyclerView) bindings[34]),
            ((TextView) bindings[13]),
            ((TextView) bindings[24]),
            ((TextView) bindings[20]),
            ((TextView) bindings[36]),
            ((TextView) bindings[28])
            );
        // These views are only type-checked, this binding keeps no reference to them
        FloatingActionButton menuShare = (FloatingActionButton) bindings[49];
        ProgressBar progressBar = (ProgressBar) bindings[47];
        ConstraintLayout rlEmptyList = (ConstraintLayout) bindings[43];
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[14];
        SwipeRefreshLayout swipeGetSuggestions = (SwipeRefreshLayout) bindings[12];
        TextView tvEatables = (TextView) bindings[15];
        TextView tvEatablesLeft = (TextView) bindings[16];
        TextView tvEmpty = (TextView) bindings[45];
        TextView tvHousehold = (TextView) bindings[23];
        TextView tvKitchenEssentials = (TextView) bindings[19];
        TextView tvMyBasket = (TextView) bindings[39];
        TextView tvMyBasketLeft = (TextView) bindings[40];
        TextView tvOthers = (TextView) bindings[35];
        TextView tvPersonalCare = (TextView) bindings[27];
        TextView tvTravelEssentials = (TextView) bindings[31];
        TextView tvTravelEssentialsLeft = (TextView) bindings[32];
        // All bits are set first, so the binding is dirty until invalidateAll replaces the flags.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the binding tag on each view that receives a listener; the root's tag in slot 0
        // is cleared just above.
        this.fabAdd.setTag(null);
        this.fabHelp.setTag(null);
        this.fabLanguage.setTag(null);
        this.fabVoice.setTag(null);
        this.relEatables.setTag(null);
        this.relHousehold.setTag(null);
        this.relKitchen.setTag(null);
        this.relMyBasket.setTag(null);
        this.relOthers.setTag(null);
        this.relPersonalCare.setTag(null);
        this.relTravelEssentials.setTag(null);
        // Lets the binding be fetched back from the root view.
        root.setTag(com.evteza.free.listNow.R.id.dataBinding, this);

        // All eleven listeners are created before invalidateAll, so they exist when the rebind it
        // schedules attaches them.
        this.mCallback10 = new ClickListener(this, 10);
        // mCallback18 is built with id 6, so a long press on relOthers selects categories[5],
        // "OTHERS".
        this.mCallback18 = new LongClickListener(this, 6);
        this.mCallback14 = new LongClickListener(this, 2);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback17 = new LongClickListener(this, 5);
        this.mCallback12 = new LongClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback16 = new LongClickListener(this, 4);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback15 = new LongClickListener(this, 7);
        this.mCallback13 = new LongClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the bit that makes executeBindings attach
                // every listener.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared in one locked step, and views are touched outside the
        // lock. A bit set in between waits for the next executeBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. A setViewModel call alone does not need
        // them reattached, because the callbacks read viewModel at press time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabAdd.setOnClickListener(this.mCallback8);
            this.fabHelp.setOnClickListener(this.mCallback10);
            this.fabLanguage.setOnClickListener(this.mCallback11);
            this.fabVoice.setOnClickListener(this.mCallback9);
            // Long clicks: eatables 1, kitchen 2, household 3, personal care 4, travel 5, others 6, basket 7.
            this.relEatables.setOnLongClickListener(this.mCallback12);
            this.relHousehold.setOnLongClickListener(this.mCallback13);
            this.relKitchen.setOnLongClickListener(this.mCallback14);
            this.relMyBasket.setOnLongClickListener(this.mCallback15);
            this.relOthers.setOnLongClickListener(this.mCallback18);
            this.relPersonalCare.setOnLongClickListener(this.mCallback16);
            this.relTravelEssentials.setOnLongClickListener(this.mCallback17);
        }
    }

    @Override
    public final void setViewModel(GroceryViewModel viewModel) {
        // The field is written before the flag and outside the lock.
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets 0x1. executeBindings checks only 0x2, so it clears this bit without changing any
            // view.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyChange();
        super.requestRebind();
    }

    /**
     * FAB clicks post their action to the view model: 8 opens the picker, 9 starts voice input, 10
     * opens help and 11 changes the language. Nothing happens while no view model is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read into a local once, so the null check and the use both see the same model even if
        // setViewModel runs meanwhile.
        GroceryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids other than 8 to 11 post nothing. For example, fabVoice uses mCallback9, which is
        // built with id 9, so it posts Resource(8, null).
        switch (sourceId) {
            case 8:
                viewModel.action.setValue(new Resource(4, null));
                break;
            case 9:
                viewModel.action.setValue(new Resource(8, null));
                break;
            case 10:
                viewModel.action.setValue(new Resource(13, null));
                break;
            case 11:
                viewModel.action.setValue(new Resource(14, null));
                break;
        }
    }

    /** A long press on a category header asks to remove that category (action 10). */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        // Without a view model, nothing is posted and false is returned; otherwise the result is
        // true.
        GroceryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return false;
        }
        // Id n selects categories[n - 1]. For example, relHousehold uses mCallback13 with id 3,
        // which gives categories[2], "HOUSEHOLD", and posts Resource(10, "HOUSEHOLD"). An id
        // outside 1 to 7 would throw ArrayIndexOutOfBoundsException.
        String[] categories = {"EATABLES", "KITCHEN_ESSENTIALS", "HOUSEHOLD", "PERSONAL_CARE", "TRAVEL_ESSENTIALS",
                "OTHERS", "MY_BASKET"};
        viewModel.action.setValue(new Resource(10, categories[sourceId - 1]));
        return true;
    }

    static {
        // From slot 15 on, each section takes four consecutive ids in this order: title text, the
        // "left" text, arrow and list. Eatables take 15 to 18, kitchen 19 to 22, and so on up to
        // my basket at 39 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evteza.free.listNow.R.id.swipe_get_suggestions, 12);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tvGoPro, 13);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.shimmerFrameLayout, 14);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_eatables, 15);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_eatables_left, 16);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_eatables_arrow, 17);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_eatables_grocery, 18);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_kitchen_essentials, 19);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_kitchen_left, 20);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_kitchen_essentials_arrow, 21);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_kitchen_essentials, 22);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_household, 23);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_household_left, 24);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_household_arrow, 25);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_household, 26);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_personal_care, 27);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_personal_care_left, 28);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_personal_care_arrow, 29);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_personal_care, 30);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_travel_essentials, 31);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_travel_essentials_left, 32);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_travel_essentials_arrow, 33);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_travel_essentials, 34);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_others, 35);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_others_left, 36);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_others_arrow, 37);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_others, 38);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_my_basket, 39);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_my_basket_left, 40);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_my_basket_arrow, 41);

        sViewsWithIds.put(com.evteza.free.listNow.R.id.rv_my_basket, 42);

        sViewsWithIds.put(com.evteza.free.listNow.R.id.rl_empty_list, 43);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_sad, 44);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_empty, 45);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.ad_frame, 46);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.progressBar, 47);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.menu, 48);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.menu_share, 49);
    }
}
