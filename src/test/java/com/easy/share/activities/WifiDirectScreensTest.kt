/*
 * Drives the Wi-Fi Direct receive and send screens under Robolectric by feeding them the
 * framework's peer-to-peer broadcasts and real loopback sockets, then checks what they show and
 * which screen they start next. Helper methods grant permissions and switch Bluetooth on, post a
 * broadcast and drain the main looper, and build a formed-group report whose owner address is the
 * loopback address. With that address, the screen and the test reach each other on this machine,
 * with the test playing the remote device. The sockets the screens open are kept in
 * WifiDirectUtils, which outlives each test, so the @After method closes and clears them before
 * the next test binds MyConstants.PORT_NO again.
 */
package com.easy.share.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.R
import com.easy.share.activities.receive.ReceivingProgress
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.SendingProgress
import com.easy.share.activities.send.WifiDirectJoinGroup
import com.easy.share.constants.MyConstants
import com.easy.share.utils.WifiDirectUtils
import com.easy.share.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class WifiDirectScreensTest {
    /**
     * The Robolectric application; its shadow grants permissions, and it carries the broadcasts
     * the screens listen for.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeSockets() {
        // Each socket is closed before its field is cleared, because an open server would keep the
        // port bound and the next test could not bind it; the safe calls skip fields that a test
        // never filled.
        WifiDirectUtils.server?.close()
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.clientSocket?.close()
        WifiDirectUtils.server = null
        WifiDirectUtils.socket = null
        WifiDirectUtils.clientSocket = null
    }

    /**
     * Grants location and both storage permissions and reports Bluetooth as on, so the screens go
     * past their prompts to the device details and peer list; the permission test skips this to
     * reach those prompts.
     */
    private fun ready() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** What the framework tells of Wi-Fi Direct, delivered to the resumed screen. */
    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // sendBroadcast only queues delivery on the main looper; idling the looper runs the
        // screen's receiver before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The group that the framework reports formed, with its owner on this machine. */
    private fun groupFormed(owner: Boolean) = broadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, WifiP2pInfo().apply {
            groupFormed = true
            isGroupOwner = owner
            // The loopback address makes the screen dial this machine, where the test listens or
            // connects as the other device.
            groupOwnerAddress = InetAddress.getLoopbackAddress()
        }))

    /**
     * Builds a peer with the AVAILABLE status, which the first test expects the receive screen to
     * show as Usable.
     */
    private fun device(name: String, address: String) = WifiP2pDevice().apply {
        deviceName = name
        deviceAddress = address
        status = WifiP2pDevice.AVAILABLE
    }

    @Test
    fun receiveShowsThisDeviceAndOpensReceivingWhenASenderConnects() {
        ready()
        val receive = Robolectric.buildActivity(WifiDirectCreateGroup::class.java).setup().get()
        // This broadcast fills the receive screen's own name, address and status views.
        broadcast(Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, device("Pixel 7", "02:00:00:aa:bb:cc")))
        fun text(id: Int) = receive.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Pixel 7", "02:00:00:aa:bb:cc", "Usable"),
            listOf(text(R.id.tv_myDeviceName), text(R.id.tv_myDeviceAddress), text(R.id.tv_myDeviceStatus)))

        // As group owner, the receive screen is expected to open a server; the wait on
        // WifiDirectUtils.server lets the test connect only after that listener exists.
        groupFormed(owner = true)
        waitFor("the receiver to listen") { WifiDirectUtils.server != null }
        // The test connects as the sender, and the accepted connection is what leads the screen to
        // start ReceivingProgress, so that start is waited for rather than asserted at once.
        val sender = Socket(InetAddress.getLoopbackAddress(), MyConstants.PORT_NO)
        waitFor("ReceivingProgress") { shadowOf(receive).peekNextStartedActivityForResult() != null }
        val started = shadowOf(receive).nextStartedActivityForResult
        assertEquals(ReceivingProgress::class.java.name, started.intent.component!!.className)
        // The owner extra is read with a default of false, so true can only come from the screen
        // setting it.
        assertEquals(true, started.intent.getBooleanExtra("owner", false))
        assertEquals(MyConstants.FINISH_ACTIVITY_CODE, started.requestCode)
        sender.close()
    }

    @Test
    fun receiveAsksForPermissionsAndSendsToTurnRadiosOn() {
        val receive = Robolectric.buildActivity(WifiDirectCreateGroup::class.java).setup().get()
        // Without granted permissions, setup shows an explanation dialog; its allow button
        // requests location with MyConstants.LOCATION_PERMISSION_REQUEST_CODE.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow)!!.performClick()
        assertEquals(MyConstants.LOCATION_PERMISSION_REQUEST_CODE, shadowOf(receive).lastRequestedPermission.requestCode)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location is now granted but storage is not, so the next dialog is refused and the denied
        // dialog appears; its allow button restarts WifiDirectCreateGroup and finishes the current
        // screen.
        receive.onRequestPermissionsResult(MyConstants.LOCATION_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dont_allow)!!.performClick()
        val denied = ShadowDialog.getLatestDialog()
        assertEquals("Permissions Denied", denied.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        denied.findViewById<View>(R.id.btn_allow)!!.performClick()
        assertEquals(WifiDirectCreateGroup::class.java.name, shadowOf(receive).nextStartedActivity.component!!.className)
        assertTrue(receive.isFinishing)

        // All permissions are granted but ready() was never called, so Bluetooth is not reported
        // on and a fresh screen hands off to ConnectionProcessing and finishes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bluetoothOff = Robolectric.buildActivity(WifiDirectCreateGroup::class.java).setup().get()
        assertEquals(ConnectionProcessing::class.java.name, shadowOf(bluetoothOff).nextStartedActivity.component!!.className)
        assertTrue(bluetoothOff.isFinishing)
    }

    @Test
    fun anInterruptedPermissionRequestShowsThePermissionLayout() {
        // Both screens must follow the same rule: a result with no permissions and no grants, as
        // when a request is interrupted, leaves the permission layout visible for MyConstants.SPRC
        // and for the location code alike.
        for (screen in listOf(Robolectric.buildActivity(WifiDirectCreateGroup::class.java).setup().get(),
                Robolectric.buildActivity(WifiDirectJoinGroup::class.java).setup().get())) {
            for (code in listOf(MyConstants.SPRC, MyConstants.LOCATION_PERMISSION_REQUEST_CODE)) {
                screen.onRequestPermissionsResult(code, arrayOf(), IntArray(0))
                assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_permissions_layout).visibility)
            }
        }
    }

    @Test
    fun sendListsPeersConnectsToTheTappedOneAndOpensSending() {
        ready()
        val send = Robolectric.buildActivity(WifiDirectJoinGroup::class.java).setup().get()
        // Eight peers with distinct names; the checks below expect six to fill the slots tv_p1 to
        // tv_p6 and the other two to go to the RecyclerView, 6 + 2 = 8.
        val peers = (1..8).map { device("Phone $it", "02:00:00:00:00:0$it") }
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, WifiP2pDeviceList(ArrayList(peers))))
        val slots = listOf(R.id.tv_p1, R.id.tv_p2, R.id.tv_p3, R.id.tv_p4, R.id.tv_p5, R.id.tv_p6)
            .map { send.findViewById<TextView>(it).text.toString() }
        val list = send.findViewById<RecyclerView>(R.id.rv_deviceList)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        // The names are compared as sets, so it does not matter which peers land in slots and
        // which in the list, only that none is missing.
        assertEquals(peers.map { it.deviceName }.toSet(), (slots + send.availableP2pDevices.map { it.deviceName }).toSet())

        // Tapping the third slot is expected to show a connecting dialog and record that slot's
        // name in MyConstants.OPONENT_NAME.
        send.findViewById<View>(R.id.cl_peer3).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(slots[2], MyConstants.OPONENT_NAME)

        // Here the test plays the group owner. It binds the port before reporting the group so
        // that the screen's connection finds a listener, and use closes the listener once
        // SendingProgress has started.
        ServerSocket(MyConstants.PORT_NO).use { receiver ->
            groupFormed(owner = false)
            receiver.accept().close()
            waitFor("SendingProgress") { shadowOf(send).peekNextStartedActivityForResult() != null }
        }
        val started = shadowOf(send).nextStartedActivityForResult
        assertEquals(SendingProgress::class.java.name, started.intent.component!!.className)
        // The default here is true, so false shows the screen marked itself as not the owner.
        assertEquals(false, started.intent.getBooleanExtra("owner", true))
        assertEquals(MyConstants.FINISH_ACTIVITY_CODE, started.requestCode)
    }
}
