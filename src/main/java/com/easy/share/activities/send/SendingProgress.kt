/*
 * Runs the sender's transfer screen. It builds a transfer summary from shared constants, shows
 * zeroed counters and progress bars, and hands the summary to a SendingClient whose socket is
 * taken from WifiDirectUtils according to the "owner" extra. Because the activity implements
 * ClientCallBacks, the client reports progress, completion and errors through updateView,
 * transferFinished and errorOccurred, and each of these posts its UI work with runOnUiThread.
 * Completion, an acknowledged error and a confirmed back-press all close and null the three shared
 * WifiDirectUtils sockets before the activity finishes.
 */
package com.easy.share.activities.send

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.ads.NativeAdHelper
import com.easy.share.callbacks.ClientCallBacks
import com.easy.share.callbacks.DialogueClickListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.ActivitySendingProgressBinding
import com.easy.share.dialogue.MyDialogues
import com.easy.share.models.DetailsInfoToTransfer
import com.easy.share.sockets.SendingClient
import com.easy.share.utils.SharedFilesUtils
import com.easy.share.utils.WifiDirectUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import java.io.IOException

public class SendingProgress : AppCompatActivity(), ClientCallBacks {

    /**
     * Assigned first thing in onCreate; every other method touches views through it, so nothing
     * may run before that assignment.
     */
    lateinit var binding: ActivitySendingProgressBinding
    /**
     * Stays null if transferDetails is null when the connection request is made.
     */
    var sendingClient: SendingClient? = null
    var ip: String? = null
    /**
     * Built in prepareTransferDetails; the same object is passed to SendingClient and read by
     * initViews for the initial labels.
     */
    var transferDetails: DetailsInfoToTransfer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendingProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The native ad is requested only when isAppInstalledFromPlay returns true; otherwise
        // adFrame is left untouched.
        if (IntersAdHelper.isAppInstalledFromPlay(this))
            NativeAdHelper.showAdmobNativeAd(this, binding.adFrame)
        // Order matters: initViews and the connection request both read transferDetails, so it
        // must be built first.
        prepareTransferDetails()
        initViews()
        sendConnectionRequestToSendTransferDetails()
    }

    private fun sendConnectionRequestToSendTransferDetails() {
        // After prepareTransferDetails the summary is non-null, so the client is always created
        // here; the safe call only satisfies the nullable type.
        sendingClient = transferDetails?.let { SendingClient(this, it) }

        // The group owner sends over the accepted socket, a client over its own one
        if (intent.hasExtra("owner")) {
            // Without the "owner" extra neither branch runs, and SendingClient.socket keeps
            // whatever it held before.
            if ((intent.getBooleanExtra("owner", false))) {
                Log.d(MyConstants.TESTING_TAG, "createConnection: owner")
                // The socket is set on the class, not on the instance just created, so it is
                // shared by every SendingClient.
                SendingClient.socket = WifiDirectUtils.socket
            } else {
                Log.d(MyConstants.TESTING_TAG, "createConnection: not owner")
                SendingClient.socket = WifiDirectUtils.clientSocket
            }
        }
        // Runs after the socket assignment so the request goes out once the socket has been
        // chosen.
        sendingClient?.startSendingConnectionRequest()
    }

    private fun initViews() {
        binding.apply {

            photosDetails.text = "Photo(${transferDetails?.noOfPhotosToShare})"
            videosDetails.text = "Video(${transferDetails?.noOfVideosToShare})"
            appsDetails.text = "App(${transferDetails?.noOfAppsToShare})"
            audiosDetails.text = "Audio(${transferDetails?.noOfAudiosSToShare})"
            filesDetails.text = "File(${transferDetails?.noOfFilesToShare})"
            tvInfo.text = "${transferDetails?.totalNoOfFiles} Files," +
                    "${transferDetails?.sizeInProperFormat}"
            // Hides the loading view and shows the progress view.
            viewDataLoading.visibility = View.GONE
            viewProgress.visibility = View.VISIBLE

            // trimMargin strips the leading blanks and the '|' marker, so a size of "12 MB" gives
            // three lines: "0 KB", "of", "12 MB".
            tvProgressDetails.text = ("0 KB\n" +
                    "           |of\n" +
                    "           |${transferDetails?.sizeInProperFormat}").trimMargin()

            tvPercentProgress.text = "0%"
            pbarProgress.progress = 0
            videosPbar.progress = 0
            audiosPbar.progress = 0
            photosPbar.progress = 0
            filesPbar.progress = 0
            appsPbar.progress = 0
        }
    }

    private fun prepareTransferDetails() {
        // The header uses the same shared opponent name that is copied into the summary below.
        binding.tvDetails.text = "Sending to ${MyConstants.OPONENT_NAME}"
        transferDetails = DetailsInfoToTransfer()
        transferDetails?.let {
            it.OPONENT_NAME = MyConstants.OPONENT_NAME
            it.SELF_NAME = MyConstants.SELF_NAME
            // These two calls run in this order on the fresh summary before initViews reads its
            // counts and sizeInProperFormat.
            it.getTotalSizeToSend()
            it.convertToProperStorageType()
        }
    }

    /**
     * Called by the client, so view updates are posted to the UI thread. The parameter shadows the
     * field and is non-null, so the let block always runs.
     */
    override fun updateView(transferDetails: DetailsInfoToTransfer) {
        runOnUiThread(object : Runnable {
            override fun run() {
                binding.apply {
                    transferDetails?.let {
                        tvInfo.text = "${it.totalNoOfFiles} Files," + it.sizeInProperFormat
                        tvProgressDetails.text = ("" + it.progressInHumanFormat + "\n" +
                                "           |of\n" +
                                "           |${it.sizeInProperFormat}").trimMargin()
                        Log.d("total progress", "updateView: ${it.totalProgress}")
                        pbarProgress.progress = it.totalProgress
                        // The percentage is read back from the bar after assignment, so it shows
                        // the value the bar actually holds; for example, totalProgress 42 shows
                        // "42%".
                        tvPercentProgress.text = pbarProgress.progress.toString() + "%"
                        videosPbar.progress = it.videosProgress
                        audiosPbar.progress = it.audiosProgress
                        photosPbar.progress = it.photosProgress
                        filesPbar.progress = it.filesProgress
                        appsPbar.progress = it.appsProgress
                    }
                }
            }
        })
    }


    /**
     * The sockets are closed on the calling thread before any UI is posted; if a close throws
     * IOException, the nulling and the dialogs after it are skipped.
     */
    @Throws(IOException::class)
    override fun transferFinished() {
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.server?.close()
        WifiDirectUtils.clientSocket?.close()
        WifiDirectUtils.socket = null
        WifiDirectUtils.server = null
        WifiDirectUtils.clientSocket = null
        // A local captured by the closures below, so the unselection callback dismisses the same
        // dialog that was shown.
        var dialog: Dialog? = null
        runOnUiThread(object : Runnable {
            override fun run() {
                dialog = Dialog(this@SendingProgress)
                dialog?.setCancelable(false)
                dialog?.setContentView(R.layout.db_waiting_message)
                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialogInterface: DialogInterface?) {
                        dialog?.cancel()
                    }
                })
                dialog?.show()
                // The waiting dialog stays up until SharedFilesUtils reports unSelectionCompleted.
                // Then the congratulation dialog appears, and only its transferCompleted choice
                // finishes the activity.
                SharedFilesUtils(object : SharedFilesUnSelectionTaskCallBack {
                    override fun unSelectionCompleted() {
                        dialog?.dismiss()
                        MyDialogues.showCongratulationMessage(this@SendingProgress,
                            object : DialogueClickListener {
                                override fun okButtonOnError() {}

                                override fun transferCompleted() {
                                    this@SendingProgress.finish()
                                }

                                override fun exitTransfer() {}
                            })

                    }
                }).unSelectSelectedItems()
            }
        })
    }


    /**
     * The error dialog is posted to the UI thread; the sockets are released only when the user
     * presses its OK button.
     */
    override fun errorOccurred() {
        runOnUiThread(object : Runnable {
            override fun run() {
                MyDialogues.showErrorMessage(this@SendingProgress, object : DialogueClickListener {
                    override fun okButtonOnError() {
                        WifiDirectUtils.socket?.close()
                        WifiDirectUtils.server?.close()
                        WifiDirectUtils.clientSocket?.close()
                        WifiDirectUtils.socket = null
                        WifiDirectUtils.server = null
                        WifiDirectUtils.clientSocket = null
                        this@SendingProgress.finish()
                    }

                    override fun exitTransfer() {}
                    override fun transferCompleted() {}
                })
            }
        })
    }

    /**
     * super is not called, so back never closes the screen directly; the activity finishes only
     * through the warning dialog's exitTransfer choice, which first releases the sockets.
     */
    override fun onBackPressed() {
        runOnUiThread(object : Runnable {
            override fun run() {
                MyDialogues.showConnectionWarning(this@SendingProgress,
                    object : DialogueClickListener {
                        override fun okButtonOnError() {}
                        override fun transferCompleted() {}
                        override fun exitTransfer() {
                            WifiDirectUtils.socket?.close()
                            WifiDirectUtils.server?.close()
                            WifiDirectUtils.clientSocket?.close()
                            WifiDirectUtils.socket = null
                            WifiDirectUtils.server = null
                            WifiDirectUtils.clientSocket = null
                            this@SendingProgress.finish()
                        }

                    })
            }
        })
    }


    /**
     * Builds a 50-dp-high banner from the fb_banner_ad string. All listener callbacks are empty,
     * so load errors pass silently. The view is added to bottomBanner right after loadAd is
     * called, without waiting for a load.
     */
    fun loadFbBannerAd() {
        val adView =
            AdView(
                this, resources.getString(R.string.fb_banner_ad),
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
        
        val loadAdConfig = adView.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        adView.loadAd(loadAdConfig)
        binding.bottomBanner.addView(adView)

    }


    /**
     * Implemented inline in transferFinished so SharedFilesUtils can signal when unselection is
     * done, which closes the waiting dialog.
     */
    interface SharedFilesUnSelectionTaskCallBack {
        fun unSelectionCompleted()
    }

}
