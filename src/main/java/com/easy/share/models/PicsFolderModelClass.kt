/*
 * Holds one picture folder and its files, plus the UI state for selecting and expanding it.
 */
package com.easy.share.models

import android.view.View

class PicsFolderModelClass(
    var folderPath: String,
    var fileName: String,
    var filesInFolder: ArrayList<FileModelClass>
) {
    var isSelected: Boolean = false
    var childSelectionCount: Int = 0
    var selectedFilesInFolder = ArrayList<FileModelClass>()
    /**
     * Starts as View.GONE, so the folder's child list begins hidden.
     */
    var childVisibility = View.GONE
}
