/*
 * Dispatches a view click by an integer code. Code 0 sends a notification for one fixed grocery
 * suggestion, and every other code passes the click on to the home activity behind a loading
 * dialog.
 */
package app.grocery.ui

import android.view.View
import app.ui.LoadingDialog
import app.ui.SendGroceryNotificationTask
import com.evteza.activity.HomeBottomTabActivity
import com.evteza.free.listNow.R
import com.evteza.models.GrocerySuggestions

/**
 * Code 0 needs target to be a HomeBottomTabActivity. Any other code needs a LoadingDialog whose
 * context is a MainActivity. Other types throw ClassCastException.
 */
class ClickHandler(val code: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code other than 0 takes the else branch, which casts the dialog's context to
        // HomeActivity, so a different context throws ClassCastException.
        when (code) {
            0 -> {
                (target as HomeBottomTabActivity).let {
                    // The suggestion's fields are fixed, so every click with code 0 sends the same
                    // item; the resource string supplies the key passed to the task.
                    val grocery = GrocerySuggestions(
                        0,
                        "Trimmer",
                        "01",
                        "https://firebasestorage.googleapis.com/v0/b/grocery-app.example/o/grocery%2Fictr.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        "PERSONAL_CARE",
                        48
                    )
                    SendGroceryNotificationTask(grocery, it.resources.getString(R.string.groceriesKey)).execute()
                }
            }
            else -> {
                (target as LoadingDialog).context.let {
                    (it as HomeActivity).handleDialogClick()
                }

            }
        }

    }

}
