/*
 * Runs the joining side of a Wi-Fi Direct transfer: it gets location and storage permission,
 * checks that GPS, Wi-Fi and Bluetooth are on, then discovers nearby peers and connects to the one
 * the user taps. onCreate shows ads first when the app came from Play, and only after that walks
 * the permission chain. Discovery itself starts from onResume, through a WifiDirectUtils instance,
 * and only once both permissions are held. Peer lists come back through the
 * WifiDirectActionListener callbacks: the first six peers fill fixed slots in the layout and any
 * others go to a horizontal RecyclerView. A tap opens a non-cancelable waiting dialog and calls
 * connect, and the server and socket fields held statically on WifiDirectUtils are closed and
 * nulled on back, on destroy and on the finish request code.
 */
package com.easy.share.activities.send

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.easy.mobilerechargescanner.permissions.MyPermissions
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
import com.easy.share.R
import com.easy.share.activities.ConnectionProcessing
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.adpaters.WifiDirectDeviceListAdapter
import com.easy.share.ads.IntersAdHelper.Companion.AdLoadCallBack
import com.easy.share.ads.IntersAdHelper.Companion.isAppInstalledFromPlay
import com.easy.share.ads.IntersAdHelper.Companion.showAdmobInterstitial
import com.easy.share.ads.NativeAdHelper.Companion.showAdmobNativeAd
import com.easy.share.broadcasts.MyBroadCast
import com.easy.share.callbacks.WifiDirectActionListener
import com.easy.share.constants.MyConstants
import com.easy.share.constants.MyConstants.Companion.OPONENT_NAME
import com.easy.share.constants.MyConstants.Companion.SELF_NAME
import com.easy.share.constants.MyConstants.Companion.SPRC
import com.easy.share.databinding.ActivityJoinGroupBinding
import com.easy.share.dialogue.MyDialogues.Companion.showPermissionsRequired
import com.easy.share.utils.BluetoothUtils
import com.easy.share.utils.LocationUtils
import com.easy.share.utils.WifiDirectUtils
import com.easy.share.utils.WifiUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

/**
 * The listener overrides below (selfDeviceInfo, deviceInfo, peersAvailable, deviceClicked) are the
 * entry points through which device names, peer lists and list taps reach this screen.
 */
class WifiDirectJoinGroup : AppCompatActivity(), WifiDirectActionListener {
    lateinit var binding: ActivityJoinGroupBinding
    var rc_deviceList: RecyclerView? = null
    var wifiDirectUtils: WifiDirectUtils? = null
    /**
     * Holds only the peers past the sixth. This same list instance is handed to the adapter in
     * initView, so peersAvailable clears and refills it in place. Assigning a new list here would
     * leave the adapter showing the old one.
     */
    var availableP2pDevices = java.util.ArrayList<WifiP2pDevice>()
    var adapterDevice: WifiDirectDeviceListAdapter? = null
    /**
     * Non-null only while the receiver is registered. checkLocationState treats null as "not set
     * up yet", and onPause unregisters it and sets it back to null. As a result, each resume
     * builds a fresh WifiDirectUtils and receiver.
     */
    var locBroadCast: MyBroadCast? = null

