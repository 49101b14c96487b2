/*
 * Splash screen that starts with the basket, thirteen grocery icons and three ticks hidden. It
 * plays an animation on the pen image, then runs four timed steps on one handler at 500, 1000,
 * 1500 and 2000 ms. findCachedViewById memoizes lookups in viewCache, so repeated visibility
 * toggles don't search the layout again. installFromPlay opens the store page for this app's
 * package.
 */
package com.evteza.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.evteza.free.listNow.R;

import java.util.LinkedHashMap;

import app.grocery.ui.DelayedStartRunnable;

import app.ui.AppHelper;

import kotlin.jvm.internal.Ref;

public final class SplashActivity extends Activity {
   /**
    * Keyed by the view id, autoboxed. Only views that were found are stored, so an id missing from
    * the layout is searched again on every call.
    */
   public LinkedHashMap viewCache = new LinkedHashMap<>();
   // The handler the timed steps are posted on. onDestroy drops the steps that have not run.
   public Handler stepHandler;

   // Looks a view up by id and remembers it once found.
   public final View findCachedViewById(int id) {
      LinkedHashMap cache = this.viewCache;
      View view = (View)cache.get(id);
      // A cache miss falls back to findViewById. A null result is returned to the caller and not
      // stored.
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Gives all thirteen grocery icon views the same visibility through AppHelper.setVisible, each
    * fetched through the cached lookup. onCreate calls it with false.
    */
   public final void setIconsVisible(boolean shouldBeVisible) {
      ImageView imageView = (ImageView)this.findCachedViewById(R.id.iv_apple);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_ketchup);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_capsicum);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_rhubarb);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_red_chilli);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_soda);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_soap);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_orange);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_broccoli);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_mango);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_pesto);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_toothpaste);
      AppHelper.setVisible(imageView, shouldBeVisible);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_pineapple);
      AppHelper.setVisible(imageView, shouldBeVisible);
   }

   public final void installFromPlay(View view) {
      try {
         this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.evteza.free.listNow")));
      } catch (ActivityNotFoundException e) {
         // No store app: the tap does nothing and the splash goes on.
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      // Everything shown by later steps starts hidden here: basket, icons and the three ticks.
      // Only the pen animates right away.
      ImageView imageView = (ImageView)this.findCachedViewById(R.id.iv_basket);
      AppHelper.setVisible(imageView, false);
      this.setIconsVisible(false);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_pen);
      AppHelper.playAnimation(R.anim.wrtite, this, imageView);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_tick1);
      AppHelper.setVisible(imageView, false);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_tick2);
      AppHelper.setVisible(imageView, false);
      imageView = (ImageView)this.findCachedViewById(R.id.iv_tick3);
      AppHelper.setVisible(imageView, false);
      // The splash animation runs in timed steps on one shared handler.
      final Ref.ObjectRef<Handler> handlerRef = new Ref.ObjectRef<>();
      Handler handler = new Handler();
      handlerRef.element = handler;
      this.stepHandler = handler;
      // Each delay counts from now, not from the previous step. The steps therefore fire at 0.5 s,
      // 1 s, 1.5 s and 2 s after onCreate, each receiving this activity.
      handler.postDelayed(new ShowBasketStep(3, this), 500L);
      handlerRef.element.postDelayed(new ShowSecondTickStep(4, this), 1000L);
      handlerRef.element.postDelayed(new ShowIconsStep(5, this), 1500L);
      // The last step gets the activity and the handler holder. It runs only if onDestroy has not
      // already cleared the queue.
      handlerRef.element.postDelayed(new DelayedStartRunnable(this, handlerRef), 2000L);
   }

   @Override
   public final void onStart() {
      super.onStart();
   }

   @Override
   public final void onDestroy() {
      // A splash left before its last step opens no home afterwards.
      if (this.stepHandler != null) {
         // Passing null removes every pending Runnable and message on this handler, covering all
         // four posted steps at once.
         this.stepHandler.removeCallbacksAndMessages(null);
      }
      super.onDestroy();
   }
}
