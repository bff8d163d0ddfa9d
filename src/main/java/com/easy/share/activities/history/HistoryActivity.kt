/*
 * Hosts the history screen: it loads files through HistoryUtils only once storage permission is
 * held, and relays the end of loading to the one HistoryFragmentsCallBacks listener registered at
 * that moment. Permission is granted in one of three ways: it is already held, it arrives in
 * onRequestPermissionsResult, or it is found on return from the app settings page in
 * onActivityResult under MyConstants.SPRC. Each success path hides the permission layout and
 * starts a new loading task. Each denial path shows that layout, whose button reruns
 * handleStoragePermission. With a "show_ad" extra, the whole permission flow waits until the
 * interstitial is closed.
 */
package com.easy.share.activities.history

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.callbacks.HistoryUtilsCallBacks
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.ActivityHistoryBinding
import com.easy.share.utils.HistoryUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import androidx.appcompat.app.AppCompatActivity

class HistoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityHistoryBinding

    /**
     * A single listener slot; events that arrive while it is null are dropped by the safe calls.
     */
    var historyFragmentsCallBack: HistoryFragmentsCallBacks? = null

    /**
     * Replaced by a new instance on each successful permission path, so onDestroy cancels only the
     * instance held here.
     */
    var historyUtils: HistoryUtils? =null

    /**
     * Given to every HistoryUtils; its result is forwarded to whichever listener is registered
     * when loading ends, not when it started.
     */
    var historyCallBacks : HistoryUtilsCallBacks = object : HistoryUtilsCallBacks{
        override fun onTaskResult() {
            historyFragmentsCallBack?.loadingTaskCompleted()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        if (IntersAdHelper.isAppInstalledFromPlay(this)){
            IntersAdHelper.loadMediatedAdmobBanner(this,binding.topBanner)
        }
        // Only the presence of the extra is checked, not its value; with it, the permission check
        // starts from adClosed instead of immediately.
        if (intent.hasExtra("show_ad")){
            IntersAdHelper.showAdmobInterstitial(this,object : IntersAdHelper.Companion.AdLoadCallBack{
                override fun adClosed() {
                    handleStoragePermission()
                }
            })
        }else{
            handleStoragePermission()
        }

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }

        })



    }

    /**
     * Entry point of the permission flow, called from onCreate and from every "give permission"
     * button; if the permission is missing it shows an explanation first, and an accepted request
     * returns through onRequestPermissionsResult.
     */
    fun handleStoragePermission() {
        if (MyPermissions.hasStoragePermission(this)) {
            binding.clPermissionsLayout.visibility = View.GONE
            historyUtils = HistoryUtils(this, historyCallBacks)
            historyUtils?.startFileLoadingTask()
        } else {
            MyPermissions.showStorageExplanation(this, object : MyPermissions.ExplanationCallBack {
                override fun requestPermission() {
                    MyPermissions.requestStoragePermission(this@HistoryActivity)
                }

                // Refusing the explanation only shows the permission layout; its button restarts
                // this check, which shows the explanation again.
                override fun denyPermission() {
                    //here we will show give permission layout
                    binding.clPermissionsLayout.visibility = View.VISIBLE
                    binding.givePermission.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            handleStoragePermission()
                        }

                    })

                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        historyUtils?.cancelLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings page gives no grant result, so resultCode is ignored and the permission is
        // read again after returning under SPRC.
        if (requestCode == MyConstants.SPRC && MyPermissions.hasStoragePermission(this)) {
            // If the user granted the storage permission in the settings and we have permission
            // Start the file loading process
            binding.clPermissionsLayout.visibility = View.GONE
            historyUtils = HistoryUtils(this, historyCallBacks)
            historyUtils?.startFileLoadingTask()
        } else {
            // If the user denied the storage permission in the settings or we do not have permission
            if (requestCode == MyConstants.SPRC) {
                // Back from settings still without permission, so the retry layout is shown again.
                binding.clPermissionsLayout.visibility = View.VISIBLE
                binding.givePermission.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        handleStoragePermission()
                    }

                })
            }

        }
        // Checked apart from the SPRC branch: INSTALL_APPS with RESULT_OK notifies the listener, and
        // other codes have no effect here.
        if (requestCode == MyConstants.INSTALL_APPS && resultCode == RESULT_OK) {
            historyFragmentsCallBack?.appInstalled()
        }

    }

    public override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Empty arrays, as in a cancelled request, skip every branch, so neither the layout nor
        // permissionsNotGiven is triggered.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            if (requestCode == MyConstants.SPRC) {
                // Only the first entry is checked; the request is treated as granted or denied as
                // a whole.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.clPermissionsLayout.visibility = View.GONE
                    historyUtils = HistoryUtils(this, historyCallBacks)
                    historyUtils?.startFileLoadingTask()
                } else {
                    // The rationale query needs Android M or later; older versions fall through to
                    // the plain retry layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A false rationale after a denial means the system will not show the
                        // prompt again, so the dialog offers the settings page instead.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            MyPermissions.showStorageRational(
                                this,
                                object : MyPermissions.RationalCallback {
                                    override fun openSettings() {
                                        // Passing SPRC makes the return from settings land in the
                                        // SPRC branch of onActivityResult.
                                        openPermissionsSettings(MyConstants.SPRC)
                                    }

                                    override fun dismissed() {
                                        binding.clPermissionsLayout.visibility = View.VISIBLE
                                        binding.givePermission.setOnClickListener(object :
                                            View.OnClickListener {
                                            override fun onClick(p0: View?) {
                                                handleStoragePermission()
                                            }

                                        })
                                    }

                                })
                        } else {
                            binding.clPermissionsLayout.visibility = View.VISIBLE
                            binding.givePermission.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    handleStoragePermission()
                                }

                            })
                        }
                    } else {
                        binding.clPermissionsLayout.visibility = View.VISIBLE
                        binding.givePermission.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                handleStoragePermission()
                            }

                        })
                    }

                    // Runs after every denied branch above, in addition to whatever layout or
                    // dialog was chosen.
                    historyFragmentsCallBack?.permissionsNotGiven()
                }

            }
        }
    }

    fun openPermissionsSettings(sprc: Int) {
        // A "package" URI built from this app's package name opens this app's own details page in
        // system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, sprc)

    }

    /**
     * Stores one listener and replaces any earlier one; it is cleared again through
     * removeHistoryCallBack.
     */
    fun setHistoryCallBack(historyFragmentsCallBack: HistoryFragmentsCallBacks?) {
        this.historyFragmentsCallBack = historyFragmentsCallBack
    }

    /**
     * Clears the callback only while it is still the given one, so a page destroyed offscreen
     * leaves the callback of the page resumed since.
     */
    fun removeHistoryCallBack(historyFragmentsCallBack: HistoryFragmentsCallBacks?) {
        if (this.historyFragmentsCallBack === historyFragmentsCallBack) this.historyFragmentsCallBack = null
    }

    /**
     * Listener contract: permission denied, file loading finished, and an INSTALL_APPS RESULT_OK result.
     */
    interface HistoryFragmentsCallBacks {
        fun permissionsNotGiven()

        fun loadingTaskCompleted()

        fun appInstalled()
    }

    /**
     * Builds the same Audience Network banner as the splash screen, but its listener callbacks do
     * nothing, so load errors pass silently.
     */
    fun loadFbBannerAd() {
        val adView = AdView(this, resources.getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50)

        // Create an ad listener to get ad events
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


        // Added to topBanner, the container that also receives the mediated AdMob banner in
        // onCreate.
        binding.topBanner.addView(adView)
    }

}