    /**
     * The waiting dialog shown while a connection is attempted. It is null when none is showing.
     * decodeData replaces it on every tap.
     */
    var decodingDialogue: Dialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // From Play, the permission chain waits until the interstitial reports adClosed; otherwise
        // it runs at once. initView runs right away in both cases, so the list and adapter exist
        // before any peers can arrive.
        if (isAppInstalledFromPlay(this)) {
            showAdmobNativeAd(this,binding.adFrame)
            showAdmobInterstitial(this, object : AdLoadCallBack {
                override fun adClosed() {
                    checkForPermissions()
                }

            })
        }
        else {
            checkForPermissions()
        }
        initView()
    }


    /**
     * Discovery starts here only when both permissions are already granted. On a first launch the
     * chain started in onCreate asks for them, and discovery begins on a later resume, such as
     * when the system permission dialog closes.
     */
    override fun onResume() {
        super.onResume()
        // Only the reference is dropped here; onPause has already dismissed any dialog that was
        // showing.
        decodingDialogue = null
        if (hasLocationPermission(this)  && hasStoragePermission(this)){
            checkLocationState()
        }
    }

    /**
     * Asks for location first and storage second, and does nothing once both are held. If location
     * is missing, accepting the explanation requests it. Declining moves on to the storage
     * explanation when storage is also missing, and declining that as well ends in
     * bothPermissionsDenied. The permission results re-enter this method, so each pass moves on to
     * the next missing permission.
     */
    private fun checkForPermissions() {
        if (!hasLocationPermission(this)) {
                showLocationExplanation(this, object : ExplanationCallBack {
                    override fun requestPermission() {
                        requestLocationPermission(this@WifiDirectJoinGroup)
                    }

                    override fun denyPermission() {
                      if(!hasStoragePermission(this@WifiDirectJoinGroup)) {
                          showStorageExplanation(this@WifiDirectJoinGroup,object :ExplanationCallBack{
                              override fun requestPermission() {
                                  requestStoragePermission(this@WifiDirectJoinGroup)
                              }

                              override fun denyPermission() {
                                  bothPermissionsDenied()
                              }

                          })
                      }
                        else if(!hasLocationPermission(this@WifiDirectJoinGroup)){
                          bothPermissionsDenied()
                      }
                    }
                })
        } else {
            if (!hasStoragePermission(this)){
                showStorageExplanation(this,object :ExplanationCallBack{
                    override fun requestPermission() {
                        MyPermissions.requestStoragePermission(this@WifiDirectJoinGroup)
                    }

                    override fun denyPermission() {
                        bothPermissionsDenied()
                    }

                })
            }
        }
    }

    /**
     * Retry opens WifiDirectCreateGroup and closes this screen; exit only finishes this activity.
     */
    fun bothPermissionsDenied() {
        showPermissionsRequired(this,"This app needs following permissions in order to discover nearby devices and share data.\n1.Location permission\n2.Storage Permission",object : PermissionsDeniedCallBack {
            override fun retryPermissions() {
                val i = Intent(this@WifiDirectJoinGroup, WifiDirectCreateGroup::class.java)
                startActivity(i)
                finish()
            }
            override fun exitApp() {
                finish()
            }
        })

    }

    /**
     * If GPS, Wi-Fi or Bluetooth is off, control passes to ConnectionProcessing, this screen
     * finishes, and no discovery starts.
     */
    fun checkLocationState() {
        if (!LocationUtils.isGpsOn(this) || !WifiUtils.isWifiEnabled(this) || !BluetoothUtils.isBluetoothOn(
                this
            )){
            startConnectionProcessingActivity()
            return
        }
        // Runs on the first call after each resume. It creates WifiDirectUtils and registers one
        // receiver for the location-provider, Wi-Fi-state and Bluetooth-state broadcasts, so
        // toggling any of these while on this screen reaches MyBroadCast.
        if (locBroadCast == null) {
            wifiDirectUtils = WifiDirectUtils(this)
            wifiDirectUtils?.removeGroup()
            locBroadCast = MyBroadCast()
            val intentFilter =
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)


            registerReceiver(locBroadCast, intentFilter)
        }
        decodingDialogue = null
            // The role flag is set to false before resumed and discoverPeers, and all three run on
            // every pass through this method, not only when the receiver is first set up.
            wifiDirectUtils?.setGroupCreator(false)
            wifiDirectUtils?.resumed()
            wifiDirectUtils?.discoverPeers()

    }

    private fun startConnectionProcessingActivity() {
        val i = Intent(this, ConnectionProcessing::class.java)
        startActivity(i)
        finish()
    }


    /**
     * Peers scroll horizontally, and the adapter is bound to availableP2pDevices itself, which is
     * why that list must never be replaced.
     */
    private fun initView() {
        rc_deviceList = this.findViewById(R.id.rv_deviceList)
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        rc_deviceList?.layoutManager = llm
        adapterDevice = WifiDirectDeviceListAdapter(this, availableP2pDevices)
        rc_deviceList?.adapter = adapterDevice
    }

    /**
     * The socket fields live statically on WifiDirectUtils, so they outlast this activity. Each
     * one is closed before it is nulled, so nothing still open is left behind for the next screen.
     * removeGroup and the dialog dismissal follow, and super.onDestroy comes last.
     */
    override fun onDestroy() {
        WifiDirectUtils.server?.close()
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.clientSocket?.close()
        WifiDirectUtils.clientSocket = null
        WifiDirectUtils.server = null
        WifiDirectUtils.socket = null
        wifiDirectUtils?.removeGroup()
        decodingDialogue?.dismiss()
        decodingDialogue = null
        super.onDestroy()
    }


    /**
     * Stores this device's own name in the shared SELF_NAME field. deviceInfo below does the same
     * and ignores the address and status it is given.
     */
    override fun selfDeviceInfo(device: WifiP2pDevice) {
        SELF_NAME = device.deviceName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // FINISH_ACTIVITY_CODE returns from the transfer screen. The shared sockets are released and
        // this screen finishes, so the user does not land back on the peer list.
        if (requestCode == MyConstants.FINISH_ACTIVITY_CODE) {
            WifiDirectUtils.server?.close()
            WifiDirectUtils.socket?.close()
            WifiDirectUtils.clientSocket?.close()
            WifiDirectUtils.clientSocket = null
            WifiDirectUtils.server = null
            WifiDirectUtils.socket = null
            finish()
        } else if (requestCode == MyConstants.PERMISSIONS_ACTIVITY) {
            // PERMISSIONS_ACTIVITY returns from the location settings screen, and discovery restarts
            // only if GPS was actually turned on.
            if (LocationUtils.isGpsOn(this))
                wifiDirectUtils?.discoverPeers()
        }
        else if (requestCode == SPRC) {
            // Covers a return from app settings opened with SPRC. If location permission is now
            // held, the panel is hidden and the chain re-runs. Otherwise the panel stays up with
            // the location message and a button that re-runs the chain.
            if (hasLocationPermission(this)) {
                binding.clPermissionsLayout.visibility =View.GONE
                checkForPermissions()
            } else {
                binding.clPermissionsLayout.visibility =View.VISIBLE
                binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.location_permission_Create_group_msg)
                binding.givePermission.setOnClickListener {
                    checkForPermissions()
                }
            }
        }
        else if (requestCode == MyConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            checkForPermissions()
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When storage is granted, only the panel is hidden here. Discovery then starts through
        // onResume rather than from this callback.
        if (requestCode == SPRC) {
            if (!hasStoragePermission(this)){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial, shouldShowRequestPermissionRationale returns false only when
                    // the user chose not to be asked again. In that case only the settings screen
                    // can grant the permission, so the rationale offers it. An empty permissions
                    // array, as with an interrupted request, falls to the else branch.
                    if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                        showStorageRational(this,object :MyPermissions.RationalCallback{
                            override fun openSettings() {
                                openPermissionsSettings(SPRC)
                            }

                            // Closing the rationale without opening settings leaves the panel up
                            // with the storage message. Its button restarts the whole chain.
                            override fun dismissed() {
                                binding.clPermissionsLayout.visibility =View.VISIBLE
                                binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.Storage_permission_Create_group_msg)
                                binding.givePermission.setOnClickListener {
                                    checkForPermissions()
                                }
                            }

                        })

                    } else {
                        binding.clPermissionsLayout.visibility =View.VISIBLE
                        binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.Storage_permission_Create_group_msg)
                        binding.givePermission.setOnClickListener {
                            checkForPermissions()
                        }
                    }
                }
            }
            else {
                binding.clPermissionsLayout.visibility =View.GONE
            }
        }
        else if (requestCode == MyConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. Empty arrays, as with an interrupted request,
            // count as a denial.
            if (grantResults.isNotEmpty() && permissions.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.clPermissionsLayout.visibility =View.GONE
                // Location is granted, so re-running the chain moves on to the storage check.
                checkForPermissions()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Same test as in the storage branch: false after a denial means "don't ask
                // again", so the rationale offers settings under the location request code.
                if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                    showLocationRational(this,object :MyPermissions.RationalCallback{
                        override fun openSettings() {
                            openPermissionsSettings(MyConstants.LOCATION_PERMISSION_REQUEST_CODE)
                        }

                        override fun dismissed() {
                            binding.clPermissionsLayout.visibility =View.VISIBLE
                            binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.location_permission_Create_group_msg)
                            binding.givePermission.setOnClickListener {
                                checkForPermissions()
                            }
                        }

                    })

                } else {
                    binding.clPermissionsLayout.visibility =View.VISIBLE
                    binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.location_permission_Create_group_msg)
                    binding.givePermission.setOnClickListener {
                        // Unlike the other panel buttons, this one requests location directly and
                        // skips the explanation dialog. When location is already granted, it does
                        // nothing.
                        if (!hasLocationPermission(this@WifiDirectJoinGroup)) requestLocationPermission(this@WifiDirectJoinGroup)
                    }
                }
            }
            else {
                binding.clPermissionsLayout.visibility =View.VISIBLE
                binding.tvPermissionDetails.text =applicationContext.resources.getString(R.string.location_permission_Create_group_msg)
                binding.givePermission.setOnClickListener {
                    if (!hasLocationPermission(this@WifiDirectJoinGroup)) requestLocationPermission(this@WifiDirectJoinGroup)
                }
            }
        }
    }

    /**
     * Opens this app's details page in system settings. The caller's request code is passed
     * through, so onActivityResult can tell which permission the user went to change.
     */
    private fun openPermissionsSettings(code: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, code)
    }

    /**
     * Uses the same socket teardown as onDestroy, before the default back handling. When onDestroy
     * runs afterwards, the fields are already null and its ?. calls skip them.
     */
    public override fun onBackPressed() {
        WifiDirectUtils.server?.close()
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.clientSocket?.close()
        WifiDirectUtils.clientSocket = null
        WifiDirectUtils.server = null
        WifiDirectUtils.socket = null
        super.onBackPressed()
    }

    /**
     * For example, 8 peers fill slots 0–5 and put the last 2 in availableP2pDevices for the
     * adapter. With 0 peers, tvTap stays GONE and every slot stays hidden.
     */
    override fun peersAvailable(deviceList: Collection<WifiP2pDevice>) {
        // Hidden first and shown again inside the loop for each peer, so it ends up visible only
        // when at least one peer came back.
        binding.tvTap.visibility = View.GONE
        availableP2pDevices.clear()
        // Copied into an ArrayList because a Collection has no index access, and the loop below
        // needs indices to pick a slot.
        val tempList = java.util.ArrayList<WifiP2pDevice>()
        tempList.addAll(deviceList)

        // Make sure to clear previous views
        clearPeersView()

        for (i in tempList.indices) {
            binding.tvTap.visibility = View.VISIBLE
            if (i<6){
                initEndPoint(tempList[i],i)
            }
            else
            {
                availableP2pDevices.add(tempList[i])
            }
        }
        // INVISIBLE rather than GONE keeps the list's layout space when it has no extra peers, so
        // the slot views do not shift.
        if (availableP2pDevices.size > 0)
            binding.rvDeviceList.visibility = View.VISIBLE
        else
            binding.rvDeviceList.visibility = View.INVISIBLE
        // The whole list is reported as changed because it was cleared and refilled from scratch.
        adapterDevice?.notifyDataSetChanged()
    }

    /**
     * Shows slot number position, writes the peer's name into it and replaces its click listener,
     * so a tap always connects to the peer placed there in the latest round. A null device leaves
     * the name empty and makes taps do nothing. Positions outside 0 to 5 change nothing.
     */
    private fun initEndPoint(device: WifiP2pDevice?, position: Int) {
         if (position == 0) {
            binding.clPeer1.visibility = View.VISIBLE
            binding.tvP1.text = device?.deviceName

            binding.clPeer1.setOnClickListener {
                device?.let {
                    // The dialog is created before connect is called, so the user sees the wait
                    // message while the connection is attempted. OPONENT_NAME records the chosen
                    // peer for the screens that follow.
                    decodeData()
                    wifiDirectUtils?.connect(it)
                    OPONENT_NAME = it.deviceName
                    // Handler() uses the current thread's looper, which is the main thread in a
                    // click listener. After 30000 ms it dismisses whichever dialog
                    // decodingDialogue refers to at that moment.
                    Handler().postDelayed({
                        decodingDialogue?.dismiss()
                    }, 30000)
                }
            }
        } else if (position == 1) {
            binding.clPeer2.visibility = View.VISIBLE
             binding.tvP2.text = device?.deviceName
             binding.clPeer2.setOnClickListener {
                 device?.let {
                     decodeData()
                     wifiDirectUtils?.connect(it)
                     OPONENT_NAME = it.deviceName
                     Handler().postDelayed({
                         decodingDialogue?.dismiss()
                     }, 30000)
                 }
             }
        } else if (position == 2) {
            binding.clPeer3.visibility = View.VISIBLE
             binding.tvP3.text = device?.deviceName
             binding.clPeer3.setOnClickListener {
                 device?.let {
                     decodeData()
                     wifiDirectUtils?.connect(it)
                     OPONENT_NAME = it.deviceName
                     Handler().postDelayed({
                         decodingDialogue?.dismiss()
                     }, 30000)
                 }
             }
        } else if (position == 3) {
            binding.clPeer4.visibility = View.VISIBLE
             binding.tvP4.text = device?.deviceName
             binding.clPeer4.setOnClickListener {
                 device?.let {
                     decodeData()
                     wifiDirectUtils?.connect(it)
                     OPONENT_NAME = it.deviceName
                     Handler().postDelayed({
                         decodingDialogue?.dismiss()
                     }, 30000)
                 }
             }
        } else if (position == 4) {
            binding.clPeer5.visibility = View.VISIBLE
             binding.tvP5.text = device?.deviceName
             binding.clPeer5.setOnClickListener {
                 device?.let {
                     decodeData()
                     wifiDirectUtils?.connect(it)
                     OPONENT_NAME = it.deviceName
                     Handler().postDelayed({
                         decodingDialogue?.dismiss()
                     }, 30000)
                 }
             }
        } else if (position == 5) {
            binding.clPeer6.visibility = View.VISIBLE
             binding.tvP6.text = device?.deviceName
             binding.clPeer6.setOnClickListener {
                 device?.let {
                     decodeData()
                     wifiDirectUtils?.connect(it)
                     OPONENT_NAME = it.deviceName
                     Handler().postDelayed({
                         decodingDialogue?.dismiss()
                     }, 30000)
                 }
             }
        }

    }

    override fun deviceInfo(deviceName: String, deviceAddress: String, status: Int) {
        SELF_NAME = deviceName
    }

    /**
     * Uses INVISIBLE so the six slots keep their positions. The ?. calls skip any slot view
     * missing from the layout.
     */
    private fun clearPeersView() {
        findViewById<View>(R.id.cl_peer1)?.visibility =
            View.INVISIBLE
        findViewById<View>(R.id.cl_peer2)?.visibility =
            View.INVISIBLE
        findViewById<View>(R.id.cl_peer3)?.visibility =
            View.INVISIBLE
        findViewById<View>(R.id.cl_peer4)?.visibility =
            View.INVISIBLE
        findViewById<View>(R.id.cl_peer5)?.visibility =
            View.INVISIBLE
        findViewById<View>(R.id.cl_peer6)?.visibility =
            View.INVISIBLE
    }

    private fun showPeers(index: Int, device: WifiP2pDevice) {
       var constraintLayout : ConstraintLayout? = null
        if (index == 0) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer1)
           constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p1).text = device.deviceName
        } else if (index == 1) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer2)
            constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p2).text = device.deviceName
        } else if (index == 2) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer3)
            constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p3).text = device.deviceName
        } else if (index == 3) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer4)
            constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p4).text = device.deviceName
        } else if (index == 4) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer5)
            constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p5).text = device.deviceName
        } else if (index == 5) {
             constraintLayout =
                 findViewById<ConstraintLayout>(R.id.cl_peer6)
            constraintLayout.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_p6).text = device.deviceName
        }
        constraintLayout?.let {
            it.setOnClickListener {
                device?.let {
                    decodeData()
                    wifiDirectUtils?.connect(it)
                    Handler().postDelayed({
                        decodingDialogue?.dismiss()
                    }, 30000)
                }
            }
        }

    }


    /**
     * Undoes what onResume and checkLocationState set up: the dialog, the WifiDirectUtils resumed
     * state, peer discovery and the broadcast receiver. The receiver is unregistered only when
     * registered, and nulling it makes the next resume register it again.
     */
    public override fun onPause() {
        decodingDialogue?.dismiss()
        decodingDialogue = null
        wifiDirectUtils?.paused()
        wifiDirectUtils?.stopPeerDiscovery()
        if (locBroadCast != null) {
            unregisterReceiver(locBroadCast)
            locBroadCast = null
        }
        super.onPause()
    }

    /**
     * Works like a slot tap, but the dialog is dismissed after 10000 ms instead of 30000, and
     * OPONENT_NAME is not set.
     */
    override fun deviceClicked(device: WifiP2pDevice) {
        decodeData()
        wifiDirectUtils?.connect(device)
        Handler().postDelayed({
            decodingDialogue?.dismiss()
        }, 10000)
    }

    /**
     * Builds a new dialog on every call and overwrites the previous reference. Because it cannot
     * be cancelled, the user cannot back out of it; only the delayed dismissals, onPause and
     * onDestroy close it.
     */
    fun decodeData() {
        decodingDialogue = Dialog(this)
        decodingDialogue?.setCancelable(false)
        decodingDialogue?.setContentView(R.layout.db_decoding_data)
        // The window background is made transparent, so only the db_decoding_data layout's own
        // background is drawn.
        decodingDialogue!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val msg = decodingDialogue?.findViewById<TextView>(R.id.tv_deco_msg)
        msg?.text = "Please wait while we establish Connection"
        decodingDialogue?.show()
    }

    fun loadFbBannerAd(){

        val adView = AdView(this, resources.getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50)
        val adListener: AdListener = object : AdListener {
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
        adView.loadAd(adView.buildLoadAdConfig()?.withAdListener(adListener)?.build())

        binding.topBanner.addView(adView)

    }

}
