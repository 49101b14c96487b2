package app.di;

import java.util.HashMap;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

/**
 * Registers itself as a listener on the given registry when constructed.
 */
public final class ProviderRegistrar implements FirebaseAppLifecycleListener {
  public ProviderRegistrar(final FirebaseApp componentRegistry) {
    new HashMap<>();
    // Runs before the add, so if it throws, no listener is added.
    componentRegistry.addLifecycleEventListener(this);
  }

  @Override
  public void onDeleted(String name, FirebaseOptions options) {
  }
}
