/*
 * Runs the home screen of the grocery list: it sets up the data-bound layout, seven category grids
 * and per-category observers that feed GroceryAdapters through bindCategoryList. The Firebase
 * Realtime Database is used three ways: a swipe refresh copies remote suggestions into the local
 * store, the send-list menu item writes the current list under shared/<uid>, and an incoming Uri
 * carrying a sharedListKey query parameter replaces the local list with the stored one. Each
 * resume starts a Play review request, and each start/stop pair registers and then unregisters an
 * in-app update listener. onCreate must set activityMainBinding before anything reads it,
 * including the lazily built update controller first used in onStart.
 */
package app.grocery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.GroceryHomeBinding
import app.ui.AppHelper
import app.ui.InAppUpdateController
import app.ui.LoadingDialog
import app.ui.SharedHolder
import app.grocery.tasks.InsertListCoroutine
import app.grocery.tasks.ResetPrimaryKeyCoroutine
import app.ui.adapter.GroceryAdapter
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import entity.GroceryItem
import com.evteza.activity.BuyActivity
import com.evteza.free.listNow.R
import com.evteza.models.Essentials
import com.evteza.models.GrocerySuggestions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import com.evteza.viewmodel.GroceryViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch
import listeners.UpdateInfoListener

/**
 * Displays active items added to the grocery list
 */
class HomeActivity : HiltMainActivity(), GroceryAdapter.OnGroceryClickListener {

  /**
   * Assigned in onCreate; being lateinit, any read before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var activityMainBinding: GroceryHomeBinding
  @JvmField var eatablesAdapter: GroceryAdapter? = null
  @JvmField var kitchenAdapter: GroceryAdapter? = null
  @JvmField var householdAdapter: GroceryAdapter? = null
  @JvmField var personalCareAdapter: GroceryAdapter? = null
  @JvmField var othersAdapter: GroceryAdapter? = null
  /**
   * Copied from the binding in onCreate and given their own grid layout managers there.
   */
  lateinit var mRvEatables: RecyclerView
  lateinit var mRvKitchenEssentials: RecyclerView
  lateinit var mRvHousehold: RecyclerView
  lateinit var mRvPersonalCare: RecyclerView
  private lateinit var mRvTravelEssentials: RecyclerView
  private lateinit var mRvMyBasket: RecyclerView
  lateinit var mRvOthers: RecyclerView
  /**
   * Created on the first handleCategory call; the no-argument Handler attaches to the calling
   * thread's Looper, which is the main thread for click handlers.
   */
  private var handler: Handler? = null
  /**
   * Column count for the category grids; the basket grid has its own constant of the same value so
   * the two can diverge.
   */
  private val spanCount = 4
  private val basketSpanCount = 4
  /**
   * Id of the menu item added in code for non-prod builds; onOptionsItemSelected matches against
   * it, so it has to stay distinct from the ids in home_menu.
   */
  private val goProMenuId = 400
  /**
   * Shown with show(1, message) before each Firebase read or write and dismissed in that call's
   * callbacks.
   */
  @JvmField var loadingHelper: LoadingDialog? = null

