/*
 * Logs a failed subscription task's exception message at verbose level.
 */
package app.evteza.di;

import app.ui.AppHelper;

import com.google.android.gms.tasks.OnFailureListener;

public final class SubscribeFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(final Exception exception) {
    AppHelper.logVerbose("error in subscribe topics " + exception.getMessage());
  }
}
