/*
 * Loads native ads from two ad networks, Facebook Audience Network and Google Mobile Ads, and
 * fills app layouts with them. The companion object keeps one ad per network in shared mutable
 * fields. prepareFbNativeAd stores a new ad object at once and loads it in the background, while
 * loadAdmobNativeAd stores its ad only when a load succeeds. The show methods later read whatever
 * is stored and inflate a layout around it. A show call made before its ad is ready hides the
 * target container instead of waiting, so callers must load first and call show again later.
 */
package com.easy.share.ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.easy.share.R
import com.easy.share.constants.MyConstants
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * All behavior lives in the companion object, so every caller shares the same two ad references.
 */
class NativeAdHelper {

    companion object {
        /**
         * Set only by loadAdmobNativeAd's success callback, which destroys the previous ad first,
         * and read by showAdmobNativeAd. It stays null until the first successful load.
         */
        var googleNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
        /**
         * Replaced by each prepareFbNativeAd call, even while an earlier ad is still loading. Both
         * Facebook show methods read it and check isAdLoaded and isAdInvalidated before using it.
         */
        var fbNativeAd: NativeAd? = null

        /**
         * Builds a Facebook native ad with the placement id from the fb_native_ad string resource
         * and starts loading it. The ad is stored in fbNativeAd right away, before loading
         * finishes. The listener only logs, so nothing is shown when the ad arrives; a show method
         * must be called afterwards. Calling again replaces fbNativeAd without destroying the
         * older ad.
         */
        fun prepareFbNativeAd(mContext:Context) {
            fbNativeAd = NativeAd(mContext, mContext.resources.getString(R.string.fb_native_ad))
            fbNativeAd?.loadAd(
                fbNativeAd?.buildLoadAdConfig()?.withAdListener(object : NativeAdListener {
                    override fun onMediaDownloaded(ad: Ad) {
                        Log.e(MyConstants.TAG,"Native ad finished downloading all assets.")
                    }

                    // A failed load leaves fbNativeAd set but not loaded, so both show methods
                    // hide their containers.
                    override fun onError(ad: Ad?, adError: AdError) {
                        Log.e(MyConstants.TAG,"Native ad failed to load: " + adError.errorMessage)
                    }

                    override fun onAdLoaded(ad: Ad) {
                        Log.d(MyConstants.TAG,"Native ad is loaded and ready to be displayed!")
                    }

                    override fun onAdClicked(ad: Ad) {
                        Log.d(MyConstants.TAG,"Native ad clicked!")
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        Log.d(MyConstants.TAG,"Native ad impression logged!")
                    }
                })?.build()!!
            )
        }

        /**
         * Fills the fb_native_layout template inside the given container from fbNativeAd and
         * registers it for interaction. If the ad is missing, not yet loaded or invalidated, the
         * container is set to GONE and nothing else changes.
         */
        fun showFbNativeAd(mContext:Context,nativeBannerAdContainer: NativeAdLayout) {
            if (fbNativeAd == null || !(fbNativeAd!!.isAdLoaded) || fbNativeAd!!.isAdInvalidated) {
                nativeBannerAdContainer.visibility = View.GONE
                // Ad not loaded or invalidated yet
                return
            }
            // The same ad may still be registered on a view from an earlier show call, so its old
            // registration is dropped before the new view is registered.
            if (fbNativeAd != null) {
                fbNativeAd?.unregisterView()
            }
            val inflater = LayoutInflater.from(mContext)
                // Inflate the Ad view and add it into the ad container.
            val adView: LinearLayout = inflater.inflate(
                R.layout.fb_native_layout,
                nativeBannerAdContainer, false
            ) as LinearLayout
            // A container hidden by an earlier call shows again, and holds only this ad view.
            nativeBannerAdContainer.visibility = View.VISIBLE
            nativeBannerAdContainer.removeAllViews()
            nativeBannerAdContainer.addView(adView)
                // Create native ui using the ad metadata.
                val nativeAdChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
                // The ad choices view is built for the outer NativeAdLayout and placed first in
                // the template's ad_choices_container. Clearing that container first keeps
                // repeated calls from stacking icons.
                val adOptionsView = AdOptionsView(mContext, fbNativeAd, nativeBannerAdContainer)
                nativeAdChoicesContainer.removeAllViews()
                nativeAdChoicesContainer.addView(adOptionsView, 0)
                val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
                // Set the Text.
                val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
                val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
                val nativeAdDetails: TextView = adView.findViewById(R.id.native_ad_social_context)
                val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
                val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
                val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
                nativeAdTitle.text = fbNativeAd?.advertiserName
                nativeAdBody.text = fbNativeAd?.adBodyText
                nativeAdDetails.text = fbNativeAd?.adSocialContext
                // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift
                // when an ad has no call to action.
                nativeAdCallToAction.visibility =
                    if (fbNativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = fbNativeAd?.adCallToAction
                sponsoredLabel.text = fbNativeAd?.sponsoredTranslation
                // Register the Title and CTA button to listen for clicks.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)

                // The media and icon views are passed apart from the clickable list, so only the
                // title and the call-to-action button are registered for clicks, while adView is
                // registered as the ad's view.
                fbNativeAd?.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews
                )
            Log.d(MyConstants.TAG, "showAd: ")
        }
        /**
         * Same steps as showFbNativeAd, but with the adapter_fb_nmative_ad_layout template. Both
         * methods share fbNativeAd, so showing the ad here unregisters it from a view placed by
         * the other method. That view stays on screen but is no longer registered.
         */
        fun showFbAdapterNativeAd(mContext:Context,nativeBannerAdContainer: NativeAdLayout) {
            if (fbNativeAd == null || !(fbNativeAd!!.isAdLoaded) || fbNativeAd!!.isAdInvalidated) {
                nativeBannerAdContainer.visibility = View.GONE
                // Ad not loaded or invalidated yet
                return
            }
            if (fbNativeAd != null) {
                fbNativeAd?.unregisterView()
            }
            val inflater = LayoutInflater.from(mContext)
                // Inflate the Ad view and add it into the ad container.
            val adView: LinearLayout = inflater.inflate(
                R.layout.adapter_fb_nmative_ad_layout,
                nativeBannerAdContainer, false
            ) as LinearLayout
            // A container hidden by an earlier call shows again, and holds only this ad view.
            nativeBannerAdContainer.visibility = View.VISIBLE
            nativeBannerAdContainer.removeAllViews()
            nativeBannerAdContainer.addView(adView)
                // Create native ui using the ad metadata.
                val nativeAdChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
                val adOptionsView = AdOptionsView(mContext, fbNativeAd, nativeBannerAdContainer)
                nativeAdChoicesContainer.removeAllViews()
                nativeAdChoicesContainer.addView(adOptionsView, 0)
                val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
                // Set the Text.
                val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
                val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
                val nativeAdDetails: TextView = adView.findViewById(R.id.native_ad_social_context)
                val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
                val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
                val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
                nativeAdTitle.text = fbNativeAd?.advertiserName
                nativeAdBody.text = fbNativeAd?.adBodyText
                nativeAdDetails.text = fbNativeAd?.adSocialContext
                nativeAdCallToAction.visibility =
                    if (fbNativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = fbNativeAd?.adCallToAction
                sponsoredLabel.text = fbNativeAd?.sponsoredTranslation
                // Register the Title and CTA button to listen for clicks.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                fbNativeAd?.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews
                )
            Log.d(MyConstants.TAG, "showAd: ")
        }



        /**
         * Binds the asset views of an inflated admob_nativead layout to the NativeAdView and fills
         * them from the given ad. The layout must contain every id looked up here, because the
         * later !! and casts fail on a missing or differently typed view.
         */
        private fun prepareAdMobNativeAdView(nativeAds: com.google.android.gms.ads.nativead.NativeAd,
                                             googleAdView: NativeAdView) {
            // Assigning these views tells the NativeAdView which child shows which asset. They
            // must be set before setNativeAd at the end.
            googleAdView.mediaView = googleAdView.findViewById(R.id.ad_media)
            googleAdView.headlineView = googleAdView.findViewById(R.id.ad_headline)
            googleAdView.bodyView = googleAdView.findViewById(R.id.ad_body)
            googleAdView.callToActionView = googleAdView.findViewById(R.id.ad_call_to_action)
            googleAdView.iconView = googleAdView.findViewById(R.id.ad_app_icon)
            googleAdView.priceView = googleAdView.findViewById(R.id.ad_price)
            googleAdView.starRatingView = googleAdView.findViewById(R.id.ad_stars)
            googleAdView.storeView = googleAdView.findViewById(R.id.ad_store)
            googleAdView.advertiserView = googleAdView.findViewById(R.id.ad_advertiser)

            // Set the Headline asset.
            (googleAdView.headlineView as TextView).text = nativeAds.headline

            // Set the media content.
            googleAdView.mediaView.setMediaContent(nativeAds.mediaContent)

            // These assets aren't guaranteed to be in every native ad, so it's important to
            // check before trying to display them.
            if (nativeAds.body == null) {
                // Absent optional assets are hidden with INVISIBLE, which keeps their space so the
                // other views don't move.
                googleAdView.bodyView!!.visibility = View.INVISIBLE
            } else {
                googleAdView.bodyView!!.visibility = View.VISIBLE
                (googleAdView.bodyView as TextView).text = nativeAds.body
            }

            if (nativeAds.callToAction == null) {
                googleAdView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                googleAdView.callToActionView!!.visibility = View.VISIBLE
                (googleAdView.callToActionView as Button).text = nativeAds.callToAction
            }

            // Only the icon collapses with GONE, so neighbouring views move into its space when an
            // ad has none.
            if (nativeAds.icon == null) {
                googleAdView.iconView!!.visibility = View.GONE
            } else {
                (googleAdView.iconView as ImageView).setImageDrawable(
                    nativeAds.icon!!.drawable
                )
                googleAdView.iconView!!.visibility = View.VISIBLE
            }

            if (nativeAds.price == null) {
                googleAdView.priceView!!.visibility = View.INVISIBLE
            } else {
                googleAdView.priceView!!.visibility = View.VISIBLE
                (googleAdView.priceView as TextView).text = nativeAds.price
            }

            if (nativeAds.store == null) {
                googleAdView.storeView!!.visibility = View.INVISIBLE
            } else {
                googleAdView.storeView!!.visibility = View.VISIBLE
                (googleAdView.storeView as TextView).text = nativeAds.store
            }

            // starRating is a Double converted to Float for the RatingBar; for example, 4.5
            // becomes 4.5f.
            if (nativeAds.starRating == null) {
                googleAdView.starRatingView!!.visibility = View.INVISIBLE
            } else {
                (googleAdView.starRatingView as RatingBar).rating = nativeAds?.starRating!!.toFloat()
                googleAdView.starRatingView!!.visibility = View.VISIBLE
            }

            if (nativeAds.advertiser == null) {
                googleAdView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (googleAdView.advertiserView as TextView).text = nativeAds.advertiser
                googleAdView.advertiserView!!.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            googleAdView.setNativeAd(nativeAds)
        }

        /**
         * Requests one Google native ad with the admob_native_ad unit id. The context must be an
         * Activity, since the success callback casts it. Nothing is displayed here, so
         * showAdmobNativeAd must be called once the ad is stored.
         */
        fun loadAdmobNativeAd(mContext: Context) {
            val id = mContext.resources.getString(R.string.admob_native_ad)
            val builder: AdLoader.Builder = AdLoader.Builder(mContext, id)
            builder.forNativeAd { unifiedNativeAd ->
                // Drop the ad if the hosting activity is gone or going away.
                val isDestroyed =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) false else (mContext as Activity).isDestroyed

                // Below API 17, isDestroyed isn't available and the check treats the activity as
                // alive. For example, on API 16 only isFinishing and isChangingConfigurations can
                // drop the ad. A dropped ad is destroyed and never stored.
                if (isDestroyed || (mContext as Activity).isFinishing || (mContext as Activity).isChangingConfigurations) {
                    unifiedNativeAd.destroy()
                    return@forNativeAd
                }
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (googleNativeAd != null) {
                    googleNativeAd?.destroy()
                }
                // Stored only after the old ad is destroyed, so at most one Google native ad is
                // held at a time.
                googleNativeAd = unifiedNativeAd
            }
            // Video ads start with sound on.
            val videoOptions: VideoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()

            val adOptions: NativeAdOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions)
                    .build()

            builder.withNativeAdOptions(adOptions)

            // A failed load never reaches the forNativeAd callback, so googleNativeAd keeps
            // whatever ad it held before.
            val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadAdError.domain
                    loadAdError.code
                    loadAdError.message
                }
            }).build()
            // Starts the asynchronous request. The forNativeAd callback above runs later, and only
            // on success.
            adLoader.loadAd(AdRequest.Builder().build())
        }


        /**
         * Inflates a fresh admob_nativead view on every call and makes it the only child of
         * frameLayout. With no stored ad, the container is set to GONE and the view is added
         * unfilled. Otherwise the stored ad is bound to the view first. The ad isn't cleared after
         * showing, so later calls show the same ad until a new load replaces it.
         */
        fun showAdmobNativeAd(mContext: Context, frameLayout: FrameLayout) {
            // Inflating with a null parent means the template root's layout parameters aren't
            // resolved against frameLayout.
            val googleAdView = LayoutInflater.from(mContext).inflate(R.layout.admob_nativead,null) as NativeAdView
            if (googleNativeAd == null) {
                frameLayout.visibility = View.GONE
            } else {
                frameLayout.visibility = View.VISIBLE
                prepareAdMobNativeAdView(googleNativeAd!!,googleAdView)
            }
            frameLayout.removeAllViews()
            frameLayout.addView(googleAdView)

        }
    }
}
