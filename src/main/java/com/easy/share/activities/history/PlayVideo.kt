/*
 * Plays one video whose location arrives as the "url" intent extra, in a VideoView with standard
 * playback controls, under an optional top banner ad. onCreate stores that extra in path before
 * playVideo reads it. It then sets up the screen chrome based on the current requested
 * orientation. The floating button flips the requested orientation between portrait and landscape.
 * Leaving with back suspends playback first.
 */
package com.easy.share.activities.history

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.databinding.ActivityPlayVideoBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class PlayVideo : AppCompatActivity() {
    /**
     * Set from the intent in onCreate before playVideo parses it into a Uri.
     */
    var path: String? = null
    lateinit var binding: ActivityPlayVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The mediated banner goes into topBanner only when the installer check passes; otherwise
        // the slot stays empty.
        if (IntersAdHelper.isAppInstalledFromPlay(this@PlayVideo)) {
            IntersAdHelper.loadMediatedAdmobBanner(this@PlayVideo, binding.topBanner)
        }

        path = intent.getStringExtra("url")
        playVideo()
        // Portrait uses the toolbar as action bar with an empty title. Any other orientation goes
        // fullscreen and relies on the ivBack view instead. toolbar and ivBack are nullable in the
        // binding, so each may be absent from a given layout variant.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = ""
            binding.toolbar?.setNavigationOnClickListener { finish() }
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            binding.ivBack?.setOnClickListener {
                finish()
            }

        }
        // Toggles the requested orientation. Portrait becomes landscape and re-applies the toolbar
        // setup; any other value returns to portrait.
        binding.floatingActionButton.setOnClickListener {
            if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                setSupportActionBar(binding.toolbar)
                supportActionBar?.title = ""
                binding.toolbar?.setNavigationOnClickListener { finish() }
            } else {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun playVideo() {
        val mc = MediaController(this)
        binding.videoView.setMediaController(mc)
        val video = Uri.parse(path)
        binding.videoView.setVideoURI(video)
        binding.videoView.start()
    }


    /**
     * Playback is suspended before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        stopVideo()
        super.onBackPressed()
    }

    /**
     * suspend is called only while the view reports it is playing; a paused or finished video is
     * left as is.
     */
    private fun stopVideo() {
        if (binding.videoView.isPlaying) {
            binding.videoView.suspend()
        }
    }

    /**
     * Builds a Facebook Audience Network banner of height 50 with the unit id from resources,
     * attaches a listener whose callbacks are empty, and requests an ad.
     */
    fun loadFbBannerAd() {
        val adView = AdView(
            this,
            resources.getString(R.string.fb_banner_ad),
            AdSize.BANNER_HEIGHT_50
        )
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
            }

            override fun onAdLoaded(ad: Ad) {
                // Ad loaded callback
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // Request an ad
        adView.loadAd(
            adView.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        )
        // The banner view is added to topBanner right after the load request, before any ad has
        // arrived.
        binding.topBanner.addView(adView)
    }
}
