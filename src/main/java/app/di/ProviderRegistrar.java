package app.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

/**
 * Registers itself as a listener on the given Firebase app when constructed.
 */
public final class ProviderRegistrar implements FirebaseAppLifecycleListener {
  public ProviderRegistrar(final FirebaseApp firebaseApp) {
    // Runs before the add, so if it throws, no listener is added.
    firebaseApp.addLifecycleEventListener(this);
  }

  @Override
  public void onDeleted(String name, FirebaseOptions options) {
  }
}
