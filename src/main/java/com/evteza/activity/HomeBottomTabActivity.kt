/*
 * Hosts five grocery category lists as fragments stacked in one container, with a search bar, a
 * toolbar menu and a bottom navigation bar around them. onCreate adds all five fragments (four of
 * them hidden) and hands this activity to the tab, click and list-change listeners, which reach
 * its public fields such as currentFragment, title, searchMode and the per-tab counts.
 * searchProducts filters the adapter that searchMode picks, updateSearchHint writes the tab title
 * and count into the bar, and the clear-category menu item deletes by the runtime type of
 * currentFragment. A link carrying a sharedListKey replaces the local list with a list read once
 * from Firebase Realtime Database. The moreClick flag decides whether notifyWholeList refills an
 * adapter.
 */
package com.evteza.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.evteza.free.listNow.R
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import com.evteza.viewmodel.GroceryViewModel
import com.mancj.materialsearchbar.MaterialSearchBar

import app.grocery.categories.ChangeLanguageFragment
import app.grocery.categories.EatablesFragment
import app.grocery.categories.HouseholdFragment
import app.grocery.categories.KitchenItemsFragment
import app.grocery.categories.OthersFragment
import fragments.PersonalCareFragment
import app.grocery.ui.BottomTabSelectListener
import app.grocery.ui.ClickHandler
import app.grocery.ui.CustomSuggestionsObserver
import app.grocery.ui.HiltHomeBottomTabActivity
import app.grocery.ui.HomeCatalogClickListener
import app.grocery.ui.ListChangeObserver
import app.databinding.HomeBinding
import app.ui.AppHelper
import app.ui.LoadingDialog
import app.ui.adapter.GroceryAdapter
import entity.GroceryItem

import java.util.ArrayList

/**
 * One onMenuItemClick serves two menus: onCreate registers it for both the toolbar and the menu
 * inflated into the search bar.
 */
