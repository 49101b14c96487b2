package app.evteza.di;

/**
 * Injects the application; the root component implements it.
 */
public interface ApplicationInjector {
  void injectApplication();
}
