/*
 * Holds one media folder for a selection list: its path, name and files, plus selection state and
 * a selected-file list, with child visibility starting at View.GONE.
 */
package com.easy.share.models

import android.view.View
import java.util.ArrayList

class MediaFolderModelClass(path:String,name:String,files:ArrayList<MediaModelClass>) {
    var isSelected = false
    var childVisibility = View.GONE
    var childSelectionCount = 0
    var folderPath = path
    var filesInFolder : ArrayList<MediaModelClass> = files
    var selectedFilesInFolder : ArrayList<MediaModelClass> = arrayListOf()
    var fileName = name
}
