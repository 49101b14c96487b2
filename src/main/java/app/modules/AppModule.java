package app.modules;

/**
 * The app's singleton module. Its database and DAO provisions live in AppComponent's
 * SwitchingProvider.
 */
public final class AppModule {
}
