/*
 * Lets the user pick grocery suggestions into their own list from a searchable four-column grid.
 * updateListAndTitle builds the SelectionAdapter on its first call and refills it in place after
 * that. onSelectionClick keeps three things in step: mMyGroceries, the row's checked flag, and
 * SelectInsertCoroutine or SelectDeleteCoroutine launched on selectViewModel's scope. A submitted
 * query filters the adapter. onCheckChanged with true opens an unknown-item panel for typing a
 * custom item, whose photo goes through imagePicker. Native ads come from a lazily built AdLoader,
 * and any NativeAd in the adapter is destroyed before each submitted query and on destroy.
 */
package com.evteza.activity

import androidx.lifecycle.viewModelScope
import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evteza.free.listNow.R
import com.evteza.models.GrocerySuggestions
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import com.evteza.viewmodel.GroceryViewModel
import com.evteza.viewmodel.SelectGroceryViewModel
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import adservices.AdListenerAdapter
import adservices.AdLoaderBuilderTask
import adservices.AdapterCreator
import adservices.ClientRegistry
import adservices.NativeAdListenerAdapter
import adservices.ApiBroker
import adservices.AdLoaderBuilderService
import adservices.FallbackAdLoader
import adservices.FallbackLoaderStub
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.launch
import java.io.File
import listeners.PickerAdLoadedListener
import ads.AdLog
import app.grocery.ui.CompressAndUploadCoroutine
import ui.AdsInitListener
import app.grocery.ui.CheckedChangeListener
import app.grocery.ui.GridSpanSizeLookup
import app.grocery.ui.GroceryRefreshListener
import app.grocery.ui.InjectableActivity
import app.grocery.ui.ListChangeObserver
import app.grocery.ui.SelectAddClickListener
import app.grocery.ui.UpdateQuantityClickListener
import app.ui.adapter.SelectionAdapter
import app.databinding.QuantityEditBinding
import app.databinding.SelectionListBinding
import model.GroceryEditItem
import entity.GroceryItem
import app.ui.AppHelper
import app.ui.LoadingDialog
import app.grocery.tasks.SelectDeleteCoroutine
import app.grocery.tasks.SelectInsertCoroutine
import java.util.ArrayList

/**
 * Serves as the adapter's OnSelectionListener, so row taps and check changes from SelectionAdapter
 * come back to onSelectionClick and onCheckChanged.
 */
class SelectGroceryActivity : InjectableActivity(), SelectionAdapter.OnSelectionListener {
    lateinit var binding: SelectionListBinding
    @JvmField
    var adapter: SelectionAdapter? = null
    @JvmField
    var categoryName: String? = null
    /**
     * Set by updateListAndTitle to the full item count. onQueryTextChange compares it with the
     * adapter's current size to tell whether a filter is still applied.
     */
    var totalItems = 0
    /**
     * When true, onSelectionClick adds items without opening the quantity dialog. The dialog's
     * don't-ask checkbox gets a CheckedChangeListener bound to this activity.
     */
    var skipQuantityDialog = false
    /**
     * Must hold the resource value before adLoader is first read, because the lazy block reads it
     * once at build time.
     */
    var adUnitId = ""
    val selectViewModel: SelectGroceryViewModel by viewModels()
    @JvmField val suggestionsViewModelLazy = viewModels<GrocerySuggestionsViewModel>()
    @JvmField val groceryViewModelLazy = viewModels<GroceryViewModel>()
    lateinit var loadingHelper: LoadingDialog

