/*
 * Screen for inviting others to the app through a store link. onCreate builds the link by
 * appending a fixed package id to a string resource. Tapping the QR icon turns the link into a QR
 * bitmap shown in a dialog, and tapping share sends the link as plain text. Ads load a native ad
 * into adFrame, and loadFbBannerAd adds a banner to bottomBanner.
 */
package com.easy.share.activities.invite

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidmads.library.qrgenearator.QRGEncoder
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.ActivityInviteBinding
import com.easy.share.dialogue.MyDialogues
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.zxing.WriterException

class Invite : AppCompatActivity() {



    lateinit var binding: ActivityInviteBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.inviteToolbar)




        // The native ad is only requested when isAppInstalledFromPlay returns true; otherwise
        // adFrame is left untouched.
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {
            NativeAdHelper.showAdmobNativeAd(this, binding.adFrame)

        }


        binding.inviteToolbar.setNavigationOnClickListener {
            finish()
        }

        // The QR and share listeners both capture this value.
        val storeLink = applicationContext.resources.getString(R.string.play_store_link) + "com.easy.share.files.transfer.all.media.sender"


        binding.ivQrCode.setOnClickListener {
            // Encodes the link as text into a square bitmap 100 pixels on a side.
            val qrgEncoder = QRGEncoder(storeLink, null, "TEXT_TYPE", 100)
            qrgEncoder.colorBlack = Color.BLACK
            qrgEncoder.colorWhite = Color.WHITE

            // Reading bitmap can throw WriterException; it is caught, so the tap then shows no
            // dialog.
            try {
                val qrCodeBitmap = qrgEncoder.bitmap
                MyDialogues.showQrCodeToInvite(this, qrCodeBitmap)

            } catch (e: WriterException) {
                // Couldn't generate qr code
            }
        }


        // Sends the share message and the link joined by a space as plain text through
        // ACTION_SEND.
        binding.ivShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                applicationContext.resources.getString(R.string.share_message) + " " + storeLink
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }


    }


    /**
     * Builds a 50-high banner from the placement id in fb_banner_ad, attaches a listener with
     * empty handlers, starts the load and adds the view to bottomBanner.
     */
    fun loadFbBannerAd(){
        val adView = AdView(
            this, resources.getString(R.string.fb_banner_ad),  AdSize.BANNER_HEIGHT_50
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
        // The safe calls leave loadAdConfig nullable, and it is passed to loadAd as is.
        val loadAdConfig =
            adView.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        adView.loadAd(loadAdConfig)
        // The view is added right away, before the load has finished.
        binding.bottomBanner.addView(adView)

    }
}
