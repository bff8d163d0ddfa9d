/*
 * Runs the receiving side's group-creation screen for Wi-Fi Direct. It first makes sure location
 * and storage permissions are held, using explanation dialogs, system requests and an in-layout
 * panel with a retry button. Once both are held and GPS, Wi-Fi and Bluetooth are all on, it builds
 * a WifiDirectUtils, removes any existing group, registers a receiver for location-provider, Wi-Fi
 * and Bluetooth state changes, marks this device as group creator and starts peer discovery. If
 * any of those three is off, it hands over to ConnectionProcessing instead. onPause undoes the
 * receiver and discovery so the next onResume sets them up again. Back press and the
 * FINISH_ACTIVITY_CODE result both close and clear the sockets held in WifiDirectUtils' companion.
 */
package com.easy.share.activities.receive

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.hasLocationPermission
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.hasStoragePermission
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.requestLocationPermission
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.requestStoragePermission
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.showLocationExplanation
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.showLocationRational
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.showStorageExplanation
import com.easy.mobilerechargescanner.permissions.MyPermissions.Companion.showStorageRational
import com.easy.mobilerechargescanner.permissions.MyPermissions.ExplanationCallBack
import com.easy.mobilerechargescanner.permissions.MyPermissions.PermissionsDeniedCallBack
import com.easy.mobilerechargescanner.permissions.MyPermissions.RationalCallback
import com.easy.share.R
import com.easy.share.activities.ConnectionProcessing
import com.easy.share.ads.IntersAdHelper.Companion.AdLoadCallBack
import com.easy.share.ads.IntersAdHelper.Companion.isAppInstalledFromPlay
import com.easy.share.ads.IntersAdHelper.Companion.showAdmobInterstitial
import com.easy.share.ads.NativeAdHelper.Companion.showAdmobNativeAd
import com.easy.share.broadcasts.MyBroadCast
import com.easy.share.callbacks.WifiDirectActionListener
import com.easy.share.constants.MyConstants
import com.easy.share.constants.MyConstants.Companion.SPRC
import com.easy.share.databinding.ActivityCreateGroupBinding
import com.easy.share.dialogue.MyDialogues.Companion.showPermissionsRequired
import com.easy.share.utils.BluetoothUtils
import com.easy.share.utils.LocationUtils.Companion.isGpsOn
import com.easy.share.utils.WifiDirectUtils
import com.easy.share.utils.WifiDirectUtils.Companion.clientSocket
import com.easy.share.utils.WifiDirectUtils.Companion.server
import com.easy.share.utils.WifiDirectUtils.Companion.socket
import com.easy.share.utils.WifiUtils.Companion.isWifiEnabled
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

class WifiDirectCreateGroup : AppCompatActivity(), WifiDirectActionListener {