    val storage by lazy {
        FirebaseStorage.getInstance()
    }
    /**
     * Must be assigned before onSelectionClick or toSelectableItems runs; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMyGroceries:ArrayList<GroceryItem>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_wise_grocery)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adUnitId = resources.getString(R.string.native_home)
        AppHelper.observeOnce(selectViewModel.groceriesEditable,this,ListChangeObserver(2,this))
        binding.layoutUnknownItem.btnAdd.setOnClickListener(SelectAddClickListener(this))
        loadingHelper = LoadingDialog(this)
        binding.layoutUnknownItem.root.findViewById<View>(R.id.btn_refresh).setOnClickListener(GroceryRefreshListener(this, 1))
        binding.layoutUnknownItem.imageView.setOnClickListener { imagePicker.launch("image/*") }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seach_any_grocery, menu)
        // Associate searchable configuration with the SearchView
        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem?.actionView as SearchView
        searchView?.maxWidth = Int.MAX_VALUE
        searchView?.queryHint = "Search $searchQuery"

        // Assumes current activity is the searchable activity
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true tells SearchView the submit was handled, so it does not launch its
            // own search intent.
            override fun onQueryTextSubmit(query: String?): Boolean {
                releaseAds()
                adapter?.filter?.filter(query)
                AppHelper.hideKeyboard(this@SelectGroceryActivity, binding.root)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                AppHelper.logDebug("mTotalItems  $totalItems onFilter: ${adapter?.items?.size}  newText : $newText")
                // Resets only when the box is cleared while the list is still filtered. For
                // example, with totalItems 40 and 3 visible rows, clearing refilters with "" and
                // hides the unknown-item panel. If the list already shows all 40, nothing is done.
                if (newText?.isEmpty() == true && (totalItems != adapter?.items?.size)) {
                    adapter?.filter?.filter("")
                    AppHelper.setVisible(binding.layoutUnknownItem.root, false)
                }
                return true
            }

        });

        // Open the search view right away when started with a category
        if(intent.hasExtra("category")) menu.performIdentifierAction(R.id.action_search,0)
        return true
    }

    override fun onNewIntent(intent: Intent) {

        if (Intent.ACTION_SEARCH == intent.action) {
            // A non-empty query is put into the SearchView with submit true, so it runs through
            // onQueryTextSubmit like a typed search.
            intent.getStringExtra(SearchManager.QUERY)?.also { query ->
                if (query.isNotEmpty()) searchView?.setQuery(query, true)
            }
        }

    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the adapter's items are still reachable when their ads
        // are destroyed.
        releaseAds()
        super.onDestroy()
    }

    override fun onSelectionClick(item: GroceryEditItem, position: Int) {
        // Holds the state the row ends in: a checked row becomes unchecked (false), an unchecked
        // row becomes checked (true).
        var isUpdateItem=true
        if(item.checked) {
            // Matching is by name only. also returns the removed item so let can launch its
            // delete. If no entry has that name, nothing is deleted, but the row is still
            // unchecked.
            mMyGroceries.find { it.name==item.name }?.also { mMyGroceries.remove(it) }?.let {
                AppHelper.logDebug(" delete : $it")
                val model = selectViewModel
                model.viewModelScope.launch(block = SelectDeleteCoroutine(it, model, null))
            }
            isUpdateItem=false
        }else{
            val model = selectViewModel
            // The new list entry copies the suggestion's fields and passes false as its last
            // argument.
            val shopItem = GroceryItem(item.id, item.name, item.quantity, item.image, item.category, false)
            mMyGroceries.add(shopItem)
            model.viewModelScope.launch(block = SelectInsertCoroutine(shopItem, model, null))
            if(!skipQuantityDialog) {
                val layoutView = DataBindingUtil.inflate<QuantityEditBinding>(
                    LayoutInflater.from(this),
                    R.layout.item_add_quantity,
                    null,
                    false
                )
                AppHelper.loadImage(this, item.image, layoutView.ivDelete)
                layoutView.cbDontAsk.setOnCheckedChangeListener(CheckedChangeListener(this))
                val dialog = Dialog(this)
                dialog.setContentView(layoutView.root)
                dialog.show()
                // The text is filled after show(); UpdateQuantityClickListener gets the binding,
                // the item and the dialog so it can read the edited quantity and close the dialog.
                layoutView.etQuantity.setText(item.quantity)
                layoutView.tvItemQuantity.text = item.name
                layoutView.btnSave.setOnClickListener(
                    UpdateQuantityClickListener(
                        layoutView,
                        this,
                        item,
                        dialog,
                        this
                    )
                )
            }
        }
        setItemChecked(position, isUpdateItem)
    }

    override fun onCheckChanged(itemName: String, checked: Boolean) {
        // With true, the panel is pre-filled with the unknown name and a quantity of "01 Unit".
        // With false, it is hidden only if it is currently visible.
        if (checked) {
            AppHelper.showToast(this, "No matches found", true)
            AppHelper.setVisible(binding.layoutUnknownItem.root, true)
            binding.layoutUnknownItem.nameInput.setText(itemName)
            binding.layoutUnknownItem.quantityInput.setText("01 Unit")
        } else if(binding.layoutUnknownItem.root.visibility==View.VISIBLE)
            AppHelper.setVisible(binding.layoutUnknownItem.root, false)
    }


    /**
     * Destroys every NativeAd among the adapter's entries. It is called before a submitted query
     * filters the list and before the activity is destroyed.
     */
    fun releaseAds() {
        adapter?.items?.forEach {
            // Entries are destroyed but stay in the list; only NativeAd instances are touched.
            if (it is NativeAd) it.destroy()
        }
    }


    /**
     * Only logged by loadAds here; adInterval is not read anywhere in this class.
     */
    var adLoadPosition=12
    val adInterval=13

    /**
     * The loader is built once, on the first loadAds call. Each setup step is guarded separately,
     * so a failing listener registration still lets the loader be built; if building fails,
     * AdLoader receives FallbackAdLoader(FallbackLoaderStub()) instead.
     */
    val adLoader by lazy {
        val clientApi: ApiBroker = ClientRegistry.instance.apiBroker
        val adLoaderBuilder = AdLoaderBuilderTask(clientApi, this, adUnitId, AdapterCreator()).execute(this, false) as AdLoaderBuilderService
        try {
            adLoaderBuilder.addNativeAdListener(NativeAdListenerAdapter(PickerAdLoadedListener(this)))
        } catch (e: RemoteException) {
            AdLog.logWarning("Failed to add google native ad listener", e)
        }
        try {
            adLoaderBuilder.setAdListener(AdListenerAdapter(BannerAdListener()))
        } catch (e: RemoteException) {
            AdLog.logWarning("Failed to set AdListener.", e)
        }
        try {
            AdLoader(this, adLoaderBuilder.build())
        } catch (e: RemoteException) {
            AdLog.logError("Failed to build AdLoader.", e)
            AdLoader(this, FallbackAdLoader(FallbackLoaderStub()))
        }
    }

