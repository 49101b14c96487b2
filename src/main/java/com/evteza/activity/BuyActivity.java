/*
 * Sets up a purchase screen. It inflates the layout through data binding, builds a billing client
 * around a purchase-update listener, and runs a connection routine. That routine either settles on
 * an immediate result or registers a broadcast receiver and binds explicitly to the Play Store
 * billing service. Only outcomes without a successful bind are passed to the setup listener here.
 * After connecting, it wires the info icon to a click listener, and pressing back closes the whole
 * task affinity.
 */
package com.evteza.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evteza.free.listNow.R;

import e1.l_2;

import e2.a_2;
import e2.d_2;
import e2.m_2;
import e2.n;
import e2.r_2;

import java.util.List;

import app.grocery.ui.BillingSetupListener;
import app.grocery.ui.BuyClickListener;

import k6.i_2;

import app.databinding.ListBinding;

import s4.PurchaseUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class BuyActivity extends AppCompatActivity {
   /**
    * Passed as the first constructor argument of the info icon's click listener.
    */
   public static final int DEFAULT_CODE = 0;
   /**
    * Stays null until onCreate builds the client.
    */
   public a_2 billingClient;
   public ListBinding binding;
   /**
    * Built during construction with this activity, so it exists before onCreate needs it for the
    * client.
    */
   public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // Also finishes the activities below this one in the task that share its affinity.
      this.finishAffinity();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy);
      // Throws a NullPointerException with this text if the binding came back null; otherwise the
      // cast on the next line runs.
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_buy)");
      this.binding = (ListBinding)contentBinding;
      PurchaseUpdateListener listener = this.purchaseListener;
      if (listener != null) {
         a_2 client = new a_2(true, this, listener);
         this.billingClient = client;
         // In early-exit branches it receives the result directly; on the bind path it is handed
         // to the connection object instead.
         BillingSetupListener setupListener = new BillingSetupListener(this);

         d_2 result;
         // Connects the billing client to the Play Store billing service
         setup: {
            if (client.T()) {
               i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
               result = n.g;
            } else {
               if (client.p == 1) {
                  i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                  result = n.c;
               } else {
                  ServiceInfo serviceInfo;
                  String packageName;
                  if (client.p == 3) {
                     i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                     result = n.h;
                  } else {
                     // Set before any work, and every failure below resets it to 0, so a later
                     // call with the field at 0 walks this path again.
                     client.p = 1;
                     l_2 broadcastManager = client.s;
                     broadcastManager.getClass();
                     IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                     filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                     r_2 receiver = (r_2)broadcastManager.r;
                     Context context = (Context)broadcastManager.q;
                     // The flag keeps the receiver from being registered twice for the two billing
                     // actions.
                     if (!receiver.b) {
                        context.registerReceiver((r_2)receiver.c.r, filter);
                        receiver.b = true;
                     }

                     i_2.e("BillingClient", "Starting in-app billing setup.");
                     client.v = new m_2(client, setupListener);
                     Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                     // Restricting the implicit intent to the Play Store package limits which
                     // services the query can resolve.
                     bindIntent.setPackage("com.android.vending");
                     List<ResolveInfo> services = client.t.getPackageManager().queryIntentServices(bindIntent, 0);
                     if (services != null && !services.isEmpty()) {
                        // Only the first resolved service is considered.
                        serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                           packageName = serviceInfo.packageName;
                           String serviceName = serviceInfo.name;
                           // Checks the package again and needs a non-null class name before
                           // building a component.
                           if ("com.android.vending".equals(packageName) && serviceName != null) {
                              ComponentName component = new ComponentName(packageName, serviceName);
                              // A copy with an explicit component makes the bind target exactly
                              // the resolved service.
                              Intent explicitIntent = new Intent(bindIntent);
                              explicitIntent.setComponent(component);
                              explicitIntent.putExtra("playBillingLibraryVersion", client.q);
                              // Flag 1 is BIND_AUTO_CREATE, and client.v is the connection built
                              // at 93.
                              if (client.t.bindService(explicitIntent, client.v, 1)) {
                                 i_2.e("BillingClient", "Service was bonded successfully.");
                                 break setup;
                              }

                              i_2.f("BillingClient", "Connection to Billing service is blocked.");
                           } else {
                              i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                           }
                        }

                        // Reached when serviceInfo is null, the package check fails, or
                        // bindService returns false.
                        client.p = 0;
                        i_2.e("BillingClient", "Billing service unavailable on device.");
                        result = n.b;
                     } else {
                        client.p = 0;
                        i_2.e("BillingClient", "Billing service unavailable on device.");
                        result = n.b;
                     }
                  }
               }
            }

            // Runs for every outcome except a successful bind.
            setupListener.a(result);
         }

         ListBinding currentBinding = this.binding;
         if (currentBinding != null) {
            currentBinding.ivInfo.setOnClickListener(new BuyClickListener(DEFAULT_CODE, this));
         } else {
            // Throws the uninitialized-property exception if binding were still unset.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

      } else {
         // Only reached if the purchase listener field is null.
         throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
   }
}
