/*
 * Shows a two-column grid of catalog sections for the product category passed in the launching
 * intent, and opens the grocery picker for a chosen section or for the whole category. onCreate
 * picks a fixed list of CatalogItem entries by category key, wraps it in a CatalogAdapter and
 * registers the activity as the adapter's click listener, so taps come back through
 * onCatalogSelected. When AppHelper.isProdFlavor() is false it also initializes MobileAds. Native
 * ads are loaded through one lazily built AdLoader, and any NativeAd objects left in the adapter's
 * items are destroyed in onDestroy. The title comes from the category and is re-applied in
 * onResume.
 */
package com.evteza.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLog;

import app.ui.adapter.CatalogAdapter;

import adcallbacks.NativeAdLoadedCallback;

import adservices.AdListenerAdapter;
import adservices.AdLoaderBuilderService;
import adservices.AdLoaderBuilderTask;
import adservices.AdapterCreator;
import adservices.ApiBroker;
import adservices.ClientRegistry;
import adservices.FallbackAdLoader;
import adservices.FallbackLoaderStub;
import adservices.NativeAdListenerAdapter;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.evteza.free.listNow.R;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.ads.AdLoader;

import model.CatalogItem;

import app.grocery.ui.BaseSearchActivity;
import app.grocery.ui.CatalogReadyCallback;
import app.grocery.ui.CatalogSpanSizeLookup;

import app.ui.AppHelper;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements CatalogAdapter.CatalogClickListener so the adapter can report a tapped section back
 * to this activity.
 */
public final class CatalogActivity extends BaseSearchActivity implements CatalogAdapter.CatalogClickListener {
    /**
     * Category key from the "category" extra; it stays null when the extra is absent, and the
     * search menu item forwards it.
     */
    public String category;
    /**
     * Set only in onCreate when a category string is present, so code that reads it later checks
     * it for null.
     */
    public CatalogAdapter adapter;
    public final int adInterval;
    /**
     * Raw map from view id (Integer) to the View found for it, so findCatalogList runs
     * findViewById only until a lookup succeeds.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Native ad unit id, read from the native_catalog string resource on first use.
     */
    public final Lazy adUnitId;
    /**
     * Read only by loadAds, which writes it into its debug log line.
     */
    public int adLoadPosition;
    /**
     * Built on the first getValue() and reused afterwards, so every loadAds call shares one
     * AdLoader.
     */
    public final Lazy adLoader;

