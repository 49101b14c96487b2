package ads;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.util.CrashUtils;

import adkit.SdkComponents;

import adkit.SdkState;
import adkit.DispatchHandler;
import adkit.CrashFlags;

/**
 * Handler that logs exceptions from handleMessage and reports crashes
 * from message dispatch before rethrowing them.
 */
public final class MainThreadHandler
      extends DispatchHandler {
  /**
   * Exceptions from handleMessage are passed to SdkState.reportException and not rethrown, so
   * dispatch carries on.
   */
  @Override
  public final void handleMessage(Message msg) {
      try {
          super.handleMessage(msg);
      } catch (Exception e) {
          SdkState sdkState = SdkComponents.instance.state;
          sdkState.reportException("AdMobHandler.handleMessage", e);
      }
  }

  /**
   * Throwables from dispatch are always rethrown. A crash report goes out only when a context is set
   * and the CrashFlags.CRASH_TO_DROP_BOX flag reads true.
   */
  @Override
  public final void dispatch(Message msg) {
      try {
          super.dispatch(msg);
      } catch (Throwable e) {
          Context context = SdkComponents.instance.state.context;
          if (context != null) {
              boolean report;
              try {
                  report = (Boolean) CrashFlags.CRASH_TO_DROP_BOX.value();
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
