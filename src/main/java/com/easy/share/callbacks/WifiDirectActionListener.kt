/*
 * Wi-Fi Direct hooks for a chosen peer device, a device's name, address and status, the peer list,
 * and this device.
 */
package com.easy.share.callbacks

import android.net.wifi.p2p.WifiP2pDevice

interface WifiDirectActionListener {
    fun deviceClicked(device : WifiP2pDevice)
    fun deviceInfo(name : String, address : String, status : Int)

    fun peersAvailable(wifiP2pDeviceList:Collection<WifiP2pDevice>)

    fun selfDeviceInfo(wifiP2pDevice: WifiP2pDevice)
}
