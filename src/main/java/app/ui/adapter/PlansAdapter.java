/*
 * Binds each billing SkuDetails to an item_plan layout through data binding inside a RecyclerView.
 * onCreateViewHolder inflates the row, wraps its binding in a PlanViewHolder and stores the
 * parent's context. onBindViewHolder then puts the product on that binding and attaches a fresh
 * click handler carrying the product and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SkuDetailsBinding;

import com.android.billingclient.api.SkuDetails;
import com.evteza.free.listNow.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per SkuDetails from the list given to the constructor; a click on a row goes
 * through ProductClickListener to CoroutineHelper.purchaseCallback.
 */
public final class PlansAdapter extends RecyclerView.Adapter {
    public List<? extends SkuDetails> products;
    public Context context;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlanViewHolder.
        PlanViewHolder holderPlan = (PlanViewHolder) holder;
        if (products != null) {
            SkuDetails product = products.get(position);
            Context context = this.context;
            // context is assigned in onCreateViewHolder, which runs before a new holder is bound;
            // if it is still null here, the Kotlin uninitialized-property exception is thrown.
            if (context == null) {// Context
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            SkuDetailsBinding binding = holderPlan.binding;
            binding.setDetails(product);
            // A new listener is attached on every bind, replacing the one left from the holder's
            // previous position.
            binding.getRoot().setOnClickListener(new ProductClickListener(product, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        this.context = parentContext;// Context
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…, parent, false\n        )");
        SkuDetailsBinding binding = (SkuDetailsBinding) inflated;
        RecyclerView.ViewHolder view = new PlanViewHolder(binding, this);// ViewHolder

        return view;
    }

    public PlansAdapter(List<? extends SkuDetails> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.products = list;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder made
        // for one position is only reused for that same position.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions; RecyclerView only uses them when stable ids are enabled on the
        // adapter.
        return (long) position;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set data without finding views; the
     * adapter argument is only null-checked.
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final SkuDetailsBinding binding;

        public PlanViewHolder(SkuDetailsBinding binding, PlansAdapter plansAdapter) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(plansAdapter, "plansAdapter");
            this.binding = binding;
            Log.d("ProductsViewHolder", ": ");
        }
    }

}
