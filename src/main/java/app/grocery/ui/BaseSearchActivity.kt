/*
 * Provides a base activity whose options menu holds a search box. onCreateOptionsMenu inflates the
 * menu, takes the SearchView from the search item, then sets its keyboard action, unlimited width,
 * hint and query listener.
 */
package app.grocery.ui

import android.view.Menu
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import com.evteza.free.listNow.R
import androidx.appcompat.app.AppCompatActivity

abstract class BaseSearchActivity : AppCompatActivity() {

    @JvmField
    var searchView: SearchView? = null
    /**
     * Read only when the menu is built, so it must be set before onCreateOptionsMenu runs for the
     * hint to include it.
     */
    var searchQuery = ""


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_seach_any_grocery, menu)

        searchView = menu.findItem(R.id.action_search)?.actionView as SearchView

        searchView?.let {
            it.imeOptions = EditorInfo.IME_ACTION_DONE
            it.maxWidth = Integer.MAX_VALUE
            it.queryHint = "Search $searchQuery"
            it.setOnQueryTextListener(QueryTextListener())
        }

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Both callbacks return true, marking each event as handled without acting on the text.
     */
    class QueryTextListener : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(text: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(text: String?): Boolean {
            return true
        }
    }

}
