/*
 * Turns Wi-Fi on or off and reports whether it is on, with both calls sharing one lazily fetched
 * WifiManager; on versions after Android 9 the toggle opens the system connectivity panel.
 */
package com.easy.share.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.easy.share.constants.MyConstants

class WifiUtils {
    companion object {
        /**
         * Filled from the application context by whichever method runs first, then reused.
         */
        var wifiManager: WifiManager? = null
        fun changeWifiState(context: Context,wifiState: Boolean){
            if (wifiManager == null)
                wifiManager =  context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Up to Android 9 the flag is set directly; later, context must be an Activity, and
            // the result returns under REQUEST_WIFI_TURN_ON.
            if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.P){
                wifiManager?.isWifiEnabled = wifiState
            }else{
                // Newer versions: let the user toggle Wi-Fi from the system panel
                val mIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                (context as Activity).startActivityForResult(mIntent, MyConstants.REQUEST_WIFI_TURN_ON)
            }
        }
        fun isWifiEnabled(context: Context): Boolean {
            if (wifiManager == null)
                wifiManager =  context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager?.isWifiEnabled ?: false
        }
    }
}
