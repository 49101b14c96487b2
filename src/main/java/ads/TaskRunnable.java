/*
 * Runnable that runs one of many small posted jobs, chosen by an integer event code, against an
 * untyped target. The jobs include timeouts, listener notifications, video overlay refresh,
 * one-off event pings, executor hand-offs, asset teardown and step events. The caller must pair
 * each event code with a target of the type that branch casts to. Otherwise run throws
 * ClassCastException.
 */
package ads;

import android.os.RemoteException;
import android.util.Log;

import adkit.SdkComponents;

import adkit.StepReceiver;
import adkit.NativeAdCore;
import adkit.SdkState;
import d6.e70;
import adkit.NativeAdAssets;
import adkit.AdWebViewHost;
import adkit.ExecutorOwner;
import adkit.PendingAction;
import adkit.LazyInit;
import adkit.AdTaskHolder;
import adkit.StubAdLoader;
import adkit.EventPinger;
import adkit.AdVideoPlayer;
import adkit.AdVideoView;
import d6.l60;
import adkit.PendingCallback;
import adkit.StepSourceHolder;
import adkit.StepEvent;
import d6.q60;

import java.io.IOException;
import java.util.LinkedHashMap;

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
   * Used by CallbackAdapter.dispatchUnderrun, which posts this runnable regardless of its
   * arguments.
   */
  public TaskRunnable(CallbackAdapter adapter) {
      this.event = 3;
      this.target = adapter;
  }

  public final void run()  {
      switch(this.event) {
          case 0: {
              ((AdmobSettings)this.target).load();
              return;
          }
          case 1: {
              // The state check and the call share the lock, so the timeout fires only while state is
              // still 1.
              synchronized(((cloudmessaging.MessengerConnection)this.target)) {
                  if(((cloudmessaging.MessengerConnection)this.target).state == 1) {
                      ((cloudmessaging.MessengerConnection)this.target).close("Timed out while binding", 1);
                  }
              }

              return;
          }
          // trySetException returns false when the task has already completed, so a late timeout
          // neither overwrites a result nor logs.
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
              // With no adListener, nothing is sent. A RemoteException from onAdFailedToLoad is logged as a warning
              // and swallowed.
              try {
                  // Failure code 1 is reported to the loader's listener.
                  if(((StubAdLoader)this.target).adListener != null) {
                      ((StubAdLoader)this.target).adListener.onAdFailedToLoad(1);
                  }

                  return;
              }
              catch(RemoteException e) {
                  AdLog.logWarning("Could not notify onAdFailedToLoad event.", e);
              }

              return;
          }
          case 5: {
              ((AdTaskHolder)this.target).task.run();
              return;
          }
          case 6: {
              // Nothing happens when the player has no listener, so a detached player is left
              // untouched.
              l60 listener = ((AdVideoPlayer)this.target).listener;
              if(listener != null) {
                  q60 overlay = (q60)listener;
                  e70 mTimerTask = overlay.t;
                  mTimerTask.stopped = false;
                  // Removing the callback first keeps a single pending copy of the timer task,
                  // which then runs 250 ms later.
                  SdkUtils.mainHandler.removeCallbacks(mTimerTask);
                  SdkUtils.mainHandler.postDelayed(mTimerTask, 250L);
                  SdkUtils.mainHandler.post(new e2.e(7, overlay));
              }

              return;
          }
          case 7: {
              l60 listener = ((AdVideoView)this.target).listener;
              if(listener != null) {
                  ((q60)listener).r.setVisibility(4);
              }

              return;
          }
          case 8: {
              String eventName = (String)this.target;
              // Reading the field makes sure LazyInit is initialized.
              int marker = LazyInit.marker;
              SdkState sdkState = SdkComponents.instance.state;
              EventPinger pinger;
              // pinger is read under sdkState.lock. A ping goes out only when the event name is not
              // already in pinger.sentEvents.
              synchronized(sdkState.lock) {
                  pinger = sdkState.pinger;
              }
              if(!pinger.sentEvents.contains(eventName)) {
                  LinkedHashMap params = new LinkedHashMap<>();
                  params.put("sdkVersion", pinger.sdkVersion);
                  params.put("ue", eventName);
                  // The URL is built from pinger.baseUrl with the SDK version and the event name
                  // as parameters.
                  pinger.send(pinger.buildUrl(pinger.baseUrl, params), null);
              }

              return;
          }
          case 9: {
              ((ExecutorOwner)this.target).executor.execute(new PendingWorkTask(7, ((ExecutorOwner)this.target)));
              return;
          }
          case 10: {
              ((NativeAdCore)this.target).engine.onDestroy();
              // After engine.onDestroy(), each non-null view is destroyed before its field is cleared, and
              // every asset field is reset under the assets lock.
              NativeAdAssets assets = ((NativeAdCore)this.target).assets;
              // Holding the assets lock means no other code synchronized on assets sees a
              // half-cleared state.
              synchronized(assets) {
                  AdWebViewHost firstView = assets.firstWebView;
                  if(firstView != null) {
                      firstView.destroy();
                      assets.firstWebView = null;
                  }

                  AdWebViewHost secondView = assets.secondWebView;
                  if(secondView != null) {
                      secondView.destroy();
                      assets.secondWebView = null;
                  }

                  AdWebViewHost thirdView = assets.thirdWebView;
                  if(thirdView != null) {
                      thirdView.destroy();
                      assets.thirdWebView = null;
                  }

                  assets.l = null;
                  assets.firstAssetMap.clear();
                  assets.secondAssetMap.clear();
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
              ((PendingAction)this.target).run();
              return;
          }
          case 12: {
              ((PendingCallback)this.target).run();
              return;
          }

          // Every other event value, including negative ones, casts target to StepSourceHolder.
          default: {
              // The source's receiver must implement StepReceiver, and it is notified with a
              // StepEvent built from the same source.
              adkit.StepSource widget = ((StepSourceHolder)this.target).source;
              ((StepReceiver)widget.receiver).onStep(new StepEvent(widget));
              return;
          }
      }
  }
}
