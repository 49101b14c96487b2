// Stand-in for the Mobile Ads SDK's client registry (the name the app's ad code uses): it holds the
// broker that builds ad loaders.
package adservices;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ApiBroker apiBroker = new ApiBroker();

    private ClientRegistry() {
    }
}
