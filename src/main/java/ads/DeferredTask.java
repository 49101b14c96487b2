/*
 * Runnable that runs one of three deferred calls, chosen by the event code its constructor sets.
 * Event 0 opens settings with a context, event 1 forwards two strings to a video player's
 * listener, and event 2 hands a pending call and a listener to a dispatcher.
 */
package ads;

import android.content.Context;

import adkit.AdVideoPlayer;
import d6.l60;
import d6.q60;
import adkit.CallListener;
import adkit.PendingCall;
import adkit.CallDispatcher;

public final class DeferredTask
  implements Runnable
{
	
  /**
   * target, deferred and payload change meaning with event; run casts them according to the
   * constructor that set event.
   */
  public final Object target;
  public final Object deferred;
  public final int event;
  public final Object payload;
  
  public DeferredTask(PendingCall call, CallDispatcher dispatcher, CallListener listener){
      this.event = 2;
      this.payload = call;
      this.target = dispatcher;
      this.deferred = listener;
  }

  /**
   * The default branch serves event 2. Any other unmatched code would also cast target to
   * CallDispatcher.
   */
  public final void run()  {
      switch(this.event) {
          case 0:
              ((AdmobSettings)this.payload).open(((Context)this.target));
              return;
          // Event 1 does nothing when the player has no listener.
          case 1: {
              l60 listener = ((AdVideoPlayer)this.target).listener;
              if(listener != null) {
                  // deferred and payload hold the two strings passed to the event-1 constructor,
                  // in that order.
                  String first = ((String)this.deferred);
                  String second = ((String)this.payload);
                  q60 overlay = (q60)listener;
                  overlay.g(first, second);
              }

              return;
          }
          // Event 2: passes both fields of the call and the listener to dispatch.
          default:
              ((CallDispatcher)this.target).dispatch(((PendingCall)this.payload).first, ((PendingCall)this.payload).second, ((CallListener)this.deferred));
              return;
      }
  }

  public DeferredTask(AdVideoPlayer player, String first, String second){
      this.event = 1;
      this.target = player;
      this.deferred = first;
      this.payload = second;
  }

  public DeferredTask(AdmobSettings settings, Context context){
      this.event = 0;
      this.payload = settings;
      this.target = context;
      this.deferred = "admob";
  }
}
