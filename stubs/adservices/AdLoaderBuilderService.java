// Stand-in for the Mobile Ads SDK's ad loader builder (the name the app's ad code uses). Nothing is
// fetched: the loader it builds answers each request on the main thread with one plain native ad
// when the request names a test device, and with a no-fill otherwise.
package adservices;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdLog;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import adkit.RequestConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoaderBuilderService {
    private final Context context;
    private final String adUnitId;
    private NativeAdListenerAdapter nativeAdListener;
    private AdListenerAdapter adListener;

    AdLoaderBuilderService(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoader.Loader build() throws RemoteException {
        NativeAdListenerAdapter onNativeAd = nativeAdListener;
        AdListenerAdapter onResult = adListener;
        // The loader answers on the main looper from the request's test-device list alone, using
        // the ad unit only in the log line, while the SDK's loader sends the request to its ad
        // server and reports whatever fill comes back.
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (((RequestConfig) request).testDevices.isEmpty()) {
                AdLog.logInfo("No fill for ad unit " + adUnitId);
                if (onResult != null) {
                    onResult.listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (onNativeAd != null) {
                onNativeAd.listener.onNativeAdLoaded(new TestNativeAd(context));
            }
            if (onResult != null) {
                onResult.listener.onAdLoaded();
            }
        });
    }

    /** The one plain ad a test request gets: placeholder texts and solid-colour images. */
    static final class TestNativeAd extends NativeAd {
        private final String packageName;
        private ColorDrawable icon = new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4));
        private ColorDrawable image = new ColorDrawable(Color.rgb(0xDD, 0xDD, 0xDD));

        TestNativeAd(Context context) {
            packageName = context.getPackageName();
        }

        @Override public String getHeadline() { return "Test Ad"; }
        @Override public String getBody() { return "This is a test ad."; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getAdvertiser() { return packageName; }
        @Override public String getPrice() { return null; }
        @Override public String getStore() { return null; }
        @Override public Double getStarRating() { return 4.0; }

        @Override
        public NativeAd.Image getIcon() {
            return icon == null ? null : new NativeAd.Image(icon);
        }

        @Override
        public MediaContent getMediaContent() {
            ColorDrawable drawable = image;
            return () -> drawable;
        }

        @Override
        public void destroy() {
            icon = null;
            image = null;
        }
    }
}
