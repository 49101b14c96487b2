// Stand-in for the Mobile Ads SDK's client API broker (the name the app's ad code uses).
package adservices;

public final class ApiBroker {
}
