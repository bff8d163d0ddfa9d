/*
 * Handles the storage explanation dialog: agreeing asks for storage permission on the given
 * activity, and refusing does nothing.
 */
package com.easy.share.activities.send.fragments

import androidx.fragment.app.FragmentActivity

import com.easy.mobilerechargescanner.permissions.MyPermissions

class StoragePermissionExplanation(private val mContext: FragmentActivity) :
    MyPermissions.ExplanationCallBack {
    override fun requestPermission() {
        MyPermissions.requestStoragePermission(mContext)
    }

    override fun denyPermission() {
    }
}
