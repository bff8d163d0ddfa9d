/*
 * Runs the receiving side of a file transfer. On creation it inflates the layout, shows a native
 * ad for Play installs, gives ReceivingServer a socket and starts it. The server then reports back
 * through ServerCallBacks: receivedTransferInfo fills the summary labels once, updateView
 * refreshes the overall and per-category bars, and transferFinished or errorOccurred end the
 * session. Each callback moves its view work onto the main thread with runOnUiThread. Every way
 * out of the screen closes and nulls the socket, server and client socket held in WifiDirectUtils.
 */
package com.easy.share.activities.receive

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.ads.NativeAdHelper
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.send.SendHome
import com.easy.share.callbacks.DialogueClickListener
import com.easy.share.callbacks.ServerCallBacks
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.ActivityReceivingProgressBinding
import com.easy.share.dialogue.MyDialogues
import com.easy.share.models.DetailsInfoToTransfer
import com.easy.share.sockets.ReceivingServer
import com.easy.share.utils.WifiDirectUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

class ReceivingProgress : AppCompatActivity(), ServerCallBacks {

    /**
     * Created in initServer, which runs on both onCreate branches, so the field is set before
     * anything uses it.
     */
    lateinit var receivingServer: ReceivingServer
    lateinit var binding: ActivityReceivingProgressBinding

