/*
 * Receives Wi-Fi Direct events: connection info, peer lists, this device's details, disconnection
 * and P2P on/off, plus channel loss inherited from WifiP2pManager.ChannelListener.
 */
package com.easy.share.callbacks

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager

interface DirectActionCallBacks : WifiP2pManager.ChannelListener {
     fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo)
     fun onPeersAvailable(wifiP2pDeviceList:Collection<WifiP2pDevice>)
     fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice)
     fun onDisconnection()
     fun wifiP2pEnabled(enabled : Boolean)
}
