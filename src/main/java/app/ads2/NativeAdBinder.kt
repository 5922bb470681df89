/*
 * Fills a native ad layout from a loaded NativeAd. populate first runs the onBind callback and
 * then finds the ad views by id inside the given root. It stops any shimmer placeholder, registers
 * the asset views with the NativeAdView and writes the headline, body, call-to-action, icon and
 * media content. Last, it hands the ad to the NativeAdView. The shimmer and media views are
 * optional, while the other views are used without null checks and must be present in the layout.
 */
package app.ads2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.me.aichat.R
import com.me.aichat.common.view.shimmer.ShimmerFrameLayout

abstract class NativeAdBinder {
    companion object {
        /**
         * onBind runs before any view is touched; NativeAdLoader.show passes a lambda here that
         * sets its adLoaded to false.
         */
        fun populate(ad: NativeAd, view: View, onBind: Function0<*>) {
            onBind.invoke()

            val nativeView = view.findViewById<NativeAdView>(R.id.native_ad_view)
            var shimmerView: ShimmerFrameLayout? = null
            // Any throw from this lookup is swallowed and leaves shimmerView null, so binding
            // still goes ahead in that case.
            try { shimmerView = view.findViewById(R.id.shimmer_native_ad) } catch (_: Throwable) {}
            val headlineView = view.findViewById<TextView>(R.id.ad_headline)
            val bodyView = view.findViewById<TextView>(R.id.ad_body)
            val appIconView = view.findViewById<ImageView>(R.id.ad_app_icon)
            val ctaView = view.findViewById<TextView>(R.id.ad_call_to_action)
            var adMediaView: MediaView? = null
            try { adMediaView = view.findViewById(R.id.ad_media) } catch (_: Throwable) {}

            // Stop shimmer
            shimmerView?.stopShimmer()

            // With a shimmer present, it is also disabled and invalidated so that it redraws.
            if (shimmerView != null) {
                shimmerView.stopShimmer()
                shimmerView.shimmerEnabled = false
                shimmerView.invalidate()
            }
            // The media view is registered and filled only when the layout has one.
            if (adMediaView != null) {
                nativeView.setMediaView(adMediaView)
            }

            // The NativeAdView treats these registered views as the ad's assets.
            nativeView.setHeadlineView(headlineView)
            nativeView.setBodyView(bodyView)
            nativeView.setIconView(appIconView)
            nativeView.setCallToActionView(ctaView)

            headlineView.setText(ad.getHeadline())
            // Backgrounds are cleared on the headline and, when shown, the body; the
            // call-to-action keeps its background.
            headlineView.setBackground(null)
            if (adMediaView != null) {
                adMediaView.setMediaContent(ad.getMediaContent())
            }
            if (ad.getBody() == null) {
                // 4 is View.INVISIBLE, so a missing body still takes up its space in the layout.
                bodyView.setVisibility(4)
            } else {
                bodyView.setVisibility(View.VISIBLE)
                bodyView.setBackground(null)
                bodyView.setText(ad.getBody())
            }
            if (ad.getCallToAction() == null) {
                // A missing call-to-action is hidden the same way, as INVISIBLE, keeping its
                // space.
                ctaView.setVisibility(4)
            } else {
                ctaView.setVisibility(View.VISIBLE)
                ctaView.setText(ad.getCallToAction())
            }
            // A missing icon uses GONE instead, so it takes no space in the layout.
            if (ad.getIcon() == null) {
                appIconView.setVisibility(View.GONE)
            } else {
                appIconView.setImageDrawable(ad.getIcon()?.getDrawable())
                appIconView.setVisibility(View.VISIBLE)
            }

            // setNativeAd comes after every asset view has been registered and filled.
            nativeView.setNativeAd(ad)

            return
        }
    }
}
