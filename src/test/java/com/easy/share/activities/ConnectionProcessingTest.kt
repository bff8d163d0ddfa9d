/*
 * Drives ConnectionProcessing under Robolectric, where the test expects GPS and Wi-Fi to show as
 * on and Bluetooth as off. It checks which status views show and which system screen each off view
 * opens. It also checks which screen follows once all three radios are on: the receive screen when
 * the share queue is empty, the send screen when files are queued.
 */
package com.easy.share.activities

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.easy.share.R
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.WifiDirectJoinGroup
import com.easy.share.broadcasts.MyBroadCast
import com.easy.share.constants.MyConstants
import com.easy.share.models.FileSharingModelClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class ConnectionProcessingTest {
    /**
     * setup() runs the screen through resume, so its MyBroadCast receiver is already registered
     * when each test starts.
     */
    private val screen = Robolectric.buildActivity(ConnectionProcessing::class.java).setup().get()

    /**
     * FILES_TO_SHARE is a shared static list; clearing it after each test keeps a queued file from
     * sending a later test down the send path.
     */
    @After
    fun clear() = MyConstants.FILES_TO_SHARE.clear()

    private fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE

    /** Android hands MyBroadCast the screen that registered it, as here. */
    private fun bluetoothTurnedOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The adapter is switched on before the broadcast is delivered, so the screen reads
        // Bluetooth as enabled when it reacts to the state change.
        MyBroadCast().onReceive(screen, Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    @Test
    fun showsEachRadioAndAsksToTurnOnTheOffOnes() {
        assertTrue(shown(R.id.gps_enabled) && shown(R.id.wifi_enabled) && shown(R.id.bluetooth_disabled))
        assertFalse(shown(R.id.gps_disabled) || shown(R.id.wifi_disabled) || shown(R.id.bluetooth_enabled))
        // single fails unless exactly one MyBroadCast is registered on the application.
        val receiver = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.single { it.broadcastReceiver is MyBroadCast }
        assertTrue(receiver.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED))

        screen.findViewById<View>(R.id.bluetooth_disabled).performClick()
        val bluetooth = shadowOf(screen).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, bluetooth.intent.action)
        assertEquals(MyConstants.REQUEST_BLUETOOTH_TURN_ON, bluetooth.requestCode)

        screen.findViewById<View>(R.id.wifi_disabled).performClick()
        val wifi = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, wifi.intent.action)
        assertEquals(MyConstants.REQUEST_WIFI_TURN_ON, wifi.requestCode)
    }

    @Test
    fun withoutBluetoothHardwareBluetoothShowsOff() {
        // The flag must be set before a second screen is built, because the field's screen read
        // the adapter when the test instance was created.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        val noBluetooth = Robolectric.buildActivity(ConnectionProcessing::class.java).setup().get()
        assertEquals(View.VISIBLE, noBluetooth.findViewById<View>(R.id.bluetooth_disabled).visibility)
    }

    @Test
    fun onceAllAreOnItGoesOnToReceive() {
        bluetoothTurnedOn()
        // Turning Bluetooth on is enough to move on, which shows that GPS and Wi-Fi already count
        // as on; with the queue empty, the receive screen opens and this one finishes.
        assertEquals(WifiDirectCreateGroup::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withFilesQueuedItGoesOnToSend() {
        // A single queued file is enough to switch the next screen to the send path.
        MyConstants.FILES_TO_SHARE.add(FileSharingModelClass("/sdcard/a.jpg", MyConstants.FILE_TYPE_PHOTOS))
        bluetoothTurnedOn()
        assertEquals(WifiDirectJoinGroup::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
