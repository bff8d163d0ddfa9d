/*
 * Builds a history entry for a received file entirely in its init block. It picks the icon, the
 * category and, for videos, a duration from the fileType text and the file extension, then reads
 * the size and the modification day. For apps it reads the label, icon and package name from the
 * archive and checks whether that package is installed. Videos that arrive as plain files also add
 * a second entry to HistoryUtils.videos.
 */
package com.easy.share.models

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import com.easy.share.R
import com.easy.share.utils.HistoryUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryFilesModelClass(var context: Context?, var file: File?, var fileType: String) {
    val mFile: File? = file
    var fileName = ""
    var filePath = ""
    var fileSizeInFormat = ""
    var isinstalled = false
    var apkBtnText = "Install"
    var category = FILE_TYPE_OTHER
    var duration: String? = null
    var fileSize: Long = 0
    var packageName:String? = null
     var icon : Drawable? = null
    var date = ""
    companion object{
        var FILE_TYPE_IMAGE = 0
        var FILE_TYPE_VIDEO = 1
        var FILE_TYPE_AUDIO = 2
        var FILE_TYPE_OTHER = 3
    }
    /**
     * Passes a null context and file, so fileName and filePath become the text "null", and size,
     * date and formatted size keep their defaults.
     */
    constructor() : this(null,null,""){

    }
    init {
        fileName = "${file?.name}"
        // filePath must be set before the when block because populateApp reads it.
        filePath = "${file?.absolutePath}"
        // Branches are tested in order and the first substring match wins, so a type text
        // containing both "app" and "file" is treated as an app.
        when {
            fileType.contains("app") -> {
                populateApp()
            }
            fileType.contains("file") -> {
                val extension = file?.extension
                // Extensions are matched by containment, not equality; "mp4" or "mov", for
                // example, mark the file as a video.
                if(listOf("mp4","webm","mov","avi").any{
                    extension?.contains(it) == true
                }){
                    icon = null
                    category = FILE_TYPE_VIDEO
                    // The second entry added next runs its own init with the "video" type, so it
                    // measures the duration again for itself.
                    duration = file?.let { getMediaDuration(it) }
                    // videos received as plain files are also listed with the videos
                    HistoryUtils.videos.add(HistoryFilesModelClass(context, file, "video"))
                }else if(listOf("jpg","png").any{
                    extension?.contains(it) == true
                }){
                    icon = null
                    category = FILE_TYPE_IMAGE
                }else{
                    // Files that are neither video nor image keep category FILE_TYPE_OTHER and get
                    // the generic large-file icon.
                    icon = context?.applicationContext?.resources?.getDrawable(R.drawable.ic_largefiles, null)
                }
            }
            fileType.contains("photo") -> {
                icon = null
                category = FILE_TYPE_IMAGE
            }
            fileType.contains("video") -> {
                icon = null
                category = FILE_TYPE_VIDEO
                duration = file?.let { getMediaDuration(it) }
            }
            fileType.contains("audio") -> {
                icon = context?.applicationContext?.resources?.getDrawable(R.drawable.audio_icon, null)
                category = FILE_TYPE_AUDIO
            }
        }
        file?.let {
            fileSize = it.length()

        }
        // fileSize must be read first because the formatted size is built from it. date is the
        // day the file was last modified, as getDate formats it.
        file?.let{
            date = getDate(it.lastModified())
            fileSizeInFormat = convertToProperStorageType(fileSize.toDouble())
        }
    }
    fun populateApp() {
        // Needs a non-null context. Any exception while reading the archive leaves the name, icon
        // and package name as they were.
        val packageManager = context!!.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(filePath, 0)
        if (packageInfo != null) {
            try {
                packageInfo.applicationInfo.sourceDir = filePath
                packageInfo.applicationInfo.publicSourceDir = filePath
                fileName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                icon = packageManager.getApplicationIcon(packageInfo.applicationInfo)
                packageName = packageInfo.packageName
                if (isAppInstalled(packageName, packageManager)) {
                    apkBtnText = "Open";
                    isinstalled = true;
                }
            }catch(e:Exception){

            }
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * yields false; a null name also yields false.
     */
    fun isAppInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        try {
            if(packageName != null) {
                packageManager.getPackageInfo(
                    packageName, 0); return true;
            }else{
                return false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false;
        }

    }
    /**
     * Divides by the largest power of 1024 that the size reaches and prints two decimals in the
     * default locale. For example, 1536 bytes gives 1536 / 1024 = 1.50 KB, and 500 bytes gives
     * 500.00 B.
     */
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
    private fun getMediaDuration(file: File): String? {
        if(!file.exists()){
            return "00:00:00"
        }
        try {
            // MediaPlayer.create returns null when the media cannot be opened, and a null context
            // also gives null; either way the method returns null. The player is released as soon
            // as its duration is read.
            val mediaPlayer = context?.let {MediaPlayer.create(it, Uri.parse(file.absolutePath))
            }
            val duration = mediaPlayer?.duration
            mediaPlayer?.release()
            return duration?.let {
                getDuration(it)
            }
        }catch(e:RuntimeException){
            return null
        }
    }
    /**
     * Truncates to whole seconds and pads each part to two digits. For example, 3725000 ms gives
     * 3725 s, which is 62 min rem 5 s, then 1 h rem 2 min, so the result is "01:02:05".
     */
    fun getDuration(millis: Int?): String{
        val seconds : Long? = millis?.toLong()?.div(1000)
        val minutes = seconds?.div(60)
        val remainderSeconds = seconds?.rem(60)
        val hours = minutes?.div(60)
        val remainderMinutes = minutes?.rem(60)
        val hourStr: String = if(hours!! < 10){
            "0$hours"
        }else{
            "$hours"
        }
        val minutesStr = if(remainderMinutes!! < 10){
            "0$remainderMinutes"
        }else{
            "$remainderMinutes"
        }
        val secondsStr = if(remainderSeconds!! < 10){
            "0${remainderSeconds}"
        }else{
            "$remainderSeconds"
        }
        return "$hourStr:$minutesStr:$secondsStr"
    }
    fun getDate(timeMillis:Long):String{
        // Uses the device's default time zone, so the same timestamp can show a different day
        // elsewhere.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        return sdf.format(calendar.time)
    }
}
