/*
 * Wraps the inflated home layout. inflate always inflates without attaching and then adds the root
 * to parent only if asked. The private constructor looks up the six child views by id once, from
 * the RelativeLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evteza.free.listNow.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * View binding of the bottom-tab home layout (home): the views HomeBottomTabActivity and its tab
 * helpers reach.
 */
public final class HomeBinding {
    private final RelativeLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    public final FloatingActionButton fabAddForAdmin;
    public final FrameLayout flTargetMainActivity;
    public final MaterialSearchBar searchBar;
    public final Toolbar toolbar;

    private HomeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        bottomNavigation = rootView.findViewById(R.id.bottom_nav);
        fab = rootView.findViewById(R.id.fab);
        fabAddForAdmin = rootView.findViewById(R.id.fab_add_for_admin);
        flTargetMainActivity = rootView.findViewById(R.id.fl_target_main_activity);
        searchBar = rootView.findViewById(R.id.search_bar);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    public View getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // the RelativeLayout cast below relies on. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.home, parent, false);
        // The one-argument inflate passes a null parent together with false, so it never reaches
        // addView. A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeBinding((RelativeLayout) root);
    }
}
