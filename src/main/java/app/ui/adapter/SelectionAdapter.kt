/*
 * Shows a mixed list of GroceryEditItem rows and NativeAd entries, choosing a layout by each
 * element's runtime type. Grocery rows show name, quantity, image and a check icon, and get a
 * click listener built from the adapter, item and position. Ad rows are bound by
 * NativeAdViewHolder. allItems is a copy of items taken at construction, and searching refills
 * items from it.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageDetailBinding
import app.ui.AppHelper
import app.ui.NativeAdViewHolder

import com.google.android.gms.ads.nativead.NativeAd
import com.evteza.free.listNow.R

import model.GroceryEditItem

/**
 * items is the list on screen and is changed in place by filtering. Binding casts every non-ad
 * element to GroceryEditItem.
 */
class SelectionAdapter(@JvmField val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    @JvmField
    val allItems: ArrayList<Any> = ArrayList(items)
    @JvmField
    var listener: OnSelectionListener? = null

    private val filter = app.ui.adapter.GroceryFilter(this)


    interface OnSelectionListener {
        fun onSelectionClick(item: GroceryEditItem, position: Int)
        fun onCheckChanged(name: String, isSelected: Boolean)
    }

    class SelectionViewHolder(val binding: ImageDetailBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectionViewHolder) {
            val item = items[position] as GroceryEditItem

            with(holder.binding) {
                val context: Context = root.context

                tvName.text = item.name
                tvQuantity.text = item.quantity
                AppHelper.loadImage(context, item.image, ivGrocery)

                // A checked item shows the check icon, and an unchecked one the plain circle.
                ibAddGrocery.setImageResource(if (item.checked) R.drawable.ic_check_circle else R.drawable.bg_grocery_circle)

                // Set click listeners
                this.root.setOnClickListener(GroceryClickListener(this@SelectionAdapter, item, position))
            }
        } else if (holder is NativeAdViewHolder && items[position] is NativeAd) {
            holder.bind(items[position] as NativeAd)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)


        // getItemViewType returns 0 for every non-ad element, and anything else inflates the ad
        // layout.
        return if (viewType == 0) {
            val binding: ImageDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_select_grocery, parent, false)
            SelectionViewHolder(binding)
        } else {

            // Handle Ads
            val adView = LayoutInflater.from(parent.context).inflate(R.layout.ad_unified, parent, false)
            NativeAdViewHolder(adView)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is NativeAd) {
            1 // Ad view
        } else {
            0 // Normal grocery view
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    class GroceryFilter(private val adapter: SelectionAdapter) : Filter() {
        /**
         * Only GroceryEditItem entries are matched by name, so any search text drops every
         * NativeAd. An empty or null constraint brings back all of allItems, ads included.
         * Kotlin's lowercase() uses the root locale rather than the device default.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<Any>()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(adapter.allItems)
            } else {
                val filterPattern = constraint.toString().lowercase().trim()
                for (item in adapter.allItems) {
                    if (item is GroceryEditItem) {
                        if (item.name.lowercase().contains(filterPattern)) {
                            filteredList.add(item)
                        }
                    }
                }
            }
            return FilterResults().apply { values = filteredList }

        }


        /**
         * items is cleared and refilled in place on the main thread, then every row is redrawn.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.items.clear()
            @Suppress("UNCHECKED_CAST")
            adapter.items.addAll(results?.values as ArrayList<Any>)
            adapter.notifyDataSetChanged()
        }
    }
}