class HomeBottomTabActivity : HiltHomeBottomTabActivity(), PopupMenu.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener,
    MaterialSearchBar.OnSearchActionListener {
    /**
     * Created with the activity object, so each tab keeps one fragment instance for the activity's
     * whole life, and other classes can read its adapter through these fields.
     */
    @JvmField val eatablesFragment = EatablesFragment()
    @JvmField val kitchenItemsFragment = KitchenItemsFragment()
    @JvmField val personalCareFragment = PersonalCareFragment()
    @JvmField val householdFragment = HouseholdFragment()
    @JvmField val othersFragment = OthersFragment()
    /**
     * Label of the shown tab; onCreate sets it to the eatables string, and both the clear-category
     * toast and the search hint read it.
     */
    @JvmField var title: String = ""
    private val groceryViewModel: GroceryViewModel by viewModels()
    /**
     * The Lazy itself is exposed so other classes get the same view model instance that the
     * delegated property on the next line resolves to.
     */
    @JvmField val suggestionsViewModelLazy = viewModels<GrocerySuggestionsViewModel>()
    private val grocerySuggestionsViewModel: GrocerySuggestionsViewModel by suggestionsViewModelLazy
    /**
     * Last confirmed query; a null text is stored as an empty string.
     */
    @JvmField var searchText: String = ""
    private val noInternetMessage = "Please check Internet"
    private val TAG = HomeBottomTabActivity::class.java.getSimpleName()
    /**
     * Starts as eatables, the only fragment left visible by onCreate; clear-category chooses its
     * category from this field's runtime type.
     */
    @JvmField var currentFragment: Fragment = eatablesFragment
    /**
     * Read lazily, on first use in onCreate, not while fields are initialised at construction.
     */
    private val fragmentManager by lazy { supportFragmentManager }

    /**
     * A Handler built with no argument uses the looper of the thread that first reads this lazy
     * value, in notifyWholeList.
     */
    private val handler by lazy { Handler() }
    /**
     * Set true by the shared-link handler, by recreation, by the recent and add menu items and by
     * results for request codes 11 and 12; nothing in this class sets it back to false.
     */
    var moreClick = false
    @JvmField
    var searchActive = false

    // Per-tab item counts, written by the tab observers; the tab switch puts them in the hint.
    @JvmField var eatablesCount = 0
    @JvmField var kitchenCount = 0
    @JvmField var householdCount = 0
    @JvmField var personalCareCount = 0
    @JvmField var othersCount = 0

    /**
     * When the search bar closes, every tab's adapter gets an empty filter, so all five lists show
     * every item again, not just the one that was searched; a fragment whose adapter is still null
     * is skipped by the safe calls.
     */
    override fun onSearchStateChanged(isSearching: Boolean) {
        AppHelper.logDebug("onSearchStateChanged $isSearching")
        if (!isSearching) {
            eatablesFragment.adapter?.getFilter()?.filter("")
            kitchenItemsFragment.adapter?.getFilter()?.filter("")
            householdFragment.adapter?.getFilter()?.filter("")
            personalCareFragment.adapter?.getFilter()?.filter("")
            othersFragment.adapter?.getFilter()?.filter("")
        }
        searchActive = isSearching
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it is assigned before anything that reads it, including
        // onRestoreInstanceState, which runs after onCreate.
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.eatables)
        // Created before handleSharedListIntent, otherwise the null-safe show call there would
        // show no loader.
        loadingHelper = LoadingDialog(this)

        // Each fragment is added once, in its own commit. Only eatables stays visible; the other
        // four are added hidden, so all five adapters exist for the search and clear-filter calls.
        // A recreated activity gets back the fragments it had added; they are removed first, so the
        // five fields are the only fragments in the container.
        fragmentManager.commit {
            // Only fragments whose container id matches are removed; fragments held elsewhere or
            // with no container are kept.
            fragmentManager.fragments.filter { it.id == R.id.fl_target_main_activity }.forEach { remove(it) }
        }
        fragmentManager.commit {
            add(R.id.fl_target_main_activity, eatablesFragment, "EatablesFragment")
        }
        fragmentManager.commit {
            add(R.id.fl_target_main_activity, kitchenItemsFragment, "KitchenItemsFragment")
            hide(kitchenItemsFragment)
        }

        fragmentManager.commit {
            add(R.id.fl_target_main_activity, householdFragment, "HouseholdFragment")
            hide(householdFragment)
        }
        fragmentManager.commit {
            add(R.id.fl_target_main_activity, personalCareFragment, "PersonalCareFragment")
            hide(personalCareFragment)
        }
        fragmentManager.commit {
            add(R.id.fl_target_main_activity, othersFragment, "OthersFragment")
            hide(othersFragment)
        }
        // The toolbar inside the binding takes the place of the action bar.
        supportActionBar?.hide()
        binding.searchBar.setOnSearchActionListener(this)
        // The search bar's own menu gets the clear-category item, and its clicks reach
        // onMenuItemClick through the listener set further down.
        binding.searchBar.inflateMenu(R.menu.menu_clear_category)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(BottomTabSelectListener(this))
        binding.fab.setOnClickListener(HomeCatalogClickListener(this))
        binding.fabAddForAdmin.setOnClickListener(ClickHandler(0, this))
        // Passing null makes handleSharedListIntent fall back to getIntent().data, so the launch
        // link is read only on first creation.
        if (savedInstanceState == null)
            handleSharedListIntent(null)
        else
            // A recreated activity has read that link already, so only moreClick is set again.
            moreClick = true
        // Until this assignment logEvent sends nothing, because it skips a null analytics
        // instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.searchBar.menu.setOnMenuItemClickListener(this)
        AppHelper.observeOnce(grocerySuggestionsViewModel.suggestions, this, ListChangeObserver(0, this))
    }

    /**
     * Every event is sent under the single name select_content, with the pair as the bundle's only
     * entry; logEvent("demo", "error") sends select_content with demo = "error".
     */
    fun logEvent(key: String, value: String) {
        Log.d(TAG, "logEvent: $firebaseAnalytics $key  $value")
        firebaseAnalytics?.let {
            it.logEvent("select_content", Bundle(0).apply { putString(key, value) })
        }
    }

    /**
     * A null item matches no branch; every path returns true, so any click, even on an unknown id,
     * counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.action_share -> {
                val sendIntent: Intent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                val shareMessage =
                    "Hey, install List Now at: https://play.google.com/store/apps/details?id=com.evteza.free.listNow"
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                sendIntent.type = "text/plain"
                // The chooser-less share starts only if some app can take plain text; the
                // share_app event is logged either way.
                if (sendIntent.resolveActivity(packageManager) != null) {
                    startActivity(sendIntent)
                }
                logEvent("share_app", shareMessage)
            }
            R.id.action_send_list -> {
                // Preferences file named after the app_name string and private to this app.
                val sharedPreferences =   getSharedPreferences(
                    getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                 // Null when "uid" was never stored; then nothing is sent and no loader shows.
                 val sharedListKey = sharedPreferences.getString("uid", null)
                AppHelper.logDebug("sharedListKey : $sharedListKey")
                if (sharedListKey == null) return true
                loadingHelper?.show(1, null)
                AppHelper.observeOnce(groceryViewModel.groceries, this, CustomSuggestionsObserver(sharedListKey, this, 0))
            }
            R.id.action_rate_us -> {
                val appPackageName =
                    "market://details?id=com.evteza.free.listNow"
                // openUrl shows an error toast instead when no app can open the market scheme.
                openUrl(appPackageName)
            }
            R.id.action_demo -> {
                // Without a network the demo item only shows a toast and logs nothing.
                if (!AppHelper.isNetworkAvailable(this)) {
                    AppHelper.showCustomToast(this,noInternetMessage)
                    return true
                }
                try {
                    val demoUrl = getString(R.string.demo_video_youtube_link)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(demoUrl))
                    val packageManager: PackageManager? = packageManager
                    // The video opens only if at least one activity can handle the link; "success"
                    // is logged whenever nothing threw, and "error" is logged from the catch.
                    val listActivities = packageManager?.queryIntentActivities(intent, 0)
                    if (listActivities != null) {
                        val isIntentSafe = listActivities.size > 0
                        if (isIntentSafe) {
                            startActivity(intent)
                        }
                    }

                    logEvent("demo", "success")
                } catch (e: java.lang.Exception) {
                    e.message
                    logEvent("demo", "error")
                }

            }
            R.id.action_more_apps -> {
                val uri = "https://play.google.com/store/apps/developer?id=ExampleDeveloper"
                openUrl(uri)
            }
            R.id.action_write_to_us -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.setData(Uri.parse("mailto:feedback@developer.example"))
                startActivity(Intent.createChooser(intent, "Send feedback"))
                logEvent("write_to_us", "success")
            }
            R.id.menu_my_basket -> {
                // Request code 12 makes onActivityResult set moreClick when the basket screen
                // returns.
                startActivityForResult(Intent(this, MyBasketActivity::class.java), 12)
                logEvent("open_my_basket", "success")
            }
            R.id.action_clear_all -> {
                // Removes the whole list in every category, unlike clear-category below, which
                // removes one.
                groceryViewModel.deleteAll()
                logEvent("clear_my_list", "success")
            }
            R.id.action_recent -> {
                // Set before leaving, so that notifyWholeList refills the adapters when the lists
                // change after returning.
                moreClick = true
                startActivity(Intent(this, SelectGroceryActivity::class.java))
            }
            R.id.action_change_language -> {
                ChangeLanguageFragment().show(supportFragmentManager,
                    "ChangeLanguageDialogFragment")
            }
            R.id.action_add -> {
                moreClick = true
                val intent = Intent(this, SelectGroceryActivity::class.java)
                // Differs from the recent entry only by this extra.
                intent.putExtra("anyItem", "")
                startActivity(intent)
            }
            R.id.action_clear_category -> {
                // Maps the shown fragment's type to a stored category name, e.g.
                // PersonalCareFragment deletes "PERSONAL_CARE"; if no type matches, nothing is
                // deleted but the toast still shows "<title> cleared..".
                when (currentFragment) {
                    is EatablesFragment -> {
                        groceryViewModel.deleteCategory("EATABLES")
                    }
                    is KitchenItemsFragment -> {
                        groceryViewModel.deleteCategory("KITCHEN_ESSENTIALS")
                    }
                    is HouseholdFragment -> {
                        groceryViewModel.deleteCategory("HOUSEHOLD")
                    }
                    is PersonalCareFragment -> {
                        groceryViewModel.deleteCategory("PERSONAL_CARE")
                    }
                    is OthersFragment -> {
                        groceryViewModel.deleteCategory( "OTHERS")
                    }
                }
                AppHelper.showToast(this, "$title cleared..", true)
            }

        }



        return true
    }

    @JvmField
    var loadingHelper: LoadingDialog? = null


    // Loads a shared list when the activity is opened with a link that carries a sharedListKey.
    private fun handleSharedListIntent(intent: Intent?) {
        // Set even when no link is present, because onCreate calls this on every first creation.
        moreClick = true
        var uriData: Uri? = intent?.data
        if (uriData == null) {
            uriData = getIntent()?.data
        }
        AppHelper.logDebug("sharedListKey uri : " + uriData.toString())
        uriData?.let {
            // For a link ending in ?sharedListKey=abc the list is read from shared/abc; a link
            // without that parameter does nothing more.
            val sharedKey = it.getQueryParameter("sharedListKey")
            AppHelper.logDebug("sharedListKey : " + sharedKey)
            sharedKey?.let { sharedId ->
                loadingHelper?.show(1, getString(R.string.loading_shared_list))
                // Reads the node once and keeps no listener; cancellation only dismisses the
                // loader.
                FirebaseDatabase.getInstance().reference.child("shared").child(sharedId).addListenerForSingleValueEvent(
                    object : ValueEventListener {
                        override fun onCancelled(databaseError: DatabaseError) {
                            loadingHelper?.dismiss()
                        }

                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            loadingHelper?.dismiss()
                            // GenericTypeIndicator keeps the element type that erasure would drop,
                            // so the snapshot converts to List<GroceryItem>.
                            val sharedList = dataSnapshot.getValue( object :
                                GenericTypeIndicator<List<GroceryItem>>() {})
                            AppHelper.logDebug("sharedList gti: ${sharedList?.size.toString()}")
                            // A missing shared list returns first, so the local list is not left
                            // empty.
                            if (sharedList == null) return
                            // Local items are deleted and the primary key is reset before the
                            // insert, so the shared items replace the local list instead of
                            // joining it.
                            groceryViewModel.deleteAll()
                            groceryViewModel.resetPrimaryKey()

                            if (sharedList != null) {
                                groceryViewModel.insertList(sharedList)
                            }
                        }
                    }
                )

            }
        }
    }


    /**
     * Logs a rate_us event for every URL, the more-apps link included, with " success _<url>"
     * before trying it and a second " error _<url>" event when no app resolves it.
     */
    private fun openUrl(url: String) {
        logEvent("rate_us", " success _$url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(packageManager) != null) {
            val isIntentSafe = intent.resolveActivity(packageManager) != null
            if (isIntentSafe) {
                startActivity(intent)
            }
        } else {
            AppHelper.showToast(this, "error occurred", true)
            logEvent("rate_us", " error _$url")
        }
    }

    override fun onSearchConfirmed(text: CharSequence?) {
        // Echoes the text back into the bar, hides the keyboard and then filters only the shown
        // tab.
        binding.searchBar?.setText(text.toString())
        AppHelper.hideKeyboard(this, binding.root)
        AppHelper.logDebug("onSearchConfirmed: $text")
        searchProducts(text.toString())
        searchText = text?.toString() ?: ""
    }

    /**
     * searchMode 0 to 4 picks a single adapter, e.g. 3 filters personal care; any other value
     * filters nothing.
     */
    fun searchProducts(searchQuery: String)
    {
        AppHelper.logDebug("searchProducts $searchQuery $searchMode")
        when (searchMode) {
            0 -> eatablesFragment.adapter?.getFilter()?.filter(searchQuery)
            1 -> kitchenItemsFragment.adapter?.getFilter()?.filter(searchQuery)
            2 -> householdFragment.adapter?.getFilter()?.filter(searchQuery)
            3 -> personalCareFragment.adapter?.getFilter()?.filter(searchQuery)
            4 -> othersFragment.adapter?.getFilter()?.filter(searchQuery)
        }
    }

    /**
     * Starts at 0, the eatables adapter, which matches the fragment shown first.
     */
    @JvmField var searchMode = 0
    /**
     * Hint and placeholder get the same text, e.g. title "Eatables" with 7 items gives "Search
     * Eatables (7)".
     */
    fun updateSearchHint(itemCount : Int)
    {
        AppHelper.logDebug("Search ${title} (" + itemCount + ")")
        binding.searchBar.setHint("Search ${title} (" + itemCount + ")")
        binding.searchBar.setPlaceHolder("Search ${title} (" + itemCount + ")")
    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request codes are checked; result code and data are ignored. Code 12 is the
        // basket request sent from onMenuItemClick.
        if (requestCode == 11 || requestCode == 12) {
            moreClick = true
        }
    }
    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding

    // The bottom bar gets back the tab it showed; selecting that tab again shows its fragment too.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.selectedItemId
    }

    protected override fun onNewIntent(intent: Intent?) {
        // An intent without a link loads nothing; the launch intent's link is not read again.
        if (intent?.data != null)
            handleSharedListIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        logEvent("home_screen", "resume")
        super.onResume()
    }

    /**
     * Left empty, so every button code is ignored.
     */
    override fun onButtonClicked(buttonCode: Int) {
    }



    /**
     * Refills an adapter only when moreClick is set or items is empty: with moreClick false, 3
     * items leave it untouched, while 0 items always clear it. groceries is refilled first, then
     * allGroceries is copied from groceries, so both hold the same items before the full
     * notifyDataSetChanged.
     */
    fun notifyWholeList(adapter: GroceryAdapter?, items: ArrayList<GroceryItem>) {
        AppHelper.logVerbose("notifyWholeList mMoreClick: $moreClick")
        if (moreClick || items.isEmpty()) {
            adapter?.let {
                adapter.groceries.clear()
                adapter.groceries.addAll(items)
                val allGroceries = adapter.allGroceries
                allGroceries.clear()
                allGroceries.addAll(adapter.groceries)
                adapter.notifyDataSetChanged()
            }

            // Pending callbacks are dropped first, so several calls within one second leave a
            // single delayed log.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                { Log.e(javaClass.getSimpleName(), "moreClick: $moreClick") },
                1000
            )
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setSadAnimation(view: ImageView, run: Boolean) {
            view.setBackgroundResource(R.drawable.animate_sad)
            val drawable = view.background as AnimationDrawable
            if (run) {
                drawable.start()
            } else {
                drawable.stop()
            }
        }
    }

    /**
     * Null until onCreate assigns it; logEvent skips sending while it is null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

}
