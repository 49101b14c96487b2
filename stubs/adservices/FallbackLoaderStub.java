// Stand-in for the Mobile Ads SDK's fallback loader binder (the name the app's ad code uses).
package adservices;

public final class FallbackLoaderStub {
}
