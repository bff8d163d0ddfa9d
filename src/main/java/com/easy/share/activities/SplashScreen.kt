/*
 * Shows the launch screen and, only when the app was installed from Play, starts loading a banner,
 * an interstitial and a native ad in the background. Each resume schedules a three-second reveal
 * that swaps the progress bar for the start button. Pressing start opens HomeScreen and closes
 * this screen; the privacy button opens a dialog at any time.
 */
package com.easy.share.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.ads.NativeAdHelper
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.SplashscreenBinding
import com.easy.share.dialogue.MyDialogues
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class SplashScreen : AppCompatActivity() {
    private lateinit var binding: SplashscreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ads are requested only when the Play-install check passes; otherwise the screen works
        // the same without them.
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {
            IntersAdHelper.loadMediatedAdmobBanner(this, binding.bottomBanner)
            IntersAdHelper.loadAdmobInterstitial(this)
            NativeAdHelper.loadAdmobNativeAd(this)
        }


        binding.btnPrivaypolicy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                MyDialogues.showPrivacyDialog(this@SplashScreen)
            }

        })

        binding.btnStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Finishing right after starting HomeScreen removes the splash from the back
                // stack, so Back from HomeScreen does not return here.
                startActivity(Intent(this@SplashScreen, HomeScreen::class.java))
                finish()
            }

        })

    }

    override fun onPostResume() {
        super.onPostResume()

        // onPostResume runs on every resume, so each return to this screen posts another delayed
        // reveal; repeated posts only set the same visibilities again.
        startApp()
    }

    private fun startApp() {
        // Posting to the main looper lets the runnable touch views; it fires 3000 ms after each
        // resume.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                binding.pbarSplash.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
            }
        }, 3000)
    }

    fun loadFbBannerAd() {
        // Builds an Audience Network banner 50 dp high from the id in string resources.
        val adView = AdView(this, resources.getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50)

        // Create an ad listener to get ad events
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.d(MyConstants.TAG, "onError: ")
            }

            override fun onAdLoaded(ad: Ad) {
                // Ad loaded callback
                Log.d(MyConstants.TAG, "onAdLoaded: ")

            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(MyConstants.TAG, "onAdClicked: ")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(MyConstants.TAG, "onLoggingImpression: ")
            }
        }

        // Request an ad
        adView.loadAd(
            adView.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        )

        // The banner goes into bottomBanner, the same container handed to the mediated AdMob
        // banner in onCreate.
        binding.bottomBanner.addView(adView)
    }
}
