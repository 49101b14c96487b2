package app.evteza.di;

import com.evteza.ListNowApp;

import app.ui.AppHelper;

import t6.e;

public final class SubscribeFailureListener implements e {
  @Override
  public final void c(final Exception it) {
    int appState = ListNowApp.appState;
    AppHelper.logVerbose("error in subscribe topics " + it.getMessage());
  }
}
