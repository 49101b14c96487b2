/*
 * Fills one RecyclerView row with a Google Mobile Ads NativeAd. bind first registers each child
 * view of the row's NativeAdView in its asset slot, then sets the headline and media. Next, it
 * shows or hides each optional asset depending on whether the ad supplies it. Last, setNativeAd
 * hands the ad to the SDK, which tracks clicks and impressions on the views registered earlier.
 * Each lookup goes through itemView.findViewById(R.id.ad_view), so the row layout must contain a
 * NativeAdView with that id holding every named child.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.evteza.free.listNow.R

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds no state besides itemView. A recycled holder can therefore be bound to another ad, and
 * bind overwrites each asset view every time.
 */
class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Headline and media are set without a check. Every other asset has a null check, because not
     * every ad includes it.
     */
    fun bind(ad: NativeAd) {

        // Registering the MediaView lets setMediaContent below draw the ad's image or video into
        // it.
        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .mediaView = itemView.findViewById<NativeAdView>(R.id.ad_view)
            .findViewById<MediaView>(R.id.ad_media)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .headlineView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_headline)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .bodyView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_body)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .callToActionView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<Button>(R.id.ad_call_to_action)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .iconView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<ImageView>(R.id.ad_app_icon)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .priceView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_price)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .starRatingView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<RatingBar>(R.id.ad_stars)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .storeView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_store)

        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .advertiserView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_advertiser)

        (itemView.findViewById<NativeAdView>(R.id.ad_view)
            .headlineView as TextView).text = ad.getHeadline()
        // The media view must already be registered above, or this call has no view to draw into.
        itemView.findViewById<NativeAdView>(R.id.ad_view)
            .mediaView.setMediaContent(ad.getMediaContent())

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (ad.getBody() == null) {
            // INVISIBLE keeps the empty slot's space, so the layout does not shift between ads.
            // Each branch sets visibility both ways, so a view hidden for one ad is shown again
            // when the holder is rebound to an ad that has the asset.
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .bodyView.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
            .bodyView.visibility = View.VISIBLE;
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
            .bodyView as TextView).text = ad.getBody()
        }

        // A missing call-to-action hides the button but keeps its space, the same as the body.
        if (ad.getCallToAction() == null) {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .callToActionView.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
            .callToActionView.visibility = View.VISIBLE
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
            .callToActionView as Button).text = ad.getCallToAction()
        }

        // Unlike the other optional assets, a missing icon uses GONE, so its space collapses. When
        // present, the icon's drawable comes from the ad's image object.
        if (ad.getIcon() == null) {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .iconView.visibility = View.GONE
        } else {
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
                .iconView as ImageView).setImageDrawable(
                ad.getIcon().drawable
            )
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .iconView.visibility = View.VISIBLE
        }

        // Price and store text are usually present only for app-install ads, so either may be
        // hidden.
        if (ad.getPrice() == null) {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .priceView.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
            .priceView.visibility = View.VISIBLE
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
            .priceView as TextView).text = ad.getPrice()
        }

        if (ad.getStore() == null) {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .storeView.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
            .storeView.visibility = View.VISIBLE
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
            .storeView as TextView).text = ad.getStore()
        }

        // The !! below relies on a second ad.getStarRating() call returning the same non-null value this
        // check saw. The value is converted to Float because RatingBar.rating takes a Float.
        if (ad.getStarRating() == null) {
            // A missing rating hides the RatingBar but keeps its space.
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .starRatingView.visibility = View.INVISIBLE
        } else {
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
                .starRatingView as RatingBar).rating =
                ad.getStarRating()!!.toFloat()
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .starRatingView.visibility = View.VISIBLE
        }

        // The last optional asset. After it, every view registered above holds current content for
        // setNativeAd.
        if (ad.getAdvertiser() == null) {
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .advertiserView.visibility = View.INVISIBLE
        } else {
            (itemView.findViewById<NativeAdView>(R.id.ad_view)
                .advertiserView as TextView).text = ad.getAdvertiser()
            itemView.findViewById<NativeAdView>(R.id.ad_view)
                .advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        itemView.findViewById<NativeAdView>(R.id.ad_view).setNativeAd(ad)
    }


}
