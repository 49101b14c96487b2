package ads;

import android.content.Context;

import d6.k60;
import d6.l60;
import d6.q60;
import d6.vw;
import d6.xz1;
import d6.yz1;

/**
 * Runnable whose event, fixed by the constructor, picks the action in run. The three Object slots
 * are cast per event.
 */
public final class DeferredTask
  implements Runnable
{
	
  public final Object target;
  public final Object deferred;
  public final int event;
  public final Object payload;
  
  public DeferredTask(xz1 call, yz1 dispatcher, vw listener){
      this.event = 2;
      this.payload = call;
      this.target = dispatcher;
      this.deferred = listener;
  }

  public final void run()  {
      switch(this.event) {
          case 0:
              ((i1_2)this.payload).k(((Context)this.target));
              return;
          // Event 1 does nothing when the player has no listener E.
          case 1: {
              l60 listener = ((k60)this.target).E;
              if(listener != null) {
                  String first = ((String)this.deferred);
                  String second = ((String)this.payload);
                  q60 overlay = (q60)listener;
                  overlay.g(first, second);
              }

              return;
          }
          // Event 2: passes both fields of the call and the listener to A.
          default:
              ((yz1)this.target).A(((xz1)this.payload).a, ((xz1)this.payload).b, ((vw)this.deferred));
              return;
      }
  }

  public DeferredTask(k60 player, String first, String second){
      this.event = 1;
      this.target = player;
      this.deferred = first;
      this.payload = second;
  }

  public DeferredTask(i1_2 settings, Context context){
      this.event = 0;
      this.payload = settings;
      this.target = context;
      this.deferred = "admob";
  }
}
