package app.evteza.di;

import com.evteza.ListNowApp;

import app.ui.AppHelper;

import com.google.android.gms.tasks.OnFailureListener;

public final class SubscribeFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(final Exception it) {
    int appState = ListNowApp.defaultCode;
    AppHelper.logVerbose("error in subscribe topics " + it.getMessage());
  }
}