    /**
     * Stays null until the sender's summary arrives. Because initViews reads it with safe calls, a
     * null field would show up as text, for example "Photo(null)".
     */
    var transferDetails: DetailsInfoToTransfer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceivingProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both branches start the server. The only difference is that Play installs first load a
        // native ad into adFrame.
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {
            NativeAdHelper.showAdmobNativeAd(this, binding.adFrame)
            initServer()
        } else {
            initServer()
        }
    }

    private fun initServer() {
        receivingServer = ReceivingServer(this)
        // The socket is chosen only when the "owner" extra is present. True takes
        // WifiDirectUtils.socket, false takes clientSocket, and with no extra
        // ReceivingServer.socket keeps whatever it already held.
        if (intent.hasExtra("owner")) {
            if (intent.getBooleanExtra("owner", false)) {
                Log.d(MyConstants.TAG, "createConnection: owner")
                ReceivingServer.socket = WifiDirectUtils.socket
            } else {
                Log.d(MyConstants.TAG, "createConnection: not owner")
                ReceivingServer.socket = WifiDirectUtils.clientSocket
            }
        }
        // Must come after the socket assignment above, since the server reads the shared
        // ReceivingServer.socket.
        receivingServer.startAcceptingConnections()
    }

    private fun initViews() {
        binding.apply {
            // Each label is the category name plus its count, so 3 photos gives "Photo(3)".
            photosDetails.text = "Photo(${transferDetails?.noOfPhotosToShare})"
            videosDetails.text = "Video(${transferDetails?.noOfVideosToShare})"
            appsDetails.text = "App(${transferDetails?.noOfAppsToShare})"
            audiosDetails.text = "Audio(${transferDetails?.noOfAudiosSToShare})"
            filesDetails.text = "File(${transferDetails?.noOfFilesToShare})"
            tvInfo.text = "${transferDetails?.totalNoOfFiles} Files," + "${transferDetails?.sizeInProperFormat}"
            // Hides the loading placeholder and shows the progress panel, reset to zero until
            // updateView arrives.
            viewDataLoading.visibility = View.GONE
            viewProgress.visibility = View.VISIBLE
            // trimMargin strips everything up to each "|", giving three lines: "0 KB", "of" and
            // the total size.
            tvProgressDetails.text = "0 KB\n            |of\n            |${transferDetails?.sizeInProperFormat}".trimMargin()
            tvDetails.text ="Receiving from ${transferDetails?.OPONENT_NAME}"
            tvPercentProgress.text = "0%"
            pbarProgress.progress = 0
            videosPbar.progress = 0
            audiosPbar.progress = 0
            photosPbar.progress = 0
            filesPbar.progress = 0
            appsPbar.progress = 0
        }
    }

    override fun receivedTransferInfo(transferInfo: DetailsInfoToTransfer) {
        runOnUiThread {
            Log.d(MyConstants.TESTING_TAG, "receivedTransferInfo: received data")
            transferDetails = transferInfo
            //swap self and opponent names, since the info was sent by the other side
            val opName = transferDetails?.OPONENT_NAME
            // A null SELF_NAME becomes the literal text "null" through toString().
            transferDetails?.OPONENT_NAME = transferDetails?.SELF_NAME.toString()
            // SELF_NAME is replaced only when the saved name exists. Otherwise it keeps its old
            // value.
            if (opName != null) {
                transferDetails?.SELF_NAME = opName
            }
            // Runs after the swap, so tvDetails names the sending device.
            initViews()
        }
    }

    override fun transferFinished() {
        // The connection objects are closed and cleared as soon as the transfer ends, before the
        // dialog, whatever the user taps next.
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.server?.close()
        WifiDirectUtils.clientSocket?.close()
        WifiDirectUtils.socket = null
        WifiDirectUtils.server = null
        WifiDirectUtils.clientSocket = null
        runOnUiThread {
            MyDialogues.showCongratulationMessage(this, object : DialogueClickListener {
                override fun exitTransfer() {

                }

                override fun transferCompleted() {
                    // Resets the shared selection list and the SendHome counters to zero, then
                    // opens history with show_ad set. finish removes this screen from the back
                    // stack.
                    MyConstants.FILES_TO_SHARE.clear()
                    SendHome.countApps = 0
                    SendHome.countAudios = 0
                    SendHome.countFiles = 0
                    SendHome.countPhotos = 0
                    SendHome.countVideos = 0
                    val intent = Intent(this@ReceivingProgress, HistoryActivity::class.java)
                    intent.putExtra("show_ad", true)
                    startActivity(intent)

                    finish()
                }

                override fun okButtonOnError() {

                }

            })
        }
    }

    override fun updateView(transfer: DetailsInfoToTransfer) {
        runOnUiThread {
            binding.apply {
                if (transfer != null) {
                    tvInfo.text = transfer.totalNoOfFiles.toString() + " Files," + transfer.sizeInProperFormat
                    // Same three-line layout as initViews, with the received amount in place of "0
                    // KB".
                    tvProgressDetails.text = "${transfer.progressInHumanFormat}\n            |of\n            |${transfer.sizeInProperFormat}".trimMargin()
                    Log.d("total progress", "updateView: " + transfer.totalProgress)
                    pbarProgress.progress = transfer.totalProgress
                    // The percent text reads back the bar's value, which ProgressBar clamps to its
                    // range. For example, totalProgress 57 shows "57%".
                    tvPercentProgress.text = "${pbarProgress.progress}%"
                    videosPbar.progress = transfer.videosProgress
                    audiosPbar.progress = transfer.audiosProgress
                    photosPbar.progress = transfer.photosProgress
                    filesPbar.progress = transfer.filesProgress
                    appsPbar.progress = transfer.appsProgress
                }
            }
        }
    }

    override fun errorOccurred() {
        runOnUiThread {
            //show error message
            MyDialogues.showErrorMessage(this, object : DialogueClickListener {
                override fun exitTransfer() {
                }

                override fun transferCompleted() {
                }

                // Only the OK button tears down the connection and closes the screen.
                override fun okButtonOnError() {
                    WifiDirectUtils.socket?.close()
                    WifiDirectUtils.server?.close()
                    WifiDirectUtils.clientSocket?.close()
                    WifiDirectUtils.socket = null
                    WifiDirectUtils.server = null
                    WifiDirectUtils.clientSocket = null
                    finish()
                }

            })

        }
    }

    /**
     * super is not called, so pressing back alone never closes the screen. Only exitTransfer in
     * the warning dialog does.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        runOnUiThread {
            MyDialogues.showConnectionWarning(this, object : DialogueClickListener {
                override fun exitTransfer() {
                    WifiDirectUtils.socket?.close()
                    WifiDirectUtils.server?.close()
                    WifiDirectUtils.clientSocket?.close()
                    WifiDirectUtils.socket = null
                    WifiDirectUtils.server = null
                    WifiDirectUtils.clientSocket = null
                    finish()
                }

                override fun transferCompleted() {

                }

                override fun okButtonOnError() {

                }

            })

        }
    }

    // Fb banner ads
    fun loadFbBannerAd() {
        // Builds a 50-dp Facebook banner from the fb_banner_ad string resource, loads it with a
        // listener whose callbacks do nothing, and adds it to bottomBanner.
        val adView = com.facebook.ads.AdView(this, resources.getString(R.string.fb_banner_ad), com.facebook.ads.AdSize.BANNER_HEIGHT_50)

        // Create a listener for the FB ad
        val adListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // Called when an ad fails to load
            }

            override fun onAdLoaded(ad: Ad) {
                // Called when an ad is successfully loaded
            }

            override fun onAdClicked(ad: Ad) {
                // Called when an ad is clicked
            }

            override fun onLoggingImpression(ad: Ad) {
                // Called when the impression is logged for an ad
            }
        }

        // Load the FB ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())

        // Add the FB ad view to the container
        binding.bottomBanner.addView(adView)
    }

}