  /**
   * Set back to true when a list update result (request 221) comes back
   */
  @JvmField var shouldReloadKitchen = true
  /**
   * Raised together in onActivityResult when the update request code returns.
   */
  @JvmField var shouldReloadHousehold = true
  @JvmField var shouldReloadPersonalCare = true
  @JvmField var shouldReloadOthers = true
  /**
   * viewModels returns a Lazy; the model is resolved on first .value and kept in the activity's
   * ViewModelStore across configuration changes.
   */
  private val groceryViewModelLazy = viewModels<GroceryViewModel>()
  private val suggestionsViewModelLazy = viewModels<GrocerySuggestionsViewModel>()
  /**
   * In-memory copy of suggestions fetched by loadSuggestions; once it holds anything, a refresh
   * returns without touching the network.
   */
  @JvmField var suggestionsList = arrayListOf<GrocerySuggestions>()
  private val noInternetMessage = "Please check Internet"
  @JvmField val gridLayoutManagerLazy = lazy { GridLayoutManager(this, spanCount) }
  /**
   * Built on first access in onStart, which runs after onCreate has assigned activityMainBinding.
   */
  private val updateControllerLazy = lazy { InAppUpdateController(this, activityMainBinding.root) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before any binding access, including updateControllerLazy.
    activityMainBinding = DataBindingUtil.setContentView<GroceryHomeBinding>(this, R.layout.activity_main)
    // The loading dialog and the binding's view model are set before any observer below can fire
    // and use them.
    loadingHelper = LoadingDialog(this)
    activityMainBinding.viewModel = getGroceryViewModel()
    // Setting a lifecycle owner lets LiveData expressions in the layout update while the activity
    // is active.
    activityMainBinding.lifecycleOwner = this

    mRvEatables = activityMainBinding.rvEatablesGrocery
    mRvKitchenEssentials = activityMainBinding.rvKitchenEssentials
    mRvHousehold = activityMainBinding.rvHousehold
    mRvPersonalCare = activityMainBinding.rvPersonalCare
    mRvTravelEssentials = activityMainBinding.rvTravelEssentials
    mRvMyBasket = activityMainBinding.rvMyBasket
    mRvOthers = activityMainBinding.rvOthers

    // A LayoutManager can be attached to only one RecyclerView, so each grid gets its own
    // instance.
    mRvEatables.layoutManager = GridLayoutManager(this, spanCount)
    mRvKitchenEssentials.layoutManager = GridLayoutManager(this, spanCount)
    mRvHousehold.layoutManager = GridLayoutManager(this, spanCount)
    mRvPersonalCare.layoutManager = GridLayoutManager(this, spanCount)
    mRvTravelEssentials.layoutManager = GridLayoutManager(this, spanCount)
    mRvOthers.layoutManager = GridLayoutManager(this, spanCount)
    mRvMyBasket.layoutManager = GridLayoutManager(this, basketSpanCount)

    activityMainBinding.ivSad.setBackgroundResource(R.drawable.animate_sad)
    // The cast holds only while animate_sad is an animation-list drawable; start() begins the
    // frame loop.
    val frameAnimation = activityMainBinding.ivSad.background as AnimationDrawable
    frameAnimation.start()

    AppHelper.observeOnce(suggestionsViewModelLazy.value.suggestions, this, LocalSuggestionsObserver(this))
    // Each category query passes NOT_ADDED as its status argument and is wrapped by
    // AppHelper.distinctUntilChanged before its observer is attached.
    AppHelper.observe(
      AppHelper.distinctUntilChanged(getGroceryViewModel().getGroceries("EATABLES", NOT_ADDED)),
      this,
      GroceryListObserver(this)
    )
    AppHelper.distinctUntilChanged(getGroceryViewModel().getGroceries("KITCHEN_ESSENTIALS", NOT_ADDED))
      .observe(this, ListObserver(this, 0))
    AppHelper.distinctUntilChanged(getGroceryViewModel().getGroceries("HOUSEHOLD", NOT_ADDED))
      .observe(this, EatablesListObserver(0, this))
    AppHelper.distinctUntilChanged(getGroceryViewModel().getGroceries("PERSONAL_CARE", NOT_ADDED))
      .observe(this, HouseholdListObserver(0, this))
    AppHelper.distinctUntilChanged(getGroceryViewModel().getGroceries("OTHERS", NOT_ADDED))
      .observe(this, ListChangeObserver(1, this))
    getGroceryViewModel().action.observe(this, ActionObserver(0, this))
    // Pull-to-refresh calls loadSuggestions, which clears the refresh indicator on every exit
    // path.
    getSwipeRefreshLayout().setOnRefreshListener { loadSuggestions() }
    val goProText = activityMainBinding.tvGoPro
    // The go-pro label is visible and clickable only when the build is not the prod flavor.
    AppHelper.setVisible(goProText, !AppHelper.isProdFlavor())
    if (!AppHelper.isProdFlavor()) {
      activityMainBinding.tvGoPro.setOnClickListener { openPremiumStore() }
    }

    com.google.firebase.storage.FirebaseStorage.getInstance().getReference()
    // Passing null makes the handler fall back to the launching intent, so a cold start from a
    // shared-list Uri imports that list.
    handleSharedListIntent(null)

    val flavor = "freeProd".lowercase()
    flavor.contains("test")

    // Uses the same preferences file, named after app_name, that holds the "uid" read when sending
    // the list; until "paid" is true, every onCreate starts BuyActivity on top of this screen.
    val preferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
    if (!preferences.getBoolean("paid", false)) {
      startActivity(Intent(this, BuyActivity::class.java))
    }
  }