    /**
     * Wires up the lazy fields; no resource or ad work happens until one of them is first read.
     */
    public CatalogActivity() {
        this.adLoadPosition = 8;
        this.adInterval = 9;
        // The lambda runs only when getValue() is called, after construction. Thus it can read
        // adUnitId, which is assigned after it.
        this.adLoader = LazyKt.lazy(() -> {
            CatalogActivity activity = this;
            // Forces adUnitId, so the first adLoader.getValue() also resolves the resource string.
            String adUnitId = (String) activity.adUnitId.getValue();
            ClientRegistry registry = ClientRegistry.instance;
            ApiBroker apiBroker = registry.apiBroker;
            AdapterCreator nativeAdOptions = new AdapterCreator();
            AdLoaderBuilderTask builder = new AdLoaderBuilderTask(apiBroker, activity, adUnitId, nativeAdOptions);
            // execute returns the builder as an AdLoaderBuilderService; the listeners below are
            // attached to it before build().
            AdLoaderBuilderService adLoader = (AdLoaderBuilderService) builder.execute(activity, false);
            NativeAdLoadedCallback nativeAdListener = new NativeAdLoadedCallback(3, activity);
            // Each listener registration is wrapped separately: a RemoteException is only logged
            // and building continues, so the resulting loader may lack that listener but is still
            // produced.
            try {
                adLoader.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to add google native ad listener", e);
            }
            BannerAdListener adListener = new BannerAdListener();
            try {
                adLoader.setAdListener(new AdListenerAdapter(adListener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to set AdListener.", e);
            }
            AdLoader loader;
            // If build() throws, a loader wrapping FallbackAdLoader is returned instead, so
            // getValue() yields an AdLoader rather than propagating the RemoteException; the Lazy
            // keeps that fallback, and later calls do not retry the build.
            try {
                loader = new AdLoader(activity, adLoader.build());
            } catch (RemoteException e) {
                AdLog.logError("Failed to build AdLoader.", e);
                FallbackLoaderStub call = new FallbackLoaderStub();
                loader = new AdLoader(activity, new FallbackAdLoader(call));
            }
            return loader;
        });
        // Deferred because getResources() needs the activity's base context, which is attached
        // after construction; reading it in the constructor would fail.
        this.adUnitId = LazyKt.lazy(() -> {
            return this.getResources().getString(R.string.native_catalog);
        });
    }

    /**
     * Fetches the shared loader, building it on the first call, and hands it to AppHelper.loadAd
     * to request ads.
     */
    public final void loadAds() {
        AppHelper.logDebug("loadAds at " + adLoadPosition);
        AdLoader adLoader = (AdLoader) this.adLoader.getValue();
        AppHelper.loadAd(adLoader);
    }

    /**
     * Opens SelectGroceryActivity for the tapped section, passing its display name as
     * "catalogIdName" and its numeric id as "catalogId".
     */
    @Override
    public final void onCatalogSelected(CatalogItem catalogItem) {
        Intent intent = new Intent(this, SelectGroceryActivity.class);
        intent.putExtra("catalogIdName", catalogItem.name);
        intent.putExtra("catalogId", catalogItem.id);
        this.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_catalog);
        // Without a "category" extra the list is left unset, no adapter is created and only the up
        // button below is configured.
        if (this.getIntent().hasExtra("category")) {
            this.category = this.getIntent().getStringExtra("category");
            if (this.category != null) {
                // The order of additions is the display order in the grid; the first argument is
                // the catalog id later sent as "catalogId" and does not follow list position, e.g.
                // HOUSEHOLD starts with 6 and then 30.
                List items = new ArrayList();
                switch (this.category) {
                    case "TRAVEL_ESSENTIALS":
                        items.add(new CatalogItem(55, R.drawable.ic_pocket, getString(R.string.pocket)));
                        break;
                    case "PERSONAL_CARE":
                        items.add(new CatalogItem(9, R.drawable.ic_cosmetics, getString(R.string.cosmetics)));
                        items.add(new CatalogItem(21, R.drawable.ic_personal_hygiene, getString(R.string.personal_hygiene)));
                        items.add(new CatalogItem(23, R.drawable.ic_pharmacy, getString(R.string.pharmacy)));
                        items.add(new CatalogItem(1, R.drawable.ic_baby, getString(R.string.baby_products)));
                        items.add(new CatalogItem(45, R.drawable.ic_women_care, getString(R.string.women_care)));
                        items.add(new CatalogItem(46, R.drawable.ic_oral_hygiene, getString(R.string.oral_hygiene)));
                        items.add(new CatalogItem(47, R.drawable.ic_daily_care, getString(R.string.daily_care)));
                        items.add(new CatalogItem(48, R.drawable.ic_men_care, getString(R.string.men_care)));
                        items.add(new CatalogItem(49, R.drawable.ic_hair_care, getString(R.string.hair_Care)));
                        items.add(new CatalogItem(50, R.drawable.ic_hands_and_feet, getString(R.string.hands_and_feet)));
                        items.add(new CatalogItem(51, R.drawable.ic_body, getString(R.string.body)));
                        items.add(new CatalogItem(52, R.drawable.ic_eye_care, getString(R.string.eye_care)));
                        items.add(new CatalogItem(53, R.drawable.ic_gym, getString(R.string.gym)));
                        break;
                    case "HOUSEHOLD":
                        items.add(new CatalogItem(6, R.drawable.ic_car_care, getString(R.string.car_care_products)));
                        items.add(new CatalogItem(30, R.drawable.ic_daily_needs, getString(R.string.daily_needs)));
                        items.add(new CatalogItem(7, R.drawable.ic_clothes, getString(R.string.clothes)));
                        items.add(new CatalogItem(12, R.drawable.ic_electrical_products, getString(R.string.electrical_products)));
                        items.add(new CatalogItem(20, R.drawable.ic_office_supplies, getString(R.string.office_supplies)));
                        items.add(new CatalogItem(18, R.drawable.ic_house_cleaning, getString(R.string.house_cleaning_products)));
                        items.add(new CatalogItem(39, R.drawable.ic_decor, getString(R.string.decor)));
                        items.add(new CatalogItem(40, R.drawable.ic_bedding, getString(R.string.bedding)));
                        items.add(new CatalogItem(41, R.drawable.ic_curtains, getString(R.string.curtains)));
                        items.add(new CatalogItem(42, R.drawable.ic_bath_linen, getString(R.string.bath_linen)));
                        items.add(new CatalogItem(43, R.drawable.ic_bath_accessories, getString(R.string.bath_accessories)));
                        items.add(new CatalogItem(44, R.drawable.ic_mats_and_rugs, getString(R.string.mats_n_rugs)));
                        items.add(new CatalogItem(22, R.drawable.ic_pet_supplies, getString(R.string.pet_supplies)));
                        break;
                    case "KITCHEN_ESSENTIALS":
                        items.add(new CatalogItem(16, R.drawable.ic_kitchen_appliances, getString(R.string.kitchen_appliances)));
                        items.add(new CatalogItem(29, R.drawable.ic_kitchen_needs, getString(R.string.kitchen_needs)));
                        items.add(new CatalogItem(31, R.drawable.ic_cookwares, getString(R.string.cookwares)));
                        items.add(new CatalogItem(32, R.drawable.ic_kitchen_linen, getString(R.string.kitchen_linen)));
                        items.add(new CatalogItem(33, R.drawable.ic_food_storage, getString(R.string.food_storage)));
                        items.add(new CatalogItem(34, R.drawable.ic_cleaning, getString(R.string.cleaning)));
                        items.add(new CatalogItem(35, R.drawable.ic_organizer, getString(R.string.organizers)));
                        items.add(new CatalogItem(36, R.drawable.ic_bakeware, getString(R.string.bakeware)));
                        items.add(new CatalogItem(37, R.drawable.ic_thermoware, getString(R.string.thermoware)));
                        items.add(new CatalogItem(38, R.drawable.ic_spoon, getString(R.string.spoons)));
                        break;
                    case "EATABLES":
                        items.add(new CatalogItem(2, R.drawable.ic_alcohol_drinks, getString(R.string.alcoholic_drinks)));
                        items.add(new CatalogItem(3, R.drawable.ic_bakery, getString(R.string.bakery)));
                        items.add(new CatalogItem(4, R.drawable.ic_beverages, getString(R.string.beverages)));
                        items.add(new CatalogItem(5, R.drawable.ic_canned_food, getString(R.string.canned_foods)));
                        items.add(new CatalogItem(8, R.drawable.ic_tea_coffee, getString(R.string.tea_n_coffee)));
                        items.add(new CatalogItem(10, R.drawable.ic_dairy, getString(R.string.dairy_products)));
                        items.add(new CatalogItem(11, R.drawable.ic_diet_food, getString(R.string.diet_foods)));
                        items.add(new CatalogItem(13, R.drawable.ic_seafood, getString(R.string.fish_and_seafood)));
                        items.add(new CatalogItem(14, R.drawable.ic_frozen, getString(R.string.frozen_foods)));
                        items.add(new CatalogItem(15, R.drawable.ic_grains_pasta, getString(R.string.grains_n_pasta)));
                        items.add(new CatalogItem(19, R.drawable.ic_meat_poultry, getString(R.string.meat_and_poultry)));
                        items.add(new CatalogItem(24, R.drawable.ic_preserves, getString(R.string.preserves)));
                        items.add(new CatalogItem(25, R.drawable.ic_ready_meals, getString(R.string.ready_meals)));
                        items.add(new CatalogItem(26, R.drawable.ic_snacks, getString(R.string.snacks)));
                        items.add(new CatalogItem(27, R.drawable.ic_spices, getString(R.string.spices_n_condiments)));
                        items.add(new CatalogItem(28, R.drawable.ic_produce, getString(R.string.produce)));
                        break;
                    // An unrecognized key adds no items, so the grid is shown empty while the rest
                    // of setup still runs.
                    default:
                        break;
                }

                // Copies the list into a fresh ArrayList for the adapter's constructor.
                ArrayList catalogItems = CollectionsKt.toCollection(items, new ArrayList());
                // The adapter is attached next, followed by two DividerItemDecoration instances
                // with orientation 0 (horizontal) and 1 (vertical), which together draw lines
                // between rows and between columns; every findCatalogList call after the first is
                // served from viewCache.
                this.adapter = new CatalogAdapter(catalogItems);
                ((RecyclerView) this.findCatalogList()).setAdapter(this.adapter);
                ((RecyclerView) this.findCatalogList()).setHasFixedSize(true);
                ((RecyclerView) this.findCatalogList()).addItemDecoration(new DividerItemDecoration(this, 0));
                ((RecyclerView) this.findCatalogList()).addItemDecoration(new DividerItemDecoration(this, 1));
                RecyclerView recyclerView = (RecyclerView) this.findCatalogList();
                // Two spans per row; CatalogSpanSizeLookup receives the activity and decides, per
                // position, how many of the two spans an item takes.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                layoutManager.setSpanSizeLookup(new CatalogSpanSizeLookup(this));
                recyclerView.setLayoutManager(layoutManager);
                CatalogAdapter adapter = this.adapter;
                // Setting listener routes taps in the grid to onCatalogSelected.
                if (adapter != null) {
                    adapter.listener = this;
                }

                // MobileAds is initialized only when isProdFlavor() returns false;
                // CatalogReadyCallback receives the activity as the initialization-complete
                // listener.
                if (!AppHelper.isProdFlavor()) {
                    MobileAds.initialize(this, new CatalogReadyCallback(this));
                }
            }

            String category = this.category;
            Objects.requireNonNull(category);
            Resources resources = this.getResources();
            // The display name comes from AppHelper.getCategoryName for this key, with its first
            // letter upper-cased by capitalize; it is stored as the search query and then shown as
            // the action bar title.
            this.setSearchQuery(StringsKt.capitalize(AppHelper.getCategoryName(category, resources)));
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.getSearchQuery());
            }
        }

