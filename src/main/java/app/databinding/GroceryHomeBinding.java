/*
 * Declares the typed view handles of the grocery home screen and the view model slot that
 * GroceryHomeBindingImpl fills in. The constructor stores each view that the subclass casts out of
 * the mapped view array. After that the final fields never change, while viewModel is replaced
 * through setViewModel. The subclass's click handlers read viewModel at the moment of a press, so
 * views and listeners can be wired once while the model is bound later.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.evteza.viewmodel.GroceryViewModel;

public abstract class GroceryHomeBinding extends ViewDataBinding {
    /**
     * Public and non-final. setViewModel in the subclass writes it and flags the binding dirty,
     * but a direct write skips both the flag and the change notification.
     */
    public GroceryViewModel viewModel;
    public final FrameLayout adFrame;
    /**
     * Arrow images for the seven sections. The subclass passes them in but sets no listener on
     * them.
     */
    public final ImageView ivEatablesArrow;
    public final ImageView ivHouseholdArrow;
    public final ImageView ivKitchenEssentialsArrow;
    public final ImageView ivMyBasketArrow;
    public final ImageView ivOthersArrow;
    public final ImageView ivPersonalCareArrow;
    public final ImageView ivSad;
    public final ImageView ivTravelEssentialsArrow;
    /**
     * The four buttons get click listeners in the subclass's executeBindings, and those listeners
     * post actions to viewModel.
     */
    public final FloatingActionButton fabAdd;
    public final FloatingActionButton fabHelp;
    public final FloatingActionButton fabLanguage;
    public final FloatingActionButton fabVoice;
    /**
     * Seven section headers. The subclass attaches a long-click listener to each one, and each
     * listener is keyed to one category name.
     */
    public final RelativeLayout relEatables;
    public final RelativeLayout relHousehold;
    public final RelativeLayout relKitchen;
    public final RelativeLayout relMyBasket;
    public final RelativeLayout relOthers;
    public final RelativeLayout relPersonalCare;
    public final RelativeLayout relTravelEssentials;
    /**
     * Lists for the same seven sections. None of these bindings sets their adapters.
     */
    public final RecyclerView rvEatablesGrocery;
    public final RecyclerView rvHousehold;
    public final RecyclerView rvKitchenEssentials;
    public final RecyclerView rvMyBasket;
    public final RecyclerView rvOthers;
    public final RecyclerView rvPersonalCare;
    public final RecyclerView rvTravelEssentials;
    /**
     * Text views kept for callers; no binding code here writes to them.
     */
    public final TextView tvGoPro;
    public final TextView tvHouseholdLeft;
    public final TextView tvKitchenLeft;
    public final TextView tvOthersLeft;
    public final TextView tvPersonalCareLeft;

    public GroceryHomeBinding(Object bindingComponent, View root, FrameLayout adFrame, ImageView ivEatablesArrow,
            ImageView ivHouseholdArrow, ImageView ivKitchenEssentialsArrow, ImageView ivMyBasketArrow,
            ImageView ivOthersArrow, ImageView ivPersonalCareArrow, ImageView ivSad,
            ImageView ivTravelEssentialsArrow, FloatingActionMenu menu, FloatingActionButton fabAdd,
            FloatingActionButton fabHelp, FloatingActionButton fabLanguage, FloatingActionButton fabVoice,
            RelativeLayout relEatables, RelativeLayout relHousehold, RelativeLayout relKitchen,
            RelativeLayout relMyBasket, RelativeLayout relOthers, RelativeLayout relPersonalCare,
            RelativeLayout relTravelEssentials, RecyclerView rvEatablesGrocery, RecyclerView rvHousehold,
            RecyclerView rvKitchenEssentials, RecyclerView rvMyBasket, RecyclerView rvOthers,
            RecyclerView rvPersonalCare, RecyclerView rvTravelEssentials, TextView tvGoPro,
            TextView tvHouseholdLeft, TextView tvKitchenLeft, TextView tvOthersLeft, TextView tvPersonalCareLeft) {
        // Zero tracked observable fields, so changes reach the views only through the subclass's
        // dirty flags.
        super(bindingComponent, root, 0);
        this.adFrame = adFrame;
        this.ivEatablesArrow = ivEatablesArrow;
        this.ivHouseholdArrow = ivHouseholdArrow;
        this.ivKitchenEssentialsArrow = ivKitchenEssentialsArrow;
        this.ivMyBasketArrow = ivMyBasketArrow;
        this.ivOthersArrow = ivOthersArrow;
        this.ivPersonalCareArrow = ivPersonalCareArrow;
        this.ivSad = ivSad;
        this.ivTravelEssentialsArrow = ivTravelEssentialsArrow;
        this.fabAdd = fabAdd;
        this.fabHelp = fabHelp;
        this.fabLanguage = fabLanguage;
        this.fabVoice = fabVoice;
        this.relEatables = relEatables;
        this.relHousehold = relHousehold;
        this.relKitchen = relKitchen;
        this.relMyBasket = relMyBasket;
        this.relOthers = relOthers;
        this.relPersonalCare = relPersonalCare;
        this.relTravelEssentials = relTravelEssentials;
        this.rvEatablesGrocery = rvEatablesGrocery;
        this.rvHousehold = rvHousehold;
        this.rvKitchenEssentials = rvKitchenEssentials;
        this.rvMyBasket = rvMyBasket;
        this.rvOthers = rvOthers;
        this.rvPersonalCare = rvPersonalCare;
        this.rvTravelEssentials = rvTravelEssentials;
        this.tvGoPro = tvGoPro;
        this.tvHouseholdLeft = tvHouseholdLeft;
        this.tvKitchenLeft = tvKitchenLeft;
        this.tvOthersLeft = tvOthersLeft;
        this.tvPersonalCareLeft = tvPersonalCareLeft;
    }

    /**
     * Returns whatever was last stored in viewModel; this is null before any setViewModel call.
     */
    public GroceryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark a rebind and notify observers, as
     * GroceryHomeBindingImpl does.
     */
    public abstract void setViewModel(GroceryViewModel viewModel);
}
