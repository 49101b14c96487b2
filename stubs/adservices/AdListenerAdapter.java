// Stand-in for the Mobile Ads SDK's ad listener wrapper (the name the app's ad code uses).
package adservices;

public final class AdListenerAdapter {
    final y4.c_2 listener;

    public AdListenerAdapter(y4.c_2 listener) {
        this.listener = listener;
    }
}
