package com.easy.share.ads

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import com.easy.share.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class IntersAdHelper {

    companion object {
        /**
         * The one interstitial shared by all screens; it is null until a load succeeds and again
         * once it has been shown.
         */
        var interstitialAd: InterstitialAd? = null

        interface AdLoadCallBack {
            fun adClosed()
        }

        /**
         * Ads are shown only to installs that came from the Play store.
         */
        fun isAppInstalledFromPlay(context: Context): Boolean {
            return context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
        }

        fun loadMediatedAdmobBanner(activity: Activity, container: RelativeLayout) {
            val adView = AdView(activity)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(activity.resources.getString(R.string.admob_banner_ad))
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }

        fun loadAdmobInterstitial(context: Context) {
            val id = context.resources.getString(R.string.admob_interstitial_ad)
            InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
        }

        /**
         * adClosed comes once the ad is dismissed, or at once when no interstitial is loaded, so
         * that the screen goes on either way. A shown ad is used up and the next one is loaded.
         */
        fun showAdmobInterstitial(activity: Activity, callBack: AdLoadCallBack) {
            val ad = interstitialAd
            if (ad == null) {
                callBack.adClosed()
                return
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    callBack.adClosed()
                    loadAdmobInterstitial(activity)
                }
            })
            interstitialAd = null
            ad.show(activity)
        }
    }
}