        // The up arrow is enabled whether or not a category extra was supplied.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Uses the same non-prod condition under which onCreate initializes ads, so the cleanup is
        // skipped otherwise.
        if (!AppHelper.isProdFlavor()) {
            CatalogAdapter adapter = this.adapter;
            if (adapter != null) {
                Iterable items = adapter.items;
                if (items != null) {
                    // Release the native ads shown in the list
                    for (Object item : items) {
                        // Only NativeAd elements are destroyed; CatalogItem and any other elements
                        // are left alone.
                        if (item instanceof NativeAd) {
                            ((NativeAd) item).destroy();
                        }
                    }
                }
            }
        }

        // Cleanup runs before super.onDestroy(), while the adapter and its items are still
        // reachable.
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the title from the search query each time the activity returns to the
        // foreground.
        this.setTitle(this.getSearchQuery());
    }

    /**
     * Looks up the RecyclerView by R.id.rv_catalog and caches it. A null result is not cached, so
     * a later call looks again; for example, a call made before setContentView returns null, and a
     * call after it finds and stores the view. Callers cast the result without a null check.
     */
    public final View findCatalogList() {
        LinkedHashMap map = this.viewCache;
        Integer viewId = R.id.rv_catalog;
        View view = (View) map.get(viewId);
        if (view == null) {
            view = this.findViewById(R.id.rv_catalog);
            if (view != null) {
                map.put(viewId, view);
            }
        }

        return view;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a menu with a search action; returning true makes the menu visible.
        this.getMenuInflater().inflate(R.menu.menu_dummy_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The search action opens SelectGroceryActivity with the whole category rather than a
        // single section. Every item, including this one, still goes to super, and super's result
        // is returned.
        if (item.getItemId() == R.id.action_dummy_search) {
            Intent intent = new Intent(this, SelectGroceryActivity.class);
            intent.putExtra("category", this.category);
            this.startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
