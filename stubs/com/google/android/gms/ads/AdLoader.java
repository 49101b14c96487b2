// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served). Nothing is
// fetched: each loadAd answers on the main thread with one plain native ad when the request names
// a test device, and with a no-fill otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import ads.AdLog;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        context = builder.context;
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!request.isTestRequest()) {
                AdLog.logInfo("No fill for ad unit " + adUnitId);
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new TestNativeAd(context));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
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
            ColorDrawable drawable = icon;
            return drawable == null ? null : new NativeAd.Image() {
                @Override public android.graphics.drawable.Drawable getDrawable() { return drawable; }
            };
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

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
