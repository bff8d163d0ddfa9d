/*
 * Describes one file chosen for sharing, and it is Serializable so the whole object can be passed
 * along. Construction takes the name from the path, reads the length from disk and formats it.
 * populate may later swap the name for an app label, and getMyFileName and getFileTypeName turn
 * fileName and fileType into display text.
 */
package com.easy.share.models

import android.content.Context
import com.easy.share.constants.MyConstants
import java.io.File
import java.io.Serializable

class FileSharingModelClass(var filePath:String,var fileType:Int) : Serializable {
    var sizeInFormat = ""
    var fileName = ""
    var payloadID = ""
    var sizeInBytes:Long = 0
    init {
        fileName = getFileNameFromPath()
        // File.length() gives 0 for a missing path, so the formatted size then reads "0.00 B".
        sizeInBytes = File(filePath).length()
        sizeInFormat = convertToProperStorageType(sizeInBytes.toDouble())
    }
    fun populate(context: Context) {
        val packageManager = context.packageManager
        // If the path parses as an APK archive, its label replaces the file name; for any other
        // file packageInfo is null and the name from the path stays. Any exception while reading
        // the label leaves fileName unchanged.
        val packageInfo = packageManager.getPackageArchiveInfo(filePath, 0)
        if (packageInfo != null) {
            try {
                packageInfo.applicationInfo.sourceDir = filePath
                packageInfo.applicationInfo.publicSourceDir = filePath
                fileName = packageManager.getApplicationLabel(packageInfo.applicationInfo) as String
            }catch(e:Exception){

            }
        }

    }
    private fun getFileNameFromPath():String{
        // With no slash, lastIndexOf gives -1 and substring(0) returns the whole path.
        val lastIndexOf = filePath.lastIndexOf("/")
        return filePath.substring(lastIndexOf + 1)
    }
    private fun convertToProperStorageType(data:Double):String{
        var str = ""
        if(data >= 1024.0*1024.0*1024.0*1024.0){
            str = "%.2f".format(data / (1024.0*1024.0*1024.0*1024.0)) + " TB"
        }else if(data >= 1024.0*1024.0*1024.0){
            str = "%.2f".format(data / (1024.0*1024.0*1024.0)) + " GB"
        }else if(data >= 1024.0*1024.0){
            str = "%.2f".format(data / (1024.0*1024.0)) + " MB"
        }else if(data >= 1024.0){
            str = "%.2f".format(data / (1024.0)) + " KB"
        }else{
            str = "%.2f".format(data) + " B"
        }
        return str
    }
    fun getFileTypeName():String{
        when (fileType) {
            MyConstants.FILE_TYPE_APPS -> {
                return "Apps"
            }
            MyConstants.FILE_TYPE_FILES -> {
                return "Files"
            }
            MyConstants.FILE_TYPE_PHOTOS -> {
                return "Photos"
            }
            MyConstants.FILE_TYPE_VIDEOS -> {
                return "Videos"
            }
            MyConstants.FILE_TYPE_AUDIOS -> {
                return "Audios"
            }
            else -> {
                return "other"
            }
        }
    }
    fun getMyFileName():String{
        return if(fileType == MyConstants.FILE_TYPE_APPS){
            "${fileName}.apk"
        }else{
            fileName
        }
    }
}
