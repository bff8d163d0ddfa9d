/*
 * Describes one APK in a selection list. After srcDir is set, populate fills the label and icon
 * from that archive, and setSize turns a byte count into a readable string.
 */
package com.easy.share.models

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

class AppsModelClass {
    var isSelected = false
    var apkName: String = ""
    var srcDir: String = ""
    var icon: Drawable? = null
    var size: String = ""
    fun setSize(sizeInLOng: Long) {
        this.size = convertToProperStorageType(sizeInLOng.toDouble())
    }
    /**
     * Picks the largest unit whose threshold the value reaches and prints two decimals. For
     * example, 5,000,000 bytes reaches 1.024E6, so it prints 4.88 MB.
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
    /**
     * If the archive can't be parsed or read, apkName and icon keep their previous values.
     */
    fun populate(context: Context){
        val pm: PackageManager = context.packageManager
        val packageInfo = pm.getPackageArchiveInfo(srcDir, 0)
        if (packageInfo != null) {
            try {
                // The label and icon are looked up through these paths, so both are pointed at the
                // archive file first.
                packageInfo.applicationInfo.sourceDir = srcDir
                packageInfo.applicationInfo.publicSourceDir = srcDir
                this.apkName = pm.getApplicationLabel(packageInfo.applicationInfo).toString()
                this.icon = pm.getApplicationIcon(packageInfo.applicationInfo);
            } catch (e: Exception) {
                // keep the current name and icon if the archive can't be read
            }
        }
    }
}
