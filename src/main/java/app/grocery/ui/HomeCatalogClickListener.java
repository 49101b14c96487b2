/*
 * Opens the catalog screen for the category that matches the home screen's current title, and
 * expects a result back. The title is compared with localized category strings and mapped to a
 * fixed category code, which is sent as the "category" extra.
 */
package app.grocery.ui;

import android.content.Intent;
import android.view.View;

import com.evteza.activity.CatalogActivity;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCatalogClickListener
    implements android.view.View.OnClickListener
{
    public final HomeBottomTabActivity activity;

    @Override
    public final void onClick(View view)
    {
        HomeBottomTabActivity homeActivity = activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        String title = homeActivity.title;
        String category;
        // The comparisons use string resources, so the match follows the device language. A title
        // that matches none of the five strings yields an empty category.
        if (Intrinsics.areEqual(title, homeActivity.getString(R.string.eatables)))
        {
            category = "EATABLES";
        } else
        if (Intrinsics.areEqual(title, homeActivity.getString(R.string.kitchen_essentials)))
        {
            category = "KITCHEN_ESSENTIALS";
        } else
        if (Intrinsics.areEqual(title, homeActivity.getString(R.string.household)))
        {
            category = "HOUSEHOLD";
        } else
        if (Intrinsics.areEqual(title, homeActivity.getString(R.string.personal_care)))
        {
            category = "PERSONAL_CARE";
        } else
        if (Intrinsics.areEqual(title, homeActivity.getString(R.string.others)))
        {
            category = "OTHERS";
        } else
        {
            category = "";
        }
        Intent intent = new Intent(homeActivity, CatalogActivity.class);
        intent.putExtra("category", category);
        // Request code 11 is what the home activity's result handling receives for this catalog
        // launch.
        homeActivity.startActivityForResult(intent, 11);
    }

    public HomeCatalogClickListener(HomeBottomTabActivity homeActivity)
    {
        activity = homeActivity;
    }
}
