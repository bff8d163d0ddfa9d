/*
 * Checks whether the default Bluetooth adapter is enabled and asks the user to turn it on through
 * the system enable dialog.
 */
package com.easy.share.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.easy.share.constants.MyConstants

class BluetoothUtils {
    companion object {


        fun isBluetoothOn(activity: Activity): Boolean {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A device with no Bluetooth adapter gives null here and so counts as off.
            return bluetoothAdapter?.isEnabled == true
        }

        fun turnBluetoothOn(activity: Activity) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The user's answer comes back to the activity's onActivityResult with
            // REQUEST_BLUETOOTH_TURN_ON.
            activity.startActivityForResult(enableBtIntent, MyConstants.REQUEST_BLUETOOTH_TURN_ON)
        }
    }
}