    /**
     * Stays null until checkLocationState finds GPS, Wi-Fi and Bluetooth all on. Every call on it
     * goes through ?., so lifecycle calls made before then do nothing.
     */
    var wifiDirectUtils: WifiDirectUtils? = null
    /**
     * Non-null exactly while the receiver is registered. checkLocationState uses it as its
     * "already set up" flag, and onPause unregisters the receiver and resets it to null.
     */
    var locBroadCast: MyBroadCast? = null
    lateinit var binding: ActivityCreateGroupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only for Play installs does the permission flow wait for the interstitial's adClosed
        // callback. Other installs start it at once.
        if (isAppInstalledFromPlay(this)) {
            showAdmobNativeAd(this, binding.adFrame)
            showAdmobInterstitial(this, object : AdLoadCallBack {
                override fun adClosed() {
                    checkForPermissions()
                }
            })
        } else {
            checkForPermissions()
        }


    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on a first launch without permissions
        // nothing starts here. Setup begins on a later resume, for example after a permission
        // dialog or the settings screen returns.
        if (hasLocationPermission(this) &&
            hasStoragePermission(this)
        )
            checkLocationState()
    }

    /**
     * Asks for location first, then storage. Accepting the location explanation fires the system
     * request; its result reaches onRequestPermissionsResult, which on a grant calls back here to
     * reach the storage branch. Declining location moves straight to the storage explanation, or
     * to bothPermissionsDenied if storage is already held. With both permissions held this does
     * nothing, and device setup is left to onResume.
     */
    fun checkForPermissions() {
        if (!hasLocationPermission(this)) {
            showLocationExplanation(this@WifiDirectCreateGroup, object :
                ExplanationCallBack {
                override fun requestPermission() {
                    requestLocationPermission(this@WifiDirectCreateGroup)
                }

                override fun denyPermission() {

                    if (!hasStoragePermission(this@WifiDirectCreateGroup)) {

                        showStorageExplanation(this@WifiDirectCreateGroup, object :
                            ExplanationCallBack {
                            override fun requestPermission() {
                                requestStoragePermission(this@WifiDirectCreateGroup)
                            }

                            override fun denyPermission() {
                                bothPermissionsDenied()
                            }

                        })

                    } else {

                        if (!hasLocationPermission(this@WifiDirectCreateGroup)) {
                            bothPermissionsDenied()
                        }
                    }
                }

            })

        } else {
            if (!hasStoragePermission(this@WifiDirectCreateGroup)) {

                showStorageExplanation(this@WifiDirectCreateGroup, object :
                    ExplanationCallBack {
                    override fun requestPermission() {
                        requestStoragePermission(this@WifiDirectCreateGroup)
                    }

                    override fun denyPermission() {
                        bothPermissionsDenied()
                    }

                })
            }
        }
    }


    /**
     * Retry starts a new instance of this activity and finishes the current one, so onCreate's
     * whole flow runs again from the start. Exit only finishes this screen.
     */
    fun bothPermissionsDenied() {
        showPermissionsRequired(
            this@WifiDirectCreateGroup,
            "This app needs following permissions in order to discover nearby devices and share data.\n1.Location permission\n2.Storage Permission",
            object :
                PermissionsDeniedCallBack {
                override fun retryPermissions() {
                    val i = Intent(
                        this@WifiDirectCreateGroup,
                        WifiDirectCreateGroup::class.java
                    )
                    startActivity(i)
                    finish()
                }

                override fun exitApp() {
                    finish()
                }

            })
    }

    /**
     * Tells the utils it is paused and stops discovery. The receiver is unregistered only if one
     * was registered, because unregisterReceiver throws for a receiver that is not registered.
     * Clearing the field lets checkLocationState build a fresh setup on the next resume.
     */
    override fun onPause() {
        wifiDirectUtils?.paused()
        wifiDirectUtils?.stopPeerDiscovery()
        if (locBroadCast != null) {
            unregisterReceiver(locBroadCast)
        }
        locBroadCast = null
        super.onPause()
    }

    /**
     * Handles two request codes. SPRC re-reads the real storage state rather than grantResults.
     * The location code trusts grantResults[0], and on a grant it re-enters checkForPermissions so
     * the storage step follows.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage result. If storage is still missing on M or later, the next step depends on the
        // rationale flag. When no rationale should be shown, the denial is treated as permanent
        // and the storage rationale dialog offers the settings screen; closing that dialog shows
        // the in-layout panel instead. Below M, nothing is shown here.
        if (requestCode == SPRC) {
            if (!hasStoragePermission(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // user denied with "never ask again": explain and direct to the app settings
                        showStorageRational(this, object : RationalCallback {
                            override fun openSettings() {
                                openPermissionsSettings(SPRC)
                            }

                            override fun dismissed() {
                                binding.clPermissionsLayout.visibility = View.VISIBLE
                                binding.tvPermissionDetails.text =
                                    applicationContext.resources.getString(R.string.Storage_permission_Create_group_msg)

                                binding.givePermission.setOnClickListener {
                                    checkForPermissions()
                                }

                            }

                        })
                    } else {
                        //Show Custom UI to Enable in order to Proceed further
                        binding.clPermissionsLayout.visibility = View.VISIBLE
                        binding.tvPermissionDetails.text =
                            applicationContext.resources.getString(R.string.Storage_permission_Create_group_msg)

                        binding.givePermission.setOnClickListener {
                            checkForPermissions()
                        }
                    }
                }

            } else {
                binding.clPermissionsLayout.visibility = View.GONE

            }
        } else if (requestCode == MyConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            //Ask For Location Permission
            if (grantResults.isNotEmpty() && permissions.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // permission was granted
                binding.clPermissionsLayout.visibility = View.GONE

                checkForPermissions()
            } else {
                // Location denied. The three branches all show the location panel, but they differ
                // in what its button does and in whether the settings dialog comes first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // user denied with "never ask again": explain and direct to the app settings
                        showLocationRational(this@WifiDirectCreateGroup, object : RationalCallback {
                            override fun openSettings() {
                                openPermissionsSettings(MyConstants.LOCATION_PERMISSION_REQUEST_CODE)
                            }

                            override fun dismissed() {
                                binding.clPermissionsLayout.visibility = View.VISIBLE
                                binding.tvPermissionDetails.text =
                                    applicationContext.resources.getString(R.string.location_permission_Create_group_msg)

                                binding.givePermission.setOnClickListener {
                                    checkForPermissions()
                                }

                            }

                        })


                    } else {
                        //Show Custom UI to Enable Location in order to Proceed further
                        binding.clPermissionsLayout.visibility = View.VISIBLE
                        binding.tvPermissionDetails.text =
                            applicationContext.resources.getString(R.string.location_permission_Create_group_msg)

                        // This button calls requestLocationPermission directly, so the explanation
                        // dialog that checkForPermissions would show is skipped.
                        binding.givePermission.setOnClickListener {
                            if (!hasLocationPermission(this@WifiDirectCreateGroup)) {
                                requestLocationPermission(this@WifiDirectCreateGroup)
                            }
                        }
                    }
                } else {
                    //Show Custom UI to Enable Location in order to Proceed further
                    binding.clPermissionsLayout.visibility = View.VISIBLE
                    binding.tvPermissionDetails.text =
                        applicationContext.resources.getString(R.string.location_permission_Create_group_msg)

                    binding.givePermission.setOnClickListener {
                        if (!hasLocationPermission(this@WifiDirectCreateGroup)) {
                            requestLocationPermission(this@WifiDirectCreateGroup)
                        }
                    }
                }

            }
        }

    }

    /**
     * Opens this app's system details page. The request code is passed through so onActivityResult
     * can tell whether the user went there to fix storage (SPRC) or location.
     */
    fun openPermissionsSettings(sprc: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, sprc)

    }

    /**
     * Removes the group on the way out, if WifiDirectUtils was ever built.
     */
    override fun onDestroy() {
        super.onDestroy()
        wifiDirectUtils?.removeGroup()
    }

    /**
     * Needs all three of GPS, Wi-Fi and Bluetooth on. If any is off, this screen is replaced by
     * ConnectionProcessing and finished.
     */
    fun checkLocationState() {
        if (isGpsOn(this) && isWifiEnabled(this) && BluetoothUtils.isBluetoothOn(this)) {
            // Because onPause clears locBroadCast, each resume after a pause builds a new
            // WifiDirectUtils and registers the receiver again. Two resumes with no pause between
            // them skip this block, so the receiver is never registered twice.
            if (locBroadCast == null) {
                wifiDirectUtils = WifiDirectUtils(this)
                wifiDirectUtils!!.removeGroup()
                locBroadCast = MyBroadCast()
                val intentFilter = IntentFilter()
                intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                registerReceiver(locBroadCast, intentFilter)
            }

            // These run on every call, including repeated resumes, so discovery is restarted each
            // time the screen comes back.
            wifiDirectUtils?.setGroupCreator(true)
            wifiDirectUtils?.resumed()
            wifiDirectUtils?.discoverPeers()
        } else {
            startConnectionProcessingActivity()
        }

    }

    private fun startConnectionProcessingActivity() {
        val i = Intent(
            this,
            ConnectionProcessing::class.java
        )
        startActivity(i)
        finish()
    }

    /**
     * Maps WifiP2pDevice status constants to display labels. For example, WifiP2pDevice.CONNECTED
     * (0) returns "Connected", while a value outside the five known constants, such as 7, falls
     * through to "Unknown".
     */
    fun getDeviceStatus(deviceStatus: Int): String {
        when (deviceStatus) {
            WifiP2pDevice.AVAILABLE -> return "Usable"
            WifiP2pDevice.CONNECTED -> return "Connected"
            WifiP2pDevice.FAILED -> return "Lose"
            WifiP2pDevice.INVITED -> return "Inviting"
            WifiP2pDevice.UNAVAILABLE -> return "Unavailable"
            else -> {}
        }
        return "Unknown"
    }

    /**
     * Fills this device's own name, address and status label. findViewById returns null when an id
     * is absent from the layout, and the ?. then skips that update.
     */
    override fun selfDeviceInfo(wifiP2pDevice: WifiP2pDevice) {
        findViewById<TextView>(R.id.tv_myDeviceName)?.text = wifiP2pDevice.deviceName
        findViewById<TextView>(R.id.tv_myDeviceAddress)?.text = wifiP2pDevice.deviceAddress
        findViewById<TextView>(R.id.tv_myDeviceStatus)?.text =
            getDeviceStatus(wifiP2pDevice.status)
    }


    /**
     * Results from screens this activity started. They are told apart only by request code, and
     * one of those codes (SPRC) is shared with the storage permission request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A downstream screen asked for everything to end. The shared server and sockets are
        // closed before this screen finishes.
        if (requestCode == MyConstants.FINISH_ACTIVITY_CODE) {
            if (server != null) {
                server!!.close()
            }
            if (socket != null) {
                socket!!.close()
            }
            if (clientSocket != null) {
                clientSocket!!.close()
            }
            // Nulled after closing so later users of the companion fields see no socket at all,
            // rather than one that is already closed.
            clientSocket = null
            server = null
            socket = null
            finish()
        } else if (requestCode == MyConstants.PERMISSIONS_ACTIVITY) {

            // Discovery is restarted only when GPS is on, and only if WifiDirectUtils already
            // exists.
            if (isGpsOn(this))
                wifiDirectUtils?.discoverPeers()

        } else if (requestCode == SPRC) {
            // Returning from the settings page opened for SPRC, this checks location permission.
            // If it is held, the panel is hidden and the check chain runs again; if not, the
            // location panel is shown with a retry button.
            if (hasLocationPermission(this)) {
                binding.clPermissionsLayout.visibility = View.GONE

                checkForPermissions()
            } else {
                //Show Custom UI to Enable Location in order to Proceed further
                binding.clPermissionsLayout.visibility = View.VISIBLE
                binding.tvPermissionDetails.text =
                    applicationContext.resources.getString(R.string.location_permission_Create_group_msg)

                binding.givePermission.setOnClickListener {
                    checkForPermissions()
                }
            }
        } else if (requestCode == MyConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            // Back from the settings page opened for location, whatever the outcome, the whole
            // permission chain is run again.
            checkForPermissions()
        }
    }

    override fun onBackPressed() {
        // This is the same teardown as FINISH_ACTIVITY_CODE. The shared sockets are closed and
        // cleared before the default back handling finishes the activity.
        if (server != null) {
            server!!.close()
        }
        if (socket != null) {
            socket!!.close()
        }
        if (clientSocket != null) {
            clientSocket!!.close()
        }
        clientSocket = null
        server = null
        socket = null
        super.onBackPressed()
    }

    /**
     * Builds a Facebook 50-dp banner from the fb_banner_ad string and adds it to topBanner. Its
     * listener methods are all empty, so errors and clicks are ignored.
     */
    fun loadFbBannerAd() {
        val adView = com.facebook.ads.AdView(
            this,
            resources.getString(R.string.fb_banner_ad),
            com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        val listener: com.facebook.ads.AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
            }

            override fun onAdLoaded(ad: Ad) {
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }
        }

        // Request an ad
        val loadAdConfig = adView.buildLoadAdConfig()?.withAdListener(listener)?.build()
        adView.loadAd(loadAdConfig)
        binding.topBanner.addView(adView)
    }

    /**
     * Peer lists, device info and device clicks from WifiDirectActionListener are ignored on this
     * screen. Only selfDeviceInfo updates the UI.
     */
    override fun peersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {

    }

    override fun deviceInfo(name: String, address: String, status: Int) {


    }

    override fun deviceClicked(device: WifiP2pDevice) {

    }
}
