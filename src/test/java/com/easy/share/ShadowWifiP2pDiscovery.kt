package com.easy.share

import android.net.wifi.p2p.WifiP2pManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * The Wi-Fi Direct radio of the host (robolectric.properties sets it for every test and run):
 * Robolectric's WifiP2pManager lacks peer discovery, so asking for it succeeds here and the peers
 * then come through the framework's broadcasts, which a test or a run sends.
 */
@Implements(WifiP2pManager::class)
class ShadowWifiP2pDiscovery : ShadowWifiP2pManager() {
    @Implementation
    protected fun discoverPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        listener?.onSuccess()
    }

    @Implementation
    protected fun stopPeerDiscovery(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        listener?.onSuccess()
    }
}
