// Stand-in for the Mobile Ads SDK's ad listener wrapper (the name the app's ad code uses).
package adservices;

public final class AdListenerAdapter {
    final mobileads.AdListener listener;

    public AdListenerAdapter(mobileads.AdListener listener) {
        this.listener = listener;
    }
}
