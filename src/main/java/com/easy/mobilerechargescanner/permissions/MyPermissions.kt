/*
 * Checks, requests and explains two pairs of permissions: location and storage. A screen checks
 * with hasLocationPermission or hasStoragePermission, then asks with the matching request method.
 * It reads the answer in its permission-result handler under the same request code,
 * LOCATION_PERMISSION_REQUEST_CODE or SPRC. The explanation and rational methods pass a title, a
 * text and one permission of the pair to MyDialogues, and the user's choice comes back through the
 * callback given. A pair counts as granted only when both of its permissions are.
 */
package com.easy.mobilerechargescanner.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.easy.share.constants.MyConstants
import com.easy.share.dialogue.MyDialogues

/**
 * Location is needed to find Wi-Fi Direct peers, storage to read the files to send and to keep the
 * received ones. The explanations are shown before asking, the rationals after a denial that the
 * system will not ask again, and only the settings screen can grant it then.
 */
class MyPermissions {

    /**
     * The explanation dialog's listeners call requestPermission from its allow button, and
     * denyPermission from its other button or from a cancel.
     */
    interface ExplanationCallBack {
        fun requestPermission()
        fun denyPermission()
    }

    /**
     * openSettings comes from the rational dialog's allow button; its other button and a cancel
     * both give dismissed.
     */
    interface RationalCallback {
        fun openSettings()
        fun dismissed()
    }

    /**
     * retryPermissions comes from the retry button; the cancel button and cancelling the dialog
     * both give exitApp.
     */
    interface PermissionsDeniedCallBack {
        fun retryPermissions()
        fun exitApp()
    }

    companion object {
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private val STORAGE_PERMISSIONS =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * With fine location granted and coarse denied, all gives false and the whole pair reads
         * as denied.
         */
        private fun isGranted(context: Context, permissions: Array<String>) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        fun hasLocationPermission(context: Context) = isGranted(context, LOCATION_PERMISSIONS)

        fun hasStoragePermission(context: Context) = isGranted(context, STORAGE_PERMISSIONS)

        fun requestLocationPermission(activity: Activity) {
            // Both location permissions go in one request, so the result lists them in this order.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, MyConstants.LOCATION_PERMISSION_REQUEST_CODE)
        }

        fun requestStoragePermission(activity: Activity) {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, MyConstants.SPRC)
        }

        fun showLocationExplanation(activity: Activity, callBack: ExplanationCallBack) {
            MyDialogues.showExplanation(activity, Manifest.permission.ACCESS_FINE_LOCATION, "Location Permission",
                "Location is needed to find the nearby devices to share files with.", callBack)
        }

        fun showStorageExplanation(activity: Activity, callBack: ExplanationCallBack) {
            MyDialogues.showExplanation(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Permission",
                "Storage is needed to read the files you send and to save the files you receive.", callBack)
        }

        fun showLocationRational(activity: Activity, callBack: RationalCallback) {
            MyDialogues.showRational(activity, Manifest.permission.ACCESS_FINE_LOCATION, "Location Permission",
                "Location permission was denied. Allow it in the app settings to find nearby devices.", callBack)
        }

        fun showStorageRational(activity: Activity, callBack: RationalCallback) {
            MyDialogues.showRational(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Storage Permission",
                "Storage permission was denied. Allow it in the app settings to send and receive files.", callBack)
        }
    }
}
