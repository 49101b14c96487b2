// Stand-in for com.google.android.gms.ads.MediaContent (play-services-ads, not served): the media
// asset of a native ad, shown by MediaView.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
