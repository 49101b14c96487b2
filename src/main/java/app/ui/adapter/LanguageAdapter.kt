/*
 * Lists language entries in a RecyclerView, each row showing its item through data binding with an
 * icon and a colored install button. The activity given at construction is handed to every holder
 * and supplies the resources for the button color. Tapping the button passes that row's item to
 * the optional listener.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.InstallBinding
import com.evteza.free.listNow.R
import model.LanguageItem

/**
 * Every entry in items must be a LanguageItem, or onBindViewHolder throws ClassCastException.
 */
class LanguageAdapter(context: FragmentActivity, items: ArrayList<Any>) : Adapter<ViewHolder>() {

    @JvmField
    var listener: LanguageClickListener? = null
    var items: List<Any> = items
    var context: Context = context

    interface LanguageClickListener {
        fun onLanguageSelected(language: LanguageItem?)
    }

    class LanguageViewHolder: ViewHolder {
        val binding: InstallBinding

        constructor(bn: InstallBinding, c:Context) : super(bn.root) {
            binding = bn
            context = c
        }

        /**
         * Set by the constructor from the adapter's context, so it is initialized before any
         * binding reads it.
         */
        lateinit var context:Context
    }

    /**
     * Both branches inflate the same layout and holder, and getItemViewType returns 0 for every
     * position, so the else branch is never reached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: LanguageViewHolder
        if (viewType == 0) {
            val binding: InstallBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_change_language,
                parent,
                false
            )
            vh = LanguageViewHolder(binding, context)
        } else {
            val binding: InstallBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_change_language,
                parent,
                false
            )
            vh = LanguageViewHolder(binding, context)
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder is a LanguageViewHolder, so this check always
        // passes.
        if (holder is LanguageViewHolder) {
            val item = items[position] as LanguageItem
            holder.binding.setItem(item)
            holder.binding.ivGrocery.setImageResource(item.icon)
            // item.color is used as a color resource id and resolved through the holder's context.
            holder.binding.btnInstall.setBackgroundColor(holder.context.resources.getColor(item.color))
            holder.binding.btnInstall.setOnClickListener {
                listener?.onLanguageSelected(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
