/*
 * Screen that lists the groceries marked as added. onCreate binds the layout, gives the action bar
 * a title and an up button, then observes the DAO's added-items LiveData through
 * MyBasketListObserver. Tapping an item clears its added flag, saves it through the view model,
 * and removes that row from the adapter when one is set.
 */
package com.evteza.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.ui.adapter.GroceryAdapter;

import com.evteza.free.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import app.databinding.MyBasketBinding;

import entity.GroceryItem;

import app.grocery.ui.HiltMyBasketActivity;
import app.grocery.ui.MyBasketListObserver;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Reflection;

public final class MyBasketActivity extends HiltMyBasketActivity implements GroceryAdapter.OnGroceryClickListener {
   public final ViewModelLazy viewModel;
   public MyBasketBinding binding;
   public GroceryAdapter adapter;
   public static final int DEFAULT_FLAG = 0;

   public MyBasketActivity() {
      // The three providers are only called when viewModel.getValue() first runs, which here is in
      // onCreate. At that point GroceryViewModel is taken from the activity's store, using its
      // default factory and extras.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GroceryViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new ExtrasProvider(this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_my_basket);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle(this.getString(R.string.my_basket));
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ((GroceryViewModel)this.viewModel.getValue()).repository.groceryDao.getGroceriesByAdded(true).observe(this, new MyBasketListObserver(this));
   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.onBackPressed();
      return super.onSupportNavigateUp();
   }

   @Override
   public final void onGroceryClick(GroceryItem grocery, int position) {
      // The flag is cleared before updateGrocery, so the persisted row is the one no longer marked
      // as added.
      grocery.isAdded = false;
      ((GroceryViewModel)this.viewModel.getValue()).updateGrocery(grocery);
      GroceryAdapter groceryAdapter = this.adapter;
      // While adapter is null the row is not removed locally, but the database update above has
      // already been issued.
      if (groceryAdapter != null) {
         groceryAdapter.removeGrocery(position, false);
      }

   }
}
