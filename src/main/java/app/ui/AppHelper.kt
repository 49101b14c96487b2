/*
 * Holds shared helpers for the app's Android screens, plus a little shared state: adsEnabled gates
 * both loadAd and isAdFree, and currentEssentials is a public slot that any caller may read or
 * replace. Some helpers write to the SharedPreferences file named after app_name: a random "uid",
 * and a "paid" flag that markAsPaid sets only after writing a new uid. logInstall writes an
 * install record to the Firebase "install" node under a time-ordered key that it builds itself.
 * The remaining helpers wrap LiveData observation and show toasts, dialogs, animations and Glide
 * images. Every function is @JvmStatic, so Java code calls them as plain static methods.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evteza.activity.BuyActivity
import com.evteza.free.listNow.R
import com.evteza.models.Essentials
import com.evteza.models.GrocerySuggestions

import adkit.SdkStatics
import adkit.RequestConfigBuilder
import adkit.RequestConfig

import ads.AdLog
import com.google.android.gms.ads.AdLoader

import com.google.firebase.database.FirebaseDatabase

import app.databinding.SingleTextBinding

import okhttp3.MediaType.Companion.toMediaType

object AppHelper {

    /**
     * Read on each loadAd call and by isAdFree. It starts true, so ads load until something sets
     * it to false.
     */
    var adsEnabled = true
    @JvmField
    var currentEssentials: Essentials? = null
    /**
     * OkHttp parses the string once, when AppHelper is first used. toMediaType throws on a
     * malformed type string, so an error here would surface at object initialization.
     */
    @JvmField
    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()


    /**
     * Image URL given to each suggestion entry built in init.
     */
    private const val ICTR_IMAGE =
        "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/grocery%2Fictr.png?alt=media&token=YOUR_STORAGE_TOKEN"

    /**
     * One of the five keys that getCategoryName maps to a localized label; it is also the category
     * of the init entries.
     */
    const val DEFAULT_CATEGORY: String = "PERSONAL_CARE"

    /**
     * Title of the picker when it lists every suggestion.
     */
    const val allLabel: String = "All"

    init {
        // The suggestion entries are built here but the list is not kept.
        arrayListOf(
            GroceryNotification(
                GrocerySuggestions(0, "", category = DEFAULT_CATEGORY, image = ICTR_IMAGE, subCategory = 48),
                "grocerySuggestions"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "arabic"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "dutch"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "french"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "indonesian"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "japanese"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "korean"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "romanian"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "russian"
            ),
            GroceryNotification(
                GrocerySuggestions(
                    0,
                    "",
                    category = DEFAULT_CATEGORY,
                    image = ICTR_IMAGE,
                    subCategory = 48
                ),
                "spain"
            )
        )
    }

    /**
     * Lays the list out as a 3-column grid. It adds two dividers with the same line_divider
     * drawable: the VERTICAL one draws lines under items and the HORIZONTAL one draws lines beside
     * them, so cells are separated in both directions. setHasFixedSize(true) tells RecyclerView
     * that adapter changes never change the list's own size, so it can skip a full relayout.
     */
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.setHasFixedSize(true)

        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            recyclerView.resources.getDrawable(R.drawable.line_divider))
        recyclerView.addItemDecoration(dividerItemDecoration)

        // now adding for horizontal separators as well
        val horizontalDecoration =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        horizontalDecoration.setDrawable(
            recyclerView.resources.getDrawable(R.drawable.line_divider))
        recyclerView.addItemDecoration(horizontalDecoration)

    }

    /**
     * Does nothing unless adsEnabled is true. Otherwise it builds a RequestConfig from a builder
     * with one test device id added. SdkStatics.prepareRequest turns that config, with the
     * loader's context, into a request, which is handed to adLoader.loader.
     */
    @JvmStatic
    fun loadAd(adLoader: AdLoader) {
        logDebug("loadAdByAdloader $adsEnabled")
        if (adsEnabled) {
            val requestBuilder = RequestConfigBuilder()
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            var requestConfig = RequestConfig(requestBuilder)

            // RemoteException is caught and logged with AdLog, so a failed load never reaches the
            // caller.
            try {
                adLoader.loader.loadAd(
                    SdkStatics.prepareRequest(
                        adLoader.context,
                        requestConfig
                    )
                )
            } catch (ex: RemoteException) {
                AdLog.logError("Failed to load ad.", ex)
            }
        }
    }


    /**
     * Returns a new MediatorLiveData that copies every value of this source. MediatorLiveData only
     * observes its sources while it has active observers itself, so the copy stops updating while
     * nobody observes it. More sources can still be added to the returned mediator.
     */
    @JvmStatic
    fun <T> LiveData<T>.asMediatorLiveData(): MediatorLiveData<T> {
        val mediator = MediatorLiveData<T>()
        mediator.addSource(this) { mediator.value = it }
        return mediator
    }

    @JvmOverloads
    @JvmStatic
    fun logInstall(appVersion: String = "61.0",
                   email: String = "freeProd install"
    ) {
        val installRef = FirebaseDatabase.getInstance().getReference().child("install")
        // A var because the encoding loop divides it down to zero.
        var timestamp = System.currentTimeMillis()
        // Time-ordered unique key: 8 timestamp characters followed by 12 random characters.
        val pushId = synchronized(dbutil.PushIdGenerator::class.java) {
            // True when the previous key came from the same millisecond. In that case the random
            // digits are incremented instead of redrawn, so the new key sorts after the previous
            // one.
            val sameTime = timestamp == dbutil.PushIdGenerator.lastPushTime
            dbutil.PushIdGenerator.lastPushTime = timestamp
            val timeChars = CharArray(8)
            val builder = StringBuilder(20)
            // Writes base-64 digits from right to left. Each step indexes the 64-character
            // alphabet with timestamp % 64, then divides by 64. Example: 130 gives index 2 ('1')
            // at position 7, then 2 gives '1' at position 6, and zeros fill the rest with '-',
            // giving "------11". The alphabet is in ascending ASCII order, so string order of keys
            // follows time order.
            for (i in 7 downTo 0) {
                timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"[(timestamp % 64L).toInt()]
                timestamp /= 64L
            }
            // Eight base-64 digits hold 48 bits, so any millisecond timestamp below 2^48 reaches
            // zero here. The check confirms that no high digits were dropped.
            dbutil.Utilities.hardAssert(timestamp == 0L)
            builder.append(timeChars)
            // Adds one to the 12-digit base-64 number in lastRandChars and carries leftward. A
            // digit at 63 wraps to 0 and the loop moves one place left, so [.., 5, 63] becomes
            // [.., 6, 0].
            if (sameTime) {
                for (i in 11 downTo 0) {
                    val current = dbutil.PushIdGenerator.lastRandChars[i]
                    if (current != 63) {
                        dbutil.PushIdGenerator.lastRandChars[i] = current + 1
                        break
                    }
                    dbutil.PushIdGenerator.lastRandChars[i] = 0
                }
            } else {
                // A new millisecond: all 12 digits are redrawn from randGen, each in 0..63.
                for (i in 0 until 12) {
                    dbutil.PushIdGenerator.lastRandChars[i] = dbutil.PushIdGenerator.randGen.nextInt(64)
                }
            }
            // Maps each stored digit through the same alphabet, giving 8 + 12 = 20 characters,
            // which the next check confirms.
            for (i in 0 until 12) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"[dbutil.PushIdGenerator.lastRandChars[i]])
            }
            dbutil.Utilities.hardAssert(builder.length == 20)
            builder.toString()
        }
        installRef.child(pushId).setValue("$appVersion${"_"}$email")
    }

    /**
     * Glide binds the request to context's lifecycle. DiskCacheStrategy.ALL caches both the
     * original and the resized image on disk, and dontAnimate shows the result without a fade.
     */
    @JvmStatic
    fun loadImage(context: Context, imageUrl: String, view: ImageView) {
        Glide.with(context).asDrawable().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(view)
    }

    /**
     * Each call draws a new 6-character id and overwrites "uid", replacing any earlier one. The
     * outer apply is Kotlin's scope function. The inner apply() is SharedPreferences.Editor.apply,
     * which saves the change in the background.
     */
    @JvmStatic
    fun generateAndSaveUid(context: Context) {
        //save UID for this install
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit().apply {
            // 26 uppercase letters, 26 lowercase letters and 10 digits: 62 symbols, picked with
            // Kotlin's default Random.
            val charPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            val randomList = (1..6).map { charPool.random() }
                .joinToString("")

            putString("uid", randomList).apply()
        }

    }

    /**
     * activity must be an AppCompatActivity, or the cast throws ClassCastException. The dialog has
     * only an OK button, so dismissing it with Back closes it without asking for the permission.
     */
    @JvmStatic
    fun showPermissionDialog(context: Context, activity: Activity) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.permission_title))
        builder.setMessage(context.getString(R.string.permission_body))
        // The result reaches the activity's permission callback with request code 200.
        builder.setPositiveButton("OK", PermissionRequestListener(activity as AppCompatActivity))
        val permissionAlert = builder.create()
        permissionAlert.show()
    }

    /**
     * Inflates layout_toast through data binding with no parent, puts message into its tvLabel and
     * shows it for the long duration.
     */
    @JvmStatic
    fun showCustomToast(context: Context, message: String) {
        val inflater = LayoutInflater.from(context)
        val toast = Toast(context)
        val toastBinding = DataBindingUtil.inflate<SingleTextBinding>(inflater, R.layout.layout_toast,null, false)
        toastBinding.tvLabel.text = message
        toast.view = toastBinding.root
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * anim is an animation resource id. AnimationUtils.loadAnimation throws
     * Resources.NotFoundException if the id does not exist. A new Animation is loaded on every
     * call.
     */
    @JvmStatic
    fun playAnimation(anim: Int, context: Context, view: View) {
        val slidePopup = AnimationUtils.loadAnimation(context, anim)
        view.startAnimation(slidePopup)
        slidePopup.setAnimationListener(ClearAnimationListener(view))
    }

    /**
     * True only when CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are all granted. The
     * && chain stops checking at the first permission that is denied.
     */
    @JvmStatic
    fun hasCameraAndStoragePermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Matches the key exactly and case-sensitively against five values. Any other string,
     * including a lowercase "household", returns the literal "OTHERS" rather than a localized
     * resource.
     */
    @JvmStatic
    fun getCategoryName(category: String, resources: Resources): String {
        return when (category) {
            "PERSONAL_CARE" -> {
                resources.getString(R.string.personal_care)
            }

            "HOUSEHOLD" -> {
                resources.getString(R.string.household)
            }

            "EATABLES" -> {
                resources.getString(R.string.eatables)
            }

            "TRAVEL_ESSENTIALS" -> {
                resources.getString(R.string.travel_essentials)
            }

            "KITCHEN_ESSENTIALS" -> {
                resources.getString(R.string.kitchen_essentials)
            }

            else -> {
                "OTHERS"
            }
        }
    }

    /**
     * Passes on only the first value and then removes the wrapper. If liveData already holds a
     * value, it is delivered once the owner reaches STARTED. If the owner is destroyed first,
     * LiveData drops the wrapper itself. Observer<in T> accepts an observer of a supertype of T.
     */
    @JvmStatic
    fun <T> observeOnce(
        liveData: LiveData<T>,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        liveData.observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                liveData.removeObserver(this)
            }
        })
    }

    /**
     * Writes a new uid first, replacing any earlier one, and then sets "paid" to true in the same
     * preferences file. Both writes are saved in the background by apply().
     */
    @JvmStatic
    fun BuyActivity.markAsPaid() {
        generateAndSaveUid(this)
        getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit().run {
            putBoolean("paid", true).apply()
        }
    }

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(lifecycleOwner, observer)
    }

    /**
     * Emits a value only when it differs from the previous one by equals. The first value is
     * always emitted.
     */
    @JvmStatic
    fun <T> distinctUntilChanged(liveData: LiveData<T>): LiveData<T> = Transformations.distinctUntilChanged(liveData)

    /**
     * No ads are shown once they are turned off.
     */
    @JvmStatic
    fun isAdFree(): Boolean = !adsEnabled

    @JvmStatic
    fun logDebug(log: String) {
        // Logging is turned off.
    }

    @JvmStatic
    fun logVerbose(log: String) {
        // Logging is turned off.
    }

    /**
     * longToast picks LENGTH_LONG; otherwise the toast uses LENGTH_SHORT.
     */
    @JvmStatic
    fun showToast(context: Context, message: String, longToast: Boolean) {
        Toast.makeText(context, message, if(longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The keyboard is hidden only for view's window. If view is not attached, its windowToken is
     * null and the call has no effect.
     */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isProdFlavor(): Boolean {
        return "freeProd".toLowerCase().contains("prodev")
                || "freeProd".toLowerCase().contains("proprod")
    }

    /**
     * True only when an active network exists and reports itself connected; a null
     * activeNetworkInfo means no network. Reading it needs the ACCESS_NETWORK_STATE permission.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
