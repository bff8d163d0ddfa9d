/*
 * Describes one file in a selection list. The File constructor fills in the path, the name without
 * its extension and a formatted size from its length; the no-arg constructor leaves all three
 * empty.
 */
package com.easy.share.models

import java.io.File

class FileModelClass() {
    var isSelected = false
    var path: String = ""
    var fileName: String = ""
    var size: String = ""

    constructor(child: File) : this() {
        this.path = child.path
        this.fileName = child.nameWithoutExtension
        this.size = convertToProperStorageType(child.length().toDouble())
    }


    /**
     * For example, 1,536 bytes reaches 1024 and becomes 1.50 KB, while anything below 1024 prints
     * as a raw count such as 512.00 B.
     */
    private fun convertToProperStorageType(data: Double): String {
        return if (data >= 1.024E12) String.format("%.2f", data / 1.024E12) + " TB" else if (data >= 1.024E9) String.format(
            "%.2f",
            data / 1.024E9
        ) + " GB" else if (data >= 1.024E6) String.format(
            "%.2f",
            data / 1.024E6
        ) + " MB" else if (data >= 1024.0) String.format(
            "%.2f",
            data / 1024.0
        ) + " KB" else String.format("%.2f", data) + " B"
    }
}
