/*
 * Shows which of GPS, Wi‑Fi and Bluetooth are on and lets the user turn each one on, then moves on
 * to the transfer screen once all three are on. updateUI reads each radio's state, shows either
 * its enabled or its disabled view, and makes a tap on a disabled view ask the matching helper to
 * switch it on. When all three are on, it opens the group-creating screen if no files are queued,
 * or the group-joining screen if there are, and then closes itself. A receiver for
 * location-provider, Bluetooth-state and Wi‑Fi-state broadcasts is registered in onCreate and
 * removed in onDestroy.
 */
package com.easy.share.activities

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.WifiDirectJoinGroup
import com.easy.share.ads.IntersAdHelper
import com.easy.share.broadcasts.MyBroadCast
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.ActivityConnectionProcessingBinding
import com.easy.share.utils.BluetoothUtils
import com.easy.share.utils.LocationUtils
import com.easy.share.utils.WifiUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class ConnectionProcessing : AppCompatActivity() {
    /**
     * Stays null until registerMyBroadCast runs, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private var myBroadcastReceiver: MyBroadCast? = null
    private lateinit var binding: ActivityConnectionProcessingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectionProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The bottom banner is loaded only when the helper reports a Play install; otherwise the
        // container stays empty.
        if (IntersAdHelper.isAppInstalledFromPlay(this))
            IntersAdHelper.loadMediatedAdmobBanner(this, binding.bottomBanner)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        // If all three radios are already on, updateUI starts the next screen and calls finish
        // here, but onCreate still goes on to register the receiver, which onDestroy then removes.
        updateUI()
        registerMyBroadCast()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun registerMyBroadCast() {
        myBroadcastReceiver = MyBroadCast()
        val intentFilter = IntentFilter()
        // The three actions match the three states that updateUI checks.
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        registerReceiver(myBroadcastReceiver,intentFilter)
    }

    fun updateUI() {
        // count tallies how many of the three radios are on, from 0 to 3. For example, GPS on,
        // Wi‑Fi on and Bluetooth off gives 2, so Bluetooth's disabled view shows and no navigation
        // happens.
        var count = 0;
        if (LocationUtils.isGpsOn(this)) {
            count++
            binding.gpsEnabled.visibility = View.VISIBLE
            binding.gpsDisabled.visibility = View.GONE
        } else {
            binding.gpsEnabled.visibility = View.GONE
            binding.gpsDisabled.visibility = View.VISIBLE
        }
        // The enabled indicators get no-op listeners; only the disabled ones trigger a turn-on
        // request.
        binding.gpsEnabled.setOnClickListener { v: View? -> }
        binding.gpsDisabled.setOnClickListener { v: View? ->
            LocationUtils.turnGpsOn(
                this
            )
        }

        if (WifiUtils.isWifiEnabled(this)) {
            count++
            binding.wifiEnabled.visibility = View.VISIBLE
            binding.wifiDisabled.visibility = View.GONE
        } else {
            binding.wifiEnabled.visibility = View.GONE
            binding.wifiDisabled.visibility = View.VISIBLE
        }
        binding.wifiEnabled.setOnClickListener {
        }
        binding.wifiDisabled.setOnClickListener {
            WifiUtils.changeWifiState(this,true)
        }

        if (BluetoothUtils.isBluetoothOn(this)) {
            count++
            binding.bluetoothEnabled.visibility = View.VISIBLE
            binding.bluetoothDisabled.visibility = View.GONE
        } else {
            binding.bluetoothEnabled.visibility = View.GONE
            binding.bluetoothDisabled.visibility = View.VISIBLE
        }
        binding.bluetoothEnabled.setOnClickListener { v: View? -> }
        binding.bluetoothDisabled.setOnClickListener { v: View? ->
            BluetoothUtils.turnBluetoothOn(
                this
            )
        }

        // The screen is left only when every check above has added one.
        if (count == 3) {
            // An empty FILES_TO_SHARE means nothing is queued to send, so this device receives by
            // creating the group; with files queued, it sends by joining one.
            if (MyConstants.FILES_TO_SHARE.isEmpty()) {
                startActivity(Intent(this, WifiDirectCreateGroup::class.java))
            } else {
                startActivity(Intent(this, WifiDirectJoinGroup::class.java))
            }
            // finish drops this screen, so back from the next screen does not return here.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request codes of the GPS, Bluetooth and Wifi prompts
        if (requestCode == MyConstants.REQUEST_LOCATION_TURN_ON) {
            if (LocationUtils.isGpsOn(this)) {
                binding.gpsEnabled.visibility = View.VISIBLE
                binding.gpsDisabled.visibility = View.GONE
            }
        } else if (requestCode == MyConstants.REQUEST_BLUETOOTH_TURN_ON) {
            if (BluetoothUtils.isBluetoothOn(this)) {
                binding.bluetoothEnabled.visibility = View.VISIBLE
                binding.bluetoothDisabled.visibility = View.GONE
            }
        }else if (requestCode == MyConstants.REQUEST_WIFI_TURN_ON) {
            if (WifiUtils.isWifiEnabled(this)) {
                binding.wifiEnabled.visibility = View.VISIBLE
                binding.wifiDisabled.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        // Back with all three radios on acts like completion and routes the same way updateUI
        // does; otherwise it just closes the screen.
        if (LocationUtils.isGpsOn(this) && WifiUtils.isWifiEnabled(this) && BluetoothUtils.isBluetoothOn(this)) {
            if (MyConstants.FILES_TO_SHARE.isEmpty()) {
                startActivity(Intent(this, WifiDirectCreateGroup::class.java))
            } else {
                startActivity(Intent(this, WifiDirectJoinGroup::class.java))
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * Closes the screen only when Wi‑Fi is on; otherwise it keeps the user here with a toast.
     */
    private fun checkWifiState() {
        if (WifiUtils.isWifiEnabled(this)) {
            finish()
        } else {
            MyConstants.showToast(this, "Please turn on Wifi")
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the activity is still a valid context for
        // unregisterReceiver.
        if (myBroadcastReceiver != null)
            unregisterReceiver(myBroadcastReceiver)
        super.onDestroy()
    }

    fun loadFbBannerAd() {
        // Builds an Audience Network banner of fixed 50dp height, with its placement id read from
        // a string resource.
        val adView = AdView(this, resources.getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50)
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {}
            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        // The listener is attached through the load config before loadAd is called; the added view
        // is then placed in the same bottomBanner container used for the mediated banner.
        val loadAdConfig = adView.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        adView.loadAd(loadAdConfig)
        binding.bottomBanner.addView(adView)
    }
}
