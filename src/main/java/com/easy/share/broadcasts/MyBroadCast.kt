/*
 * Turns system state broadcasts into a re-check on the screen that receives them. Location
 * provider changes, Bluetooth adapter state changes and Wi-Fi on/off changes all lead to the same
 * dispatch: a ConnectionProcessing context has updateUI called, while a WifiDirectJoinGroup or
 * WifiDirectCreateGroup context has checkLocationState called. The receiver keeps no state. Which
 * method runs depends only on the runtime type of the delivered context, and a null context or any
 * other type is ignored.
 */
package com.easy.share.broadcasts

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import com.easy.share.activities.ConnectionProcessing
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.WifiDirectJoinGroup

class MyBroadCast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            if (context != null) {
                if (context is ConnectionProcessing) {
                    context.updateUI()
                } else if (context is WifiDirectJoinGroup) {
                    context.checkLocationState()
                } else if (context is WifiDirectCreateGroup) {
                    context.checkLocationState()
                }
            }
        } else if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            if (context != null) {
                if (context is ConnectionProcessing) {
                    context.updateUI()
                } else if (context is WifiDirectJoinGroup) {
                    context.checkLocationState()
                } else if (context is WifiDirectCreateGroup) {
                    context.checkLocationState()
                }
            }
        }
        else if (intent?.action == WifiManager.WIFI_STATE_CHANGED_ACTION){
            // Only the settled states trigger a refresh. ENABLING, DISABLING and a missing extra,
            // which defaults to WIFI_STATE_UNKNOWN, fall through the when and do nothing. The
            // non-null assertion holds because the action has already matched.
            when(intent!!.getIntExtra(WifiManager.EXTRA_WIFI_STATE,WifiManager.WIFI_STATE_UNKNOWN)){
                WifiManager.WIFI_STATE_DISABLED->{
                    if (context != null) {
                        if (context is ConnectionProcessing) {
                            context.updateUI()
                        } else if (context is WifiDirectJoinGroup) {
                            context.checkLocationState()
                        } else if (context is WifiDirectCreateGroup) {
                            context.checkLocationState()
                        }
                    }
                }
                WifiManager.WIFI_STATE_ENABLED -> {
                    if (context != null) {
                        if (context is ConnectionProcessing) {
                            context.updateUI()
                        } else if (context is WifiDirectJoinGroup) {
                            context.checkLocationState()
                        } else if (context is WifiDirectCreateGroup) {
                            context.checkLocationState()
                        }
                    }
                }
            }
        }
    }
}
