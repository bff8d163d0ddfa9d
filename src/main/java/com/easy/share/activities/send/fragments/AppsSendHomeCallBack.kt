/*
 * Forwards SendHome's events to AppsFragment, the tab it was built for. Storage answers reach it
 * two ways under SPRC: from the system dialog through onPermissionsResult, and on return from the
 * settings screen through onActivitiesResult. A refusal the system will not ask about again leads
 * to the rational dialog. Its settings button opens the settings under SPRC, so the return comes
 * back here.
 */
package com.easy.share.activities.send.fragments

import android.content.Intent
import android.content.pm.PackageManager
import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.activities.send.SendHome
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants

/**
 * SendHome's events for the Apps tab: the storage permission that the APK side needs, back and
 * the selection listener.
 */
class AppsSendHomeCallBack(private val fragment: AppsFragment) : SendHome.SendHomeCallBack {
    override fun registerSelectionCallBacks(callBackListener: FilesSelectionAndSharingListener) {
        fragment.filesSelectionAndSharingListener = callBackListener
    }

    /**
     * Both selection counts, installed apps and APKs, are redone each time SendHome resumes.
     */
    override fun activityResumed() {
        fragment.manageTotalSelectionForInstalledApps()
        fragment.manageTotalSelectionsForApks()
    }

    override fun onActivitiesResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are not read; any return under SPRC calls storagePermissionGranted.
        if (requestCode == MyConstants.SPRC) {
            fragment.storagePermissionGranted()
        }
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result, as the system gives when the request is interrupted, is dropped, so the
        // index reads below stay in range.
        if (requestCode != MyConstants.SPRC || permissions.isEmpty() || grantResults.isEmpty()) return
        // Only the first entry is read; with MyPermissions' storage pair, that is
        // READ_EXTERNAL_STORAGE.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment.storagePermissionGranted()
        } else if (!fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            // Denied for good: only the settings screen can grant it now.
            MyPermissions.showStorageRational(fragment.activity as SendHome, object : MyPermissions.RationalCallback {
                override fun openSettings() {
                    fragment.openPermissionsSettings(MyConstants.SPRC)
                }

                override fun dismissed() {}
            })
        }
    }

    override fun onQueryTextChanged(query: String) {}

    override fun onBackHasBeenPressed() {
        // When hideKeyBoard returns true, this Back is spent on it and the screen stays.
        if (!fragment.hideKeyBoard()) fragment.activity?.finish()
    }
}
