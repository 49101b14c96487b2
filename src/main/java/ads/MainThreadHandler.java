package ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.util.CrashUtils;

import d5.r_2;

import d6.c50;
import d6.pf1;
import d6.tq;

/**
 * Handler that logs exceptions from handleMessage and reports crashes
 * from message dispatch before rethrowing them.
 */
public final class MainThreadHandler
      extends pf1 {
  /**
   * Exceptions from handleMessage are passed to c50.c and not rethrown, so dispatch carries on.
   */
  @Override
  public final void handleMessage(Message msg) {
      try {
          super.handleMessage(msg);
      } catch (Exception e) {
          c50 sdkState = r_2.z.g;
          sdkState.c("AdMobHandler.handleMessage", e);
      }
  }

  /**
   * Throwables from a are always rethrown. A crash report goes out only when a context is set and
   * the tq.b flag reads true.
   */
  @Override
  public final void a(Message msg) {
      try {
          super.a(msg);
      } catch (Throwable e) {
          Context context = r_2.z.g.e;
          if (context != null) {
              boolean report;
              try {
                  report = (Boolean) tq.b.g();
              } catch (IllegalStateException e2) {
                  report = false;
              }
              if (report) {
                  CrashUtils.addDynamiteErrorToDropBox(context, e);
              }
          }
          throw e;
      }
  }

  public MainThreadHandler(Looper looper) {
      super(looper);
  }
}
