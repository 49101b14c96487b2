/*
 * Shows a mixed list of catalog entries and native ads in a RecyclerView. getItemViewType marks
 * each position as an ad (1) or a catalog entry (0), onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills that holder from the same position. Catalog rows
 * forward clicks to the optional listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IconTextBinding
import app.ui.AppHelper
import app.ui.NativeAdViewHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.evteza.free.listNow.R
import model.CatalogItem

class CatalogAdapter(items: ArrayList<Any>) :
    Adapter<ViewHolder>() {
    @JvmField
    var listener: CatalogClickListener? = null
    /**
     * Reassigning this list calls no notify method here, so a refresh has to be triggered
     * separately.
     */
    @JvmField
    var items: List<Any> = items

    interface CatalogClickListener  {
        fun onCatalogSelected(catalog: CatalogItem?)
    }

    class CatalogViewHolder : ViewHolder {
        val binding: IconTextBinding

        constructor(bn: IconTextBinding) : super(bn.root) {
            binding = bn
        }

    }


    /**
     * viewType 0 gets the data-bound catalog row; any other value gets the ad layout in a
     * NativeAdViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: ViewHolder
        if (viewType == 0) {
            val binding: IconTextBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_catalog,
                parent,
                false
            )
            vh = CatalogViewHolder(binding)
        } else {
            val unifiedNativeLayoutView = LayoutInflater.from(parent.context).inflate(
                R.layout.ad_unified,
                parent, false
            )
            vh = NativeAdViewHolder(unifiedNativeLayoutView)
        }
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is CatalogViewHolder) {
            // Any entry that is not a NativeAd gets view type 0, so an entry that is not a
            // CatalogItem throws ClassCastException here.
            val item = items[position] as CatalogItem
            holder.binding.tvName.text = item.name
            holder.binding.ivGrocery.setImageResource(item.icon)
            if (AppHelper.isProdFlavor()) holder.binding.ivGrocery.backgroundTintList
            // With no listener set, the click is ignored.
            holder.binding.root.setOnClickListener {
                listener?.onCatalogSelected(item)
            }
        } else if (holder is NativeAdViewHolder) {
            if (items[position] is NativeAd) {
                val nativeAd = items[position] as NativeAd
                holder.bind(nativeAd)
            }
        }
    }

    /**
     * For example, items [catalog, ad, catalog] give view types 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is NativeAd) {
            return 1
        }
        return 0
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
