package com.easy.share.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import com.easy.share.activities.receive.ReceivingProgress
import com.easy.share.activities.send.SendingProgress
import com.easy.share.callbacks.DirectActionCallBacks
import com.easy.share.callbacks.WifiDirectActionListener
import com.easy.share.constants.MyConstants
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket

/**
 * Wi-Fi Direct for the screen that creates it: discovery, connecting to a peer and the socket
 * between the two devices once their group forms. The framework's broadcasts reach the screen
 * through the DirectActionCallBacks here while the screen is resumed.
 */
class WifiDirectUtils(private val listener: WifiDirectActionListener) : DirectActionCallBacks {
    private val activity = listener as Activity
    private val manager = activity.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
    private val channel = manager.initialize(activity, activity.mainLooper, this)
    private var groupCreator = false
    private var connecting = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> wifiP2pEnabled(
                    intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
                WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION ->
                    intent.getParcelableExtra<WifiP2pDeviceList>(WifiP2pManager.EXTRA_P2P_DEVICE_LIST)
                        ?.let { onPeersAvailable(it.deviceList) }
                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<WifiP2pInfo>(WifiP2pManager.EXTRA_WIFI_P2P_INFO)
                    if (info != null && info.groupFormed) onConnectionInfoAvailable(info) else onDisconnection()
                }
                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION ->
                    intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                        ?.let { onSelfDeviceAvailable(it) }
            }
        }
    }

    /**
     * The device that creates the group receives: when it connects it asks to be the group owner,
     * and once connected it opens ReceivingProgress, the other side SendingProgress.
     */
    fun setGroupCreator(groupCreator: Boolean) {
        this.groupCreator = groupCreator
    }

    fun resumed() {
        val filter = IntentFilter(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        activity.registerReceiver(receiver, filter)
    }

    fun paused() {
        try {
            activity.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // not registered: paused before the screen reached resumed()
        }
    }

    fun discoverPeers() {
        manager.discoverPeers(channel, ActionListener("discoverPeers"))
    }

    fun stopPeerDiscovery() {
        manager.stopPeerDiscovery(channel, ActionListener("stopPeerDiscovery"))
    }

    fun removeGroup() {
        manager.removeGroup(channel, ActionListener("removeGroup"))
    }

    fun connect(device: WifiP2pDevice) {
        val config = WifiP2pConfig()
        config.deviceAddress = device.deviceAddress
        config.wps.setup = WpsInfo.PBC
        config.groupOwnerIntent = if (groupCreator) 15 else 0
        manager.connect(channel, config, ActionListener("connect"))
    }

    override fun onChannelDisconnected() {
        Log.d(MyConstants.TAG, "onChannelDisconnected")
    }

    override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
        listener.peersAvailable(wifiP2pDeviceList)
    }

    override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
        listener.selfDeviceInfo(wifiP2pDevice)
        listener.deviceInfo(wifiP2pDevice.deviceName, wifiP2pDevice.deviceAddress, wifiP2pDevice.status)
    }

    /**
     * The group owner accepts the other side on MyConstants.PORT_NO, the other side connects to the
     * owner's address on it; then the transfer screen opens with the extra "owner".
     */
    override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
        if (connecting || socket != null || clientSocket != null) return
        connecting = true
        Thread {
            try {
                if (wifiP2pInfo.isGroupOwner) {
                    val serverSocket = ServerSocket()
                    serverSocket.reuseAddress = true
                    serverSocket.bind(InetSocketAddress(MyConstants.PORT_NO))
                    server = serverSocket
                    socket = serverSocket.accept()
                } else {
                    clientSocket = connectToOwner(wifiP2pInfo)
                }
                activity.runOnUiThread { openTransferScreen(wifiP2pInfo.isGroupOwner) }
            } catch (e: IOException) {
                Log.d(MyConstants.TAG, "connection failed", e)
                connecting = false
            }
        }.start()
    }

    /**
     * The owner may not be listening yet when the group forms, so a refused connection is retried
     * for a few seconds.
     */
    private fun connectToOwner(wifiP2pInfo: WifiP2pInfo): Socket {
        var attempt = 0
        while (true) {
            val client = Socket()
            try {
                client.connect(InetSocketAddress(wifiP2pInfo.groupOwnerAddress, MyConstants.PORT_NO), 5000)
                return client
            } catch (e: IOException) {
                client.close()
                if (++attempt == 10) throw e
                Thread.sleep(500)
            }
        }
    }

    private fun openTransferScreen(owner: Boolean) {
        val screen = if (groupCreator) ReceivingProgress::class.java else SendingProgress::class.java
        val intent = Intent(activity, screen)
        intent.putExtra("owner", owner)
        activity.startActivityForResult(intent, MyConstants.FINISH_ACTIVITY_CODE)
    }

    override fun onDisconnection() {
        connecting = false
    }

    /**
     * Nothing to do: the screens watch Wi-Fi itself (MyBroadCast) and send the user to turn it on.
     */
    override fun wifiP2pEnabled(enabled: Boolean) {
    }

    private class ActionListener(private val action: String) : WifiP2pManager.ActionListener {
        override fun onSuccess() {
            Log.d(MyConstants.TAG, "$action succeeded")
        }

        override fun onFailure(reason: Int) {
            Log.d(MyConstants.TAG, "$action failed: $reason")
        }
    }

    /**
     * The one connection between the two devices, shared with the transfer screens: the owner's
     * server and the socket it accepted, or the other side's client socket.
     */
    companion object {
        var server: ServerSocket? = null
        var socket: Socket? = null
        var clientSocket: Socket? = null
    }
}