    fun loadAds() {
        AppHelper.logDebug("loadAds at $adLoadPosition")
        // Reading adLoader here triggers its lazy build on the first call; later calls reuse the
        // same instance.
        AppHelper.loadAd(adLoader)
    }

    fun setItemChecked(position: Int, isChecked: Boolean) {
        adapter?.let {
            (it.items[position] as? GroceryEditItem)?.checked=isChecked
            it.notifyItemChanged(position)
        }
    }

    fun toSelectableItems(data:ArrayList<GrocerySuggestions>): ArrayList<GroceryEditItem> {
        val selectable = ArrayList<GroceryEditItem>()
        data.forEach { grocery ->
            val isFoundInMyList=mMyGroceries.find { it.name==grocery.name }
            val checked=isFoundInMyList!=null
            selectable.add(
                GroceryEditItem(
                    grocery.id, grocery.name, grocery.quantity,
                    grocery.image, grocery.category,grocery.subCategory, grocery.isAdded, checked
                )
            )
        }
        return selectable
    }

    val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Clears the query without submitting it once the launched activity returns, whatever its
        // result code.
        searchView?.setQuery("", false)
    }


    /**
     * The picked photo is copied to a cache file, which CompressAndUploadCoroutine compresses in
     * place and uploads for the custom suggestion typed in the unknown-item panel.
     */
    val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // Every pick overwrites the same cache file.
        val file = File(cacheDir, "custom_item.jpg")
        // use closes both the input and the output stream even if copyTo throws.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        lifecycleScope.launch { CompressAndUploadCoroutine(this@SelectGroceryActivity, file, Uri.fromFile(file)).run() }
    }

    val viewCache = mutableMapOf<Int, View?>()
    fun findRecyclerView(): View {
        val id = R.id.rv_grocery_selection
        // getOrPut treats a stored null as missing, so a failed lookup is retried on the next
        // call. The !! then throws NullPointerException whenever the layout lacks
        // rv_grocery_selection.
        return viewCache.getOrPut(id) { findViewById(R.id.rv_grocery_selection) }!!
    }

     fun updateListAndTitle(data:ArrayList<Any>,name:String,itemCount: Int,type:Int){
         totalItems=itemCount
        // type 2 shows the localized category name, type 4 all items
        when(type){
            1->{
                supportActionBar?.title = "$name ($totalItems)"
                searchView?.queryHint = "Search $name ($totalItems)"
            }
            2->{
                val categoryTitle = AppHelper.getCategoryName(name, resources)
                supportActionBar?.title = "$categoryTitle ($totalItems)"
                searchView?.queryHint = "Search $categoryTitle ($totalItems)"
            }
            3->{
                supportActionBar?.title = "$name ($totalItems)"
                searchView?.queryHint = "Search $name ($totalItems)"
            }
            4->{
                supportActionBar?.title = "All ($totalItems)"
                searchView?.queryHint = "Search All ($totalItems)"
            }
        }
        // The first call builds the adapter and configures the RecyclerView. Only that call adds
        // the decorations, so repeated calls do not stack dividers.
        if(adapter==null){
            AppHelper.logDebug("notifyDataSetChanged new items update for ${data.size}")
            adapter = SelectionAdapter(data)
            (findRecyclerView() as RecyclerView).adapter = adapter
            (findRecyclerView() as RecyclerView).setHasFixedSize(true)
            (findRecyclerView() as RecyclerView).addItemDecoration(DividerItemDecoration(this,0))
            (findRecyclerView() as RecyclerView).addItemDecoration(DividerItemDecoration(this,1))
            (findRecyclerView() as RecyclerView).layoutManager =
                GridLayoutManager(this, 4).apply {
                    spanSizeLookup = GridSpanSizeLookup(this@SelectGroceryActivity)
                }
            adapter?.listener = this
            // MobileAds is initialized once, together with the adapter, and never when
            // AppHelper.isAdFree() is true.
            if(!AppHelper.isAdFree())
                MobileAds.initialize(this, AdsInitListener(this))
        }else {
            AppHelper.logDebug("notifyDataSetChanged new items update for ${data.size}")
           // Later calls replace the contents of the adapter's own list in place, so the adapter
           // and its listener are kept. The whole list is then redrawn.
           adapter?.items?.run { clear(); addAll(data) }
           adapter?.notifyDataSetChanged()
        }
     }

    companion object{
        const val DEFAULT_POSITION=0
    }
}
