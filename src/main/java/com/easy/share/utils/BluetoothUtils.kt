package com.easy.share.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent

class BluetoothUtils {
    companion object {


        fun isBluetoothOn(activity: Activity): Boolean {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            return bluetoothAdapter?.isEnabled == true
        }

        fun turnBluetoothOn(activity: Activity) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The user's answer comes back to the activity's onActivityResult with request code
            // 2583.
            activity.startActivityForResult(enableBtIntent, 2583)
        }
    }
}