  private fun showClearAllDialog() {
    val builder = AlertDialog.Builder(this)

    builder.setTitle(getString(R.string.delete_title))
    builder.setMessage(getString(R.string.delete_all))

    // Confirming hands off to ClearAllListener; the negative button uses DialogCancelListener.
    builder.setPositiveButton(R.string.yes, ClearAllListener(this))
    builder.setNegativeButton(R.string.no, DialogCancelListener())
    builder.create()
    builder.show()
  }

  fun openDemoVideo() {
    // With no network, the user gets a toast and no intent is fired.
    if (!AppHelper.isNetworkAvailable(this)) {
      AppHelper.showCustomToast(this, noInternetMessage)
      return
    }

    try {
      val url = getString(R.string.demo_video_youtube_link)
      val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      // The URL is opened only when at least one installed activity handles ACTION_VIEW for it;
      // any exception while resolving or starting is swallowed.
      if (packageManager.queryIntentActivities(appIntent, 0).isNotEmpty()) {
        startActivity(appIntent)
      }

    } catch (e: Exception) {
      e.message
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (!AppHelper.isProdFlavor()) {
      // Added before home_menu is inflated, and only for non-prod builds, matching the visibility
      // rule for the go-pro label.
      menu.add(
        Menu.NONE, goProMenuId, Menu.NONE, getString(R.string.go_premium)
      )
    }

    menuInflater.inflate(R.menu.home_menu, menu)
    val searchItem = menu.findItem(R.id.action_search)
    // Requires home_menu to define action_search with a SearchView action view; otherwise this
    // cast throws.
    val searchView = searchItem?.actionView as SearchView

    searchView.queryHint = "Searchhhhh"
    searchView.imeOptions = EditorInfo.IME_ACTION_DONE

    searchView.setOnQueryTextListener(
      object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
          // Returning false leaves submit to the SearchView's default handling.
          return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
          // Every keystroke refilters the five category adapters; the travel and basket grids have
          // no adapter field here and are not filtered.
          filterAdapter(eatablesAdapter, newText)
          filterAdapter(kitchenAdapter, newText)
          filterAdapter(householdAdapter, newText)
          filterAdapter(personalCareAdapter, newText)
          filterAdapter(othersAdapter, newText)
          return false
        }
      }
    )
    return true
  }

  private fun filterAdapter(adapter: GroceryAdapter?, newText: String) {
    // A category not yet bound has a null adapter and is skipped; Android's Filter does its work
    // off the UI thread and publishes results on it.
    adapter?.filter?.filter(newText)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Every branch falls through to the superclass call, whose result is returned.
    val id: Int = item.itemId
    if (id == R.id.action_share) {
      shareApp()
    } else if (id == R.id.action_send_list) {
      // The list is shared under the "uid" stored in preferences; without one, the loading dialog
      // is dismissed and nothing is written.
      val preferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
      val sharedListKey = preferences.getString("uid", null)

      AppHelper.logDebug("sharedListKey : $sharedListKey")

      loadingHelper?.show(1, null)

      sharedListKey?.let {
        AppHelper.observeOnce(getGroceryViewModel().groceries, this, Observer { groceries ->
        val task = FirebaseDatabase.getInstance().getReference().child("shared").child(sharedListKey).setValue(groceries)
        // On success ShareLinkCallback receives the key; failures go to LoadFailureListener.
        task.addOnSuccessListener(ShareLinkCallback(this, sharedListKey))
        task.addOnFailureListener(LoadFailureListener(this))
        })
      } ?: loadingHelper?.dismiss()
    } else if (id == R.id.action_clear_all) {
      showClearAllDialog()
    } else if (id == R.id.action_rate_us) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evteza.free.listNow")))
    } else if (id == R.id.action_demo) {
      openDemoVideo()
    } else if (id == R.id.action_more_apps) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")))
    } else if (id == R.id.action_write_to_us) {
      val intent = Intent(Intent.ACTION_SENDTO)
      intent.data = Uri.parse("mailto:feedback@example.com") // only email apps should handle this
      startActivity(Intent.createChooser(intent, "Send feedback"))
    } else if (id == goProMenuId) {
      openPremiumStore()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      // Request 200 counts as granted only when at least two results arrived and the first two are
      // both granted. An interrupted request delivers empty arrays and so takes the settings
      // branch.
      200 -> if (grantResults.size > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] ==
        PackageManager.PERMISSION_GRANTED)
      ) {
        // Even after a grant, the helper re-checks camera and storage access and shows its
        // permission dialog if either is still missing.
        if (!AppHelper.hasCameraAndStoragePermissions(this)) {
          AppHelper.showPermissionDialog(this, this)
        }
      } else {
        AppHelper.showToast(
          this,
          " Please allow Storage & Camera Permission  to capture photos",
          true
        )
        // Opens this app's system details page so the user can grant the permissions by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
      }
    }
  }

  override fun onResume() {
    // Creates the shared holder on first use so the review listener always gets a non-null
    // instance.
    if (SharedHolder.instance == null) {
      SharedHolder.instance = SharedHolder()
    }
    val sharedHolder = SharedHolder.instance
    val context: Context = applicationContext ?: this
    // A new ReviewManager is created and stored on every resume, and a review flow is requested
    // each time; ReviewRequestListener handles the completed task.
    val session = ReviewManagerFactory.create(context)
    sharedHolder.reviewManager = session
    val reviewTask = session.requestReviewFlow()
    val reviewListener = listeners.ReviewRequestListener(sharedHolder, this@HomeActivity)
    reviewTask.addOnCompleteListener(reviewListener)

    super.onResume()
  }

  fun shareApp() {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(
      Intent.EXTRA_TEXT,
      "Hey, install List Now at: https://play.google.com/store/apps/details?id=com.evteza.free.listNow"
    )
    sendIntent.type = "text/plain"
    // resolveActivity guards against ActivityNotFoundException when no app accepts plain-text
    // shares.
    if (sendIntent.resolveActivity(packageManager) != null) {
      startActivity(sendIntent)
    }
  }

  fun loadSuggestions() {

    // A non-empty cache short-circuits the refresh: the spinner stops and no Firebase read is
    // made, including the Essentials read below.
    if (suggestionsList.size > 0) {
      getSwipeRefreshLayout().isRefreshing = false
      return
    }

    loadingHelper?.show(1, "Loading all groceries")
    val db = FirebaseDatabase.getInstance().getReference()
    // The database node name comes from the groceriesKey string resource.
    val getAllFbSugestionsKey = resources.getString(R.string.groceriesKey)
    AppHelper.logDebug("getAllFbSuggestions from groceriesKey: $getAllFbSugestionsKey")
    db.child(getAllFbSugestionsKey).addListenerForSingleValueEvent(
      object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
          // Firebase needs a GenericTypeIndicator subclass to read generic lists because of type
          // erasure; a missing node yields null.
          val allGrocery = snapshot.getValue(GrocerySuggestionListType()) as ArrayList<GrocerySuggestions?>?

          AppHelper.logDebug("suggestions added : ${allGrocery?.size}")
          if (allGrocery != null) {
            val viewModel: GrocerySuggestionsViewModel = suggestionsViewModelLazy.value
            try {
              allGrocery.let {
                AppHelper.logDebug("grocerySuggestionsFromFb insertion started ${it.size}")
                // Null entries, which Firebase produces for gaps in array-like keys, are skipped.
                // Each remaining suggestion goes both into the local store and into the in-memory
                // cache. An exception stops the loop, but suggestions inserted before it stay.
                for (suggestion in allGrocery) {
                  suggestion?.let {
                    viewModel.insertSuggestion(suggestion)
                    suggestionsList.add(suggestion)
                  }
                }
              }
            } catch (exception: Exception) {
              AppHelper.logVerbose("setSuggestionsInLocalDb ${exception.message}")
            }
          }
          // Both the success and cancel paths dismiss the dialog and stop the spinner, so neither
          // can stay stuck.
          loadingHelper?.dismiss()
          getSwipeRefreshLayout().isRefreshing = false
        }

        override fun onCancelled(error: DatabaseError) {
          getSwipeRefreshLayout().isRefreshing = false
          loadingHelper?.dismiss()
          AppHelper.logDebug(error.message.toString())
        }
      }
    )

    // A separate single-value read that runs alongside the suggestions read and is not tied to the
    // loading dialog.
    db.child("Essentials").addListenerForSingleValueEvent(EssentialsListener())
  }

  class EssentialsListener : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
      // A missing node gives null, which overwrites any earlier value; on cancel the previous
      // value is kept.
      AppHelper.currentEssentials = snapshot.getValue(Essentials::class.java)
    }

    override fun onCancelled(error: DatabaseError) {
    }
  }

  private fun getSwipeRefreshLayout(): SwipeRefreshLayout {
    // Looked up through findViewById on each call rather than read from the binding.
    return findViewById(R.id.swipe_get_suggestions)
  }

  /**
   * Concrete subclass required by Firebase to carry the ArrayList<GrocerySuggestions> type at
   * runtime.
   */
  class GrocerySuggestionListType : GenericTypeIndicator<ArrayList<GrocerySuggestions>>()

  /**
   * Same role for reading a shared list as List<GroceryItem>.
   */
  class GroceryListType : GenericTypeIndicator<List<GroceryItem>>()

  override fun onStart() {
    updateControllerLazy.value.apply {
      context = this@HomeActivity
      // Each start makes a fresh AppUpdateManager and registers the controller's updateListener on
      // it. onStop unregisters that listener from whichever manager is current, so the two calls
      // must stay paired.
      updateManager = AppUpdateManagerFactory.create(this@HomeActivity.applicationContext ?: this@HomeActivity)
      updateManager?.registerListener(updateListener)
      // The update-info task gets a success listener that can start the update flow and a separate
      // failure listener.
      val task = updateManager?.appUpdateInfo
      task?.let {
        val updateInfoListener = listeners.UpdateInfoListener(this, this@HomeActivity)
        it.addOnSuccessListener(updateInfoListener)
      }

      task?.let {
        val failureListener = listeners.UpdateInfoFailureListener(this)
        it.addOnFailureListener(failureListener)
      }
    }
    super.onStart()
  }

  override fun onStop() {
    updateControllerLazy.value.apply {
      // Unregistering stops update callbacks from reaching a stopped activity.
      updateManager?.unregisterListener(updateListener)
    }
    super.onStop()
  }

  private fun openPremiumStore() {
    val premiumStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pro.listNow"))
    // Without an app that handles market: links, a toast is shown instead of starting the intent.
    if (premiumStoreIntent.resolveActivity(packageManager) != null) {
      startActivity(premiumStoreIntent)
    } else {
      AppHelper.showToast(this, "Error Occurred...", true)
    }
  }

  fun getGroceryViewModel() = groceryViewModelLazy.value

  fun rateApp() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evteza.free.listNow")))
  }

  /**
   * The go-pro dialog's button: closes the dialog and opens the premium edition's store page.
   */
  fun handleDialogClick() {
    loadingHelper?.dismiss()
    openPremiumStore()
  }

  override fun onGroceryClick(grocery: GroceryItem, position: Int) {}

  private fun handleSharedListIntent(intent: Intent?) {
    // An explicit intent wins; otherwise the activity's own intent is used, which is how
    // onCreate's null call reads the launch Uri.
    val appLinkData = intent?.data ?: this.intent?.data
    AppHelper.logDebug("sharedListKey uri : $appLinkData")
    appLinkData?.let { link ->
      val linkKey = link.getQueryParameter("sharedListKey")
      AppHelper.logDebug("sharedListKey : $linkKey")
      linkKey?.let {
        loadingHelper?.show(1, getString(R.string.loading_shared_list))

        FirebaseDatabase.getInstance().getReference().child("shared").child(linkKey).addListenerForSingleValueEvent(
          object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
              // The dialog closes as soon as data arrives, before the list is replaced.
              loadingHelper?.dismiss()
              val allGrocery = snapshot.getValue(GroceryListType()) as List<GroceryItem>?
              AppHelper.logDebug("sharedList gti: ${allGrocery?.size}")
              val groceryViewModel: GroceryViewModel = getGroceryViewModel()
              // A shared link whose data is null or missing leaves the local list as it was.
              if (allGrocery == null) return
              // The import replaces rather than merges: every local item is deleted, then a
              // primary-key reset coroutine and an insert coroutine for the shared list are
              // launched in viewModelScope, in that order.
              groceryViewModel.deleteAll()
              groceryViewModel.viewModelScope.launch(block = ResetPrimaryKeyCoroutine(groceryViewModel, null))
              allGrocery?.let { sharedList ->
                val insertViewModel: GroceryViewModel = getGroceryViewModel()
                insertViewModel.viewModelScope.launch(
                  block = InsertListCoroutine(insertViewModel, sharedList, null)
                )
              }
            }

            override fun onCancelled(error: DatabaseError) {
              loadingHelper?.dismiss()
            }
          }
        )
      }
    }
  }

  // Collapsing hides the list only after the collapse animation has run
  fun handleCategory(view: View) {
    if (handler == null) {
      // Created once and reused by every category's delayed collapse.
      handler = Handler()
    }
    when (view.id) {
      R.id.rel_eatables -> {
        if (eatablesExpanded) {
          // Collapse plays the animation and turns the arrow down. The list is hidden and the flag
          // flipped only in the callback 400 ms later. Example: with eatablesExpanded true, a tap
          // hides the grid after 400 ms and leaves the flag false; the next tap shows it at once
          // and sets the flag back to true.
          AppHelper.playAnimation(R.anim.collapse_grocery, this, activityMainBinding.rvEatablesGrocery)
          activityMainBinding.ivEatablesArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvEatablesGrocery, !eatablesExpanded)
            eatablesExpanded = !eatablesExpanded
          }, 400L)
        } else {
          // Expanding needs no delay: the grid is made visible before the expand animation has
          // finished.
          AppHelper.playAnimation(
            R.anim.expand_grocery,
            this,
            activityMainBinding.rvEatablesGrocery
          )
          activityMainBinding.ivEatablesArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvEatablesGrocery, !eatablesExpanded)
          eatablesExpanded = !eatablesExpanded
        }
      }
      // Each remaining category repeats the same pattern with its own grid, arrow and flag.
      R.id.rel_kitchen -> {
        if (kitchenExpanded) {
          AppHelper.playAnimation(
            R.anim.collapse_grocery,
            this,
            activityMainBinding.rvKitchenEssentials
          )
          activityMainBinding.ivKitchenEssentialsArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvKitchenEssentials, !kitchenExpanded)
            kitchenExpanded = !kitchenExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(
            R.anim.expand_grocery,
            this,
            activityMainBinding.rvKitchenEssentials
          )
          activityMainBinding.ivKitchenEssentialsArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvKitchenEssentials, !kitchenExpanded)
          kitchenExpanded = !kitchenExpanded
        }
      }
      R.id.rel_household -> {
        if (householdExpanded) {
          AppHelper.playAnimation(
            R.anim.collapse_grocery,
            this,
            activityMainBinding.rvHousehold
          )
          activityMainBinding.ivHouseholdArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvHousehold, !householdExpanded)
            householdExpanded = !householdExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(R.anim.expand_grocery, this, activityMainBinding.rvHousehold)
          activityMainBinding.ivHouseholdArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvHousehold, !householdExpanded)
          householdExpanded = !householdExpanded
        }
      }

      R.id.rel_personal_care -> {
        if (personalCareExpanded) {
          AppHelper.playAnimation(
            R.anim.collapse_grocery,
            this,
            activityMainBinding.rvPersonalCare
          )
          activityMainBinding.ivPersonalCareArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvPersonalCare, !personalCareExpanded)
            personalCareExpanded = !personalCareExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(
            R.anim.expand_grocery,
            this,
            activityMainBinding.rvPersonalCare
          )
          activityMainBinding.ivPersonalCareArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvPersonalCare, !personalCareExpanded)
          personalCareExpanded = !personalCareExpanded
        }
      }

      R.id.rel_travel_essentials -> {
        if (travelExpanded) {
          AppHelper.playAnimation(
            R.anim.collapse_grocery,
            this,
            activityMainBinding.rvTravelEssentials
          )
          activityMainBinding.ivTravelEssentialsArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvTravelEssentials, !travelExpanded)
            travelExpanded = !travelExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(
            R.anim.expand_grocery,
            this,
            activityMainBinding.rvTravelEssentials
          )
          activityMainBinding.ivTravelEssentialsArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvTravelEssentials, !travelExpanded)
          travelExpanded = !travelExpanded
        }
      }

      R.id.rel_my_basket -> {
        if (basketExpanded) {
          AppHelper.playAnimation(
            R.anim.collapse_grocery,
            this,
            activityMainBinding.rvMyBasket
          )
          activityMainBinding.ivMyBasketArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvMyBasket, !basketExpanded)
            basketExpanded = !basketExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(
            R.anim.expand_grocery,
            this,
            activityMainBinding.rvMyBasket
          )
          activityMainBinding.ivMyBasketArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvMyBasket, !basketExpanded)
          basketExpanded = !basketExpanded
        }
      }

      R.id.rel_others -> {
        if (othersExpanded) {
          AppHelper.playAnimation(R.anim.collapse_grocery, this, activityMainBinding.rvOthers)
          activityMainBinding.ivOthersArrow.setImageResource(R.drawable.ic_arrow_down)
          handler?.postDelayed({
            AppHelper.setVisible(activityMainBinding.rvOthers, !othersExpanded)
            othersExpanded = !othersExpanded
          }, 400L)
        } else {
          AppHelper.playAnimation(R.anim.expand_grocery, this, activityMainBinding.rvOthers)
          activityMainBinding.ivOthersArrow.setImageResource(R.drawable.ic_arrow_up)
          AppHelper.setVisible(activityMainBinding.rvOthers, !othersExpanded)
          othersExpanded = !othersExpanded
        }
      }
    }
  }

  /**
   * Each flag mirrors whether its grid is shown; all start true, so the first tap on any header
   * collapses it.
   */
  private var eatablesExpanded = true
  private var kitchenExpanded = true
  private var householdExpanded = true
  private var personalCareExpanded = true
  private var travelExpanded = true
  private var basketExpanded = true
  private var othersExpanded = true

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      200 -> if (resultCode == Activity.RESULT_OK && data != null) {
        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
      }
      // Returning from the update flow raises all four reload flags.
      UpdateInfoListener.UPDATE_REQUEST_CODE -> {
        shouldReloadKitchen = true
        shouldReloadHousehold = true
        shouldReloadPersonalCare = true
        shouldReloadOthers = true
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    // An already running activity gets the new Uri here; the intent is passed explicitly because
    // getIntent still returns the original one.
    handleSharedListIntent(intent)
    super.onNewIntent(intent)
  }

  fun bindCategoryList(
    groceryList: ArrayList<GroceryItem>,
    recyclerView: RecyclerView,
    countView: TextView,
    category: String
  ) {

    // Mutates the caller's list: a "more" item with category EATABLES is inserted at index 0 on
    // every call, whatever the category argument is.
    groceryList.add(
      0,
      GroceryItem(
        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ic_more.png?" +
          "alt=media&token=YOUR_DOWNLOAD_TOKEN",
        "EATABLES"
      )
    )

    // Each call replaces the grid's layout manager with a new one; setHasFixedSize tells
    // RecyclerView that content changes won't resize the view itself.
    val manager = GridLayoutManager(this, spanCount)
    recyclerView.layoutManager = manager
    recyclerView.setHasFixedSize(true)

    // The leading "more" item is not counted unless the list starts with an OTHERS item
    val groceryCount = groceryList.filterNot { it.isAdded }.size - if (groceryList.size > 0 && groceryList[0].category ==
      "OTHERS"
    ) 0 else 1
    // Example: six items not marked added, counting the inserted one, give 6 - 1 = 5 and "(5)". A
    // result of zero clears the label instead of showing "(0)".
    countView.text = if (groceryCount == 0) "" else "($groceryCount)"

    // The category must match one of these strings exactly. Any other value still sets the count,
    // but no adapter is bound.
    when (category) {
      "EATABLES" -> {
        // The adapter is created once per category; later calls push the new list through
        // updateGroceries.
        if (eatablesAdapter == null) {
          eatablesAdapter = GroceryAdapter(groceryList).apply { listener = this@HomeActivity }
          recyclerView.apply {
            // Item animations are turned off for the eatables grid only.
            itemAnimator = null
            adapter = eatablesAdapter
          }
        } else {
          eatablesAdapter?.updateGroceries(groceryList)
        }
        // The scroll listener is given the layout manager created in this call.
        recyclerView.addOnScrollListener(LastItemListener(manager))
      }
      "KITCHEN_ESSENTIALS" -> {
        if (kitchenAdapter == null) {
          kitchenAdapter = GroceryAdapter(groceryList).apply { listener = this@HomeActivity }
          recyclerView.adapter = kitchenAdapter
        } else {
          kitchenAdapter?.updateGroceries(groceryList)
        }
      }
      "HOUSEHOLD" -> {
        if (householdAdapter == null) {
          householdAdapter = GroceryAdapter(groceryList).apply { listener = this@HomeActivity }
          recyclerView.adapter = householdAdapter
        } else {
          householdAdapter?.updateGroceries(groceryList)
        }
      }
      "PERSONAL_CARE" -> {
        if (personalCareAdapter == null) {
          personalCareAdapter = GroceryAdapter(groceryList).apply { listener = this@HomeActivity }
          recyclerView.adapter = personalCareAdapter
        } else {
          personalCareAdapter?.updateGroceries(groceryList)
        }
      }
      "OTHERS" -> {
        if (othersAdapter == null) {
          othersAdapter = GroceryAdapter(groceryList).apply { listener = this@HomeActivity }
          recyclerView.adapter = othersAdapter
        } else {
          othersAdapter?.updateGroceries(groceryList)
        }
      }
    }
  }

  companion object {
    /**
     * Status value passed to getGroceries for every category query in onCreate.
     */
    const val NOT_ADDED = 0
  }
}
