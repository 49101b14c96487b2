// Stand-in for the Mobile Ads SDK's mediation adapter creator (the name the app's ad code uses):
// this stand-in mediates nothing.
package adservices;

public final class AdapterCreator {
}
