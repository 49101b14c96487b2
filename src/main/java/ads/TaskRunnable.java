package ads;

import android.os.RemoteException;
import android.util.Log;

import d5.r_2;

import d6.af1;
import d6.ao0;
import d6.c50;
import d6.e70;
import d6.eo0;
import d6.g90;
import d6.gd0;
import d6.hs0;
import d6.j90;
import d6.jg0;
import d6.jo;
import d6.jp;
import d6.k60;
import d6.k70;
import d6.l60;
import d6.lv0;
import d6.md1;
import d6.pd1;
import d6.q60;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Runnable that switches on event. target must be the type that event casts to, or run throws
 * ClassCastException.
 */
public final class TaskRunnable
  implements Runnable
{
  public final int event;
  public final Object target;

  public TaskRunnable(int event, Object target) {
      this.event = event;
      this.target = target;
  }

  /**
   * Event 3 does nothing in run, so this form posts an empty task.
   */
  public TaskRunnable(CallbackAdapter adapter) {
      this.event = 3;
      this.target = adapter;
  }

  public final void run()  {
      switch(this.event) {
          case 0: {
              ((i1_2)this.target).r();
              return;
          }
          case 1: {
              // The state check and the call share the lock, so the timeout fires only while a is
              // still 1.
              synchronized(((q5.k_2)this.target)) {
                  if(((q5.k_2)this.target).a == 1) {
                      ((q5.k_2)this.target).a("Timed out while binding", 1);
                  }
              }

              return;
          }
          case 2: {
              // Logs only when trySetException returns true for the timeout error.
              if(((com.google.android.gms.tasks.TaskCompletionSource)this.target).trySetException(new IOException("TIMEOUT"))) {
                  Log.w("Rpc", "No response");
              }

              return;
          }

          case 3: {
              // Nothing to do for this event.
              return;
          }
          case 4: {
              // With no p set, nothing is sent. A RemoteException from Q is logged as a warning
              // and swallowed.
              try {
                  if(((jo)this.target).p != null) {
                      ((jo)this.target).p.Q(1);
                  }

                  return;
              }
              catch(RemoteException e) {
                  AdLog.logWarning("Could not notify onAdFailedToLoad event.", e);
              }

              return;
          }
          case 5: {
              ((jg0)this.target).t.d();
              return;
          }
          case 6: {
              l60 listener = ((k60)this.target).E;
              if(listener != null) {
                  q60 overlay = (q60)listener;
                  e70 mTimerTask = overlay.t;
                  // Removing before reposting 250 ms out leaves one pending copy of the timer
                  // task, however often this runs.
                  mTimerTask.q = false;
                  o1_2.i.removeCallbacks(mTimerTask);
                  o1_2.i.postDelayed(mTimerTask, 250L);
                  o1_2.i.post(new e2.e(7, overlay));
              }

              return;
          }
          case 7: {
              l60 listener = ((k70)this.target).u;
              // Visibility 4 is View.INVISIBLE: the view is hidden but keeps its layout space.
              if(listener != null) {
                  ((q60)listener).r.setVisibility(4);
              }

              return;
          }
          case 8: {
              String eventName = (String)this.target;
              // Reading the field makes sure j90 is initialized.
              int marker = j90.R;
              c50 sdkState = r_2.z.g;
              jp pinger;
              // g is read under sdkState.a. A ping goes out only when the event name is not
              // already in pinger.g.
              synchronized(sdkState.a) {
                  pinger = sdkState.g;
              }
              if(!pinger.g.contains(eventName)) {
                  LinkedHashMap params = new LinkedHashMap<>();
                  params.put("sdkVersion", pinger.f);
                  params.put("ue", eventName);
                  pinger.b(pinger.a(pinger.b, params), null);
              }

              return;
          }
          case 9: {
              ((gd0)this.target).q.execute(new h_2(7, ((gd0)this.target)));
              return;
          }
          case 10: {
              ((ao0)this.target).k.F();
              // After k.F(), each non-null view is destroyed before its field is cleared, and
              // every asset field is reset under the assets lock.
              eo0 assets = ((ao0)this.target).j;
              synchronized(assets) {
                  g90 firstView = assets.i;
                  if(firstView != null) {
                      firstView.destroy();
                      assets.i = null;
                  }

                  g90 secondView = assets.j;
                  if(secondView != null) {
                      secondView.destroy();
                      assets.j = null;
                  }

                  g90 thirdView = assets.k;
                  if(thirdView != null) {
                      thirdView.destroy();
                      assets.k = null;
                  }

                  assets.l = null;
                  assets.t.clear();
                  assets.u.clear();
                  assets.b = null;
                  assets.c = null;
                  assets.d = null;
                  assets.e = null;
                  assets.h = null;
                  assets.m = null;
                  assets.n = null;
                  assets.o = null;
                  assets.q = null;
                  assets.r = null;
                  assets.s = null;
              }

              return;
          }
          case 11: {
              ((hs0)this.target).a();
              return;
          }
          case 12: {
              ((lv0)this.target).a();
              return;
          }

          // Every other event value, including negative ones, casts target to md1.
          default: {
              androidx.appcompat.widget.n widget = ((md1)this.target).d;
              ((af1)widget.r).c(new pd1(widget));
              return;
          }
      }
  }
}
