/*
 * Passes the send screen's activity events on to a FilesFragment, so that permission results,
 * settings results, back presses, resume and listener registration all change the fragment's
 * views, selection or adapters. Storage permission is matched on request code MyConstants.SPRC. A
 * grant calls storagePermissionGranted. Otherwise the not-given view is shown, and if Android will
 * no longer ask by itself, a rationale offers the settings screen. Back presses unwind one level
 * at a time: keyboard, then category list, then selection, then folder path, and only the storage
 * overview finishes the activity.
 */
package com.easy.share.activities.send.fragments

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.activities.send.SendHome
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants

class FilesFragmentSendHomeCallBack(private val fragment: FilesFragment) :
    SendHome.SendHomeCallBack {
    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first permission and its first result are checked, and an empty result array
        // leaves the views unchanged.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty() && requestCode == MyConstants.SPRC) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fragment.storagePermissionGranted()
            } else {
                fragment.binding?.viewPermissionNotGiven?.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This returns false once the user has chosen not to be asked again, so only
                    // then does the settings rationale appear; a plain denial only shows the
                    // not-given view.
                    if (!fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                        MyPermissions.showStorageRational(
                            fragment.activity as SendHome,
                            object : MyPermissions.RationalCallback {
                                override fun openSettings() {
                                    // Settings are opened under SPRC, the code whose result
                                    // onActivitiesResult checks against the live permission state.
                                    fragment.openPermissionsSettings(MyConstants.SPRC)
                                }

                                override fun dismissed() {
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onActivitiesResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        if (requestCode == MyConstants.SPRC) {
            // The outcome comes from the current permission state, and resultCode and data are not
            // read.
            if (MyPermissions.hasStoragePermission(fragment.activity as SendHome)) {
                fragment.storagePermissionGranted()
            } else {
                fragment.binding?.viewPermissionNotGiven?.visibility =
                    View.VISIBLE
            }
        } else if (!MyPermissions.hasStoragePermission(fragment.activity as SendHome)) {
            // A result for any other request code shows the permission-not-given view only while
            // storage is still missing.
            fragment.binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
        }
    }

    override fun onBackHasBeenPressed() {
        // A true result from hideKeyBoard uses up the press, and nothing else changes.
        if (fragment.hideKeyBoard()) {
            return
        }

        // The no-files view is hidden on every press that gets past the keyboard check.
        fragment.binding?.viewNoFiles?.visibility = View.GONE

        if (fragment.binding?.viewStorageBasicDetails?.visibility == View.VISIBLE) {
            (fragment.context as Activity).finish()
            return
        }

        // Only the first visible category list is closed, in the order ebooks, archives, large
        // files, and each goes back to the overview in one press.
        if (fragment.binding?.viewEbooks?.visibility == View.VISIBLE) {
            fragment.binding?.viewEbooks?.visibility = View.GONE
            fragment.binding?.viewStorageBasicDetails?.visibility = View.VISIBLE
            return
        }

        if (fragment.binding?.viewArchives?.visibility == View.VISIBLE) {
            fragment.binding?.viewArchives?.visibility = View.GONE
            fragment.binding?.viewStorageBasicDetails?.visibility = View.VISIBLE
            return
        }

        if (fragment.binding?.viewLargeFiles?.visibility == View.VISIBLE) {
            fragment.binding?.viewLargeFiles?.visibility = View.GONE
            fragment.binding?.viewStorageBasicDetails?.visibility = View.VISIBLE
            return
        }


        // A single path entry is the root of the file list. Example: with two files selected, the
        // first press deselects both and stays; the second press finds none selected, hides
        // viewFiles and shows the overview.
        if (fragment.paths.size == 1) {
            var noneSelected = true
            for (mmc in fragment.files) {
                if (mmc.isSelected) {
                    noneSelected = false
                }
                // Every file is cleared whether or not it was selected, while noneSelected records
                // whether any was.
                mmc.isSelected = false
            }
            // The shared selectedFiles list is emptied as well, and the listener gets the new
            // size, so it matches the cleared items.
            FilesFragment.selectedFiles.clear()
            fragment.filesSelectionAndSharingListener?.fileSelectionChanged(fragment.selectedFilesSize)
            fragment.filesAdapter?.notifyDataSetChanged()

            if (noneSelected) {
                fragment.binding?.viewFiles?.visibility = View.GONE
                fragment.binding?.viewStorageBasicDetails?.visibility = View.VISIBLE
            }

        } else if (fragment.paths.size > 1) {
            // Deeper in the tree, a press with nothing selected drops the last path entry and
            // reloads. Example: paths [root, A, B] become [root, A], and loadFilesAtPath gets
            // whatever getPath() returns after the removal.
            var noneSelected = true
            for (mmc in fragment.files) {
                if (mmc.isSelected) {
                    noneSelected = false
                }
                mmc.isSelected = false
            }
            FilesFragment.selectedFiles.clear()
            fragment.filesSelectionAndSharingListener?.fileSelectionChanged(fragment.selectedFilesSize)
            fragment.filesAdapter?.notifyDataSetChanged()

            if (noneSelected) {
                fragment.paths.removeAt(fragment.paths.size - 1)
                fragment.filesPathAdapter?.notifyDataSetChanged()
                val s = fragment.getPath()
                fragment.loadFilesAtPath(s, false)
            }
        }
    }

    override fun registerSelectionCallBacks(filesSelectionAndSharingListener: FilesSelectionAndSharingListener) {
        fragment.filesSelectionAndSharingListener = filesSelectionAndSharingListener
    }

    override fun activityResumed() {
        // Update Selection
        if (MyConstants.FILES_TO_SHARE.isEmpty()) {
            // With nothing queued in FILES_TO_SHARE, the three select-all boxes are unchecked so
            // they don't stay on after the shared list empties.
            fragment.binding?.cbEbooksAll?.isSelected = false
            fragment.binding?.cbArchivesAll?.isSelected = false
            fragment.binding?.cbLargefilesAll?.isSelected = false
        }

        // Every adapter is refreshed, and range updates cover each whole list, so items redraw
        // against the current selection.
        fragment.filesAdapter?.notifyDataSetChanged()

        fragment.eBooksAdapter?.notifyItemRangeChanged(0, fragment.ebooks.size)
        fragment.archivesAdapter?.notifyItemRangeChanged(0, fragment.archives.size)
        fragment.largeFilesAdapter?.notifyItemRangeChanged(0, fragment.largeFiles.size)

    }

    /**
     * Search text has no effect on this page.
     */
    override fun onQueryTextChanged(newText: String) {
    }

}
