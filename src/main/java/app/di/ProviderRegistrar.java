package app.di;

import java.util.HashMap;

import app.registry.ComponentRegistry;

/**
 * Registers itself as a listener on the given registry when constructed.
 */
public final class ProviderRegistrar {
  public ProviderRegistrar(final ComponentRegistry componentRegistry) {
    new HashMap<>();
    // Runs before the add, so if it throws, no listener is added.
    componentRegistry.ensureActive();
    componentRegistry.listeners.add(this);
  }
}
