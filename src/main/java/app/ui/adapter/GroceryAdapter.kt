/*
 * Backs a RecyclerView of GroceryItem rows with three data-binding layouts and a name search.
 * getItemViewType picks a layout code from each item's category and image, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder gives the item to that binding and attaches a
 * click listener built from the row position. The filter searches allGroceries and rewrites
 * groceries. removeGrocery and updateGroceries change both lists together. context is filled only
 * once a holder has been created, so the toasts depend on that.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.GroceryItemBinding
import app.databinding.ImageTextDetailBinding
import app.databinding.TextDetailBinding

import app.ui.AppHelper
import app.ui.GroceryDiffCallback

import com.evteza.free.listNow.R

import entity.GroceryItem

import java.util.Locale

/**
 * Shows the list held in groceries and changes it in place. allGroceries is a separate copy taken
 * once at construction, and the filter always reads from it, so narrowing groceries never loses
 * items.
 * updateGroceries refills that copy with each new list.
 */
class GroceryAdapter(@JvmField var groceries: MutableList<GroceryItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    @JvmField
    var listener: OnGroceryClickListener? = null
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created,
     * and until then the toasts are skipped.
     */
    var context: Context? = null
    val allGroceries: ArrayList<GroceryItem> = ArrayList(groceries)
    private val filter = GroceryFilter(this)


    class GroceryViewHolder(val binding: GroceryItemBinding) : RecyclerView.ViewHolder(binding.root)
    class TextViewHolder(val binding: TextDetailBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(val binding: ImageTextDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An OTHERS item with a non-empty image gives 2, and one without an image gives 1. Any other
     * category gives 3, which onCreateViewHolder's else branch turns into item_grocery. The
     * comparison is exact, so "Others" also gives 3.
     */
    override fun getItemViewType(position: Int): Int {

        return if (groceries[position].category == "OTHERS") {
            if (groceries[position].image.isNotEmpty()) {
                2
            } else {
                1
            }
        } else {
            3
        }
    }


    interface OnGroceryClickListener {
        fun onGroceryClick(grocery: GroceryItem, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding, such as a position past the end of groceries, is logged
        // instead of crashing the list.
        try {
            val grocery = groceries[position]

            when (holder) {
                is TextViewHolder -> {
                    holder.binding.item = grocery
                }

                is ImageViewHolder -> {
                    holder.binding.item = grocery
                }

                is GroceryViewHolder -> {
                    holder.binding.groceryItem = groceries[position]
                }
            }
            // The position is fixed at bind time, so rows must be rebound whenever positions
            // shift.
            holder.itemView.setOnClickListener(ItemClickListener(this@GroceryAdapter, position))
        } catch (e: Exception) {
            context?.let { AppHelper.showToast(it, "Error occurred... ", true) }
            AppHelper.logVerbose(" error in onBindViewHolder ${e.message}")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding: TextDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_others_text, parent, false)
                TextViewHolder(binding)
            }

            2 -> {
                val binding: ImageTextDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_others_image, parent, false)
                ImageViewHolder(binding)
            }

            else -> {
                val binding: GroceryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_grocery, parent, false)
                GroceryViewHolder(binding)
            }
        }

    }


    override fun getItemCount(): Int = groceries.size
    override fun getFilter(): Filter = filter


    private class GroceryFilter(private val adapter: GroceryAdapter) : Filter() {
        /**
         * Reads allGroceries, so an earlier narrower result never limits a later search. A null or
         * empty constraint restores every item. Otherwise the trimmed, lower-cased text must
         * appear in the lower-cased name, so "  Mil" matches "Milk".
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<GroceryItem>()
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(adapter.allGroceries)
            } else {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (grocery in adapter.allGroceries) {
                    if (grocery.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(grocery)
                    }
                }
            }
            return FilterResults().apply { values = filteredList }

        }


        /**
         * groceries is refilled in place rather than replaced, then every row is redrawn because
         * no per-item changes are known.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.groceries.clear()
            @Suppress("UNCHECKED_CAST")
            adapter.groceries.addAll(results?.values as ArrayList<GroceryItem>)
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * added only selects the toast text. The item also leaves allGroceries, so a later search
     * cannot bring it back.
     */
    fun removeGrocery(position: Int, added: Boolean) {
        context?.let {
            AppHelper.showToast(it, if (added) "${groceries[position].name} added to My Basket" else "${groceries[position].name} added back to my list", false)
        }
        allGroceries.remove(groceries[position])
        groceries.removeAt(position)
        notifyItemRemoved(position)

        // Rebinding rows from position onward refreshes the positions their click listeners
        // captured.
        notifyItemRangeChanged(position, groceries.size)

    }

    /**
     * The diff is worked out before groceries is cleared, because that same list is the old list
     * given to GroceryDiffCallback. Afterwards both lists hold the whole new list, so earlier
     * search text no longer narrows the display.
     */
    fun updateGroceries(newGroceries: List<GroceryItem>) {
        AppHelper.logVerbose("groceries=> $groceries   \n\n  newGroceries => $newGroceries ${newGroceries.size}")
        // Calculate the difference between the current and new list
        val diffCallback = GroceryDiffCallback(groceries, newGroceries)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Update the list data
        groceries.clear()
        groceries.addAll(newGroceries)
        // The filter reads allGroceries, so it gets the new list too.
        allGroceries.clear()
        allGroceries.addAll(newGroceries)

        // Dispatch the updates to the adapter
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
