// Stand-in for the Mobile Ads SDK's NativeAd (play-services-ads, not served). Its members keep the
// minified names the app's ad code calls: e headline, c body, d call to action, f icon, g media,
// h price, i star rating, j store, b advertiser, a destroy.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract Image f();

    public abstract MediaContent g();

    public abstract String h();

    public abstract Double i();

    public abstract String j();

    public abstract String b();

    public abstract void a();

    /** An image asset: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
