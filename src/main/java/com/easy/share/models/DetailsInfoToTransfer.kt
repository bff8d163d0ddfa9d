/*
 * Tracks the file counts, byte totals and transferred bytes of one share session, split by file
 * type. getTotalSizeToSend must run first: it rescans MyConstants.FILES_TO_SHARE and sets the
 * per-type totals that the progress getters divide by. While sending, updateProgress adds each
 * chunk length to the matching per-type counter and to the overall counter. The progress getters
 * and progressInHumanFormat then turn those counters into percentages and readable sizes. Because
 * the class is Serializable, the whole object, including both names, can be passed along as one
 * value.
 */
package com.easy.share.models

import android.util.Log
import com.easy.share.constants.MyConstants
import java.io.Serializable

class DetailsInfoToTransfer: Serializable {
    var totalSizeInBytes:Long = 0
    var noOfAppsToShare = 0
    var noOfPhotosToShare = 0
    var noOfVideosToShare = 0
    var noOfAudiosSToShare = 0
    var noOfFilesToShare = 0
    /**
     * Running sum of every chunk passed to updateProgress, and the numerator of totalProgress.
     */
    var totalBytesTransferred:Long = 0
    /**
     * The per-type transferred counters are Doubles, so the progress divisions below are done in
     * floating point.
     */
    var appsBytesTransferred  = 0.0
    var photosBytesTransferred  = 0.0
    var audiosBytesTransferred  = 0.0
    var videosBytesTransferred  = 0.0
    var filesBytesTransferred  = 0.0



    /**
     * Per-type totals set by getTotalSizeToSend, used as the denominators of the matching progress
     * getters.
     */
    var totalAppsBytes  = 0.0
    var totalPhotosBytes  = 0.0
    var totalAudiosBytes  = 0.0
    var totalVideosBytes  = 0.0
    var totalFilesBytes  = 0.0
    var OPONENT_NAME = ""
    var SELF_NAME = ""
    var sizeInProperFormat = ""
    var  totalNoOfFiles = 0



    /**
     * Counts and per-type totals are reset before summing, so repeated calls don't double them;
     * the transferred counters are left as they are. An entry whose fileType matches none of the
     * five constants still adds to totalSizeInBytes and totalNoOfFiles, but to no per-type total.
     */
    fun getTotalSizeToSend(){
        noOfAppsToShare = 0
        noOfFilesToShare = 0
        noOfAudiosSToShare = 0
        noOfPhotosToShare = 0
        noOfVideosToShare = 0
        totalAppsBytes = 0.0
        totalFilesBytes = 0.0
        totalPhotosBytes = 0.0
        totalVideosBytes = 0.0
        totalAudiosBytes = 0.0

        var totalSize: Long = 0
        for(i in MyConstants.FILES_TO_SHARE){
            totalSize = totalSize + i.sizeInBytes
            when (i.fileType) {
                MyConstants.FILE_TYPE_APPS -> {
                    noOfAppsToShare++
                    totalAppsBytes = totalAppsBytes +  i.sizeInBytes
                }
                MyConstants.FILE_TYPE_FILES -> {
                    noOfFilesToShare ++
                    totalFilesBytes = totalFilesBytes +  i.sizeInBytes
                }
                MyConstants.FILE_TYPE_PHOTOS -> {
                    noOfPhotosToShare ++
                    totalPhotosBytes = totalPhotosBytes +  i.sizeInBytes
                }
                MyConstants.FILE_TYPE_VIDEOS -> {
                    noOfVideosToShare ++
                    totalVideosBytes = totalVideosBytes +  i.sizeInBytes
                }
                MyConstants.FILE_TYPE_AUDIOS -> {
                    noOfAudiosSToShare ++
                    totalAudiosBytes = totalAudiosBytes +  i.sizeInBytes
                }
            }
        }
        totalSizeInBytes = totalSize
        totalNoOfFiles = MyConstants.FILES_TO_SHARE.size
    }
    fun convertToProperStorageType() {
        val data = totalSizeInBytes.toDouble()
        // Uses the same thresholds as progressInHumanFormat. For example, 2,500,000,000 bytes
        // reaches 1.024E9 and becomes 2.44 GB. Call this after getTotalSizeToSend so that
        // totalSizeInBytes is current.
        val sizeInProperFormat = if (data >= 1.024E12) String.format("%.2f", data / 1.024E12) + " TB" else if (data >= 1.024E9) String.format("%.2f", data / 1.024E9) + " GB" else if (data >= 1.024E6) String.format("%.2f", data / 1.024E6) + " MB" else if (data >= 1024.0) String.format("%.2f", data / 1024.0) + " KB" else String.format("%.2f", data) + " B"
        this.sizeInProperFormat = sizeInProperFormat
    }

    /**
     * Integer percent, truncated toward zero: 512 of 2,048 bytes gives 512 * 100.0 / 2048 = 25.
     */
    val totalProgress:Int get(){
        return (totalBytesTransferred * 100.0 / totalSizeInBytes).toInt()
    }

    val photosProgress:Int get(){
        return (photosBytesTransferred*100 / totalPhotosBytes).toInt()
    }

    val filesProgress:Int get(){
        Log.d(MyConstants.TESTING_TAG, "getAudiosProgress: files progress")
        return (filesBytesTransferred*100 / totalFilesBytes).toInt()
    }
    val videosProgress:Int get(){
        Log.d(MyConstants.TESTING_TAG, "getAudiosProgress: videos progress")
        return (videosBytesTransferred*100 / totalVideosBytes).toInt()
    }
    val audiosProgress:Int get(){
        Log.d(MyConstants.TESTING_TAG, "getAudiosProgress: audios progress")
        return (audiosBytesTransferred*100 / totalAudiosBytes).toInt()
    }
    val appsProgress:Int get(){
        Log.d(MyConstants.TESTING_TAG, "getAudiosProgress: apps progress")
        return (appsBytesTransferred*100 / totalAppsBytes).toInt()
    }

    val progressInHumanFormat: String get() {
        val data = totalBytesTransferred.toDouble()
        return if (data >= 1.024E12) String.format("%.2f", data / 1.024E12) + " TB" else if (data >= 1.024E9) String.format("%.2f", data / 1.024E9) + " GB" else if (data >= 1.024E6) String.format("%.2f", data / 1.024E6) + " MB" else if (data >= 1024.0) String.format("%.2f", data / 1024.0) + " KB" else String.format("%.2f", data) + " B"
    }

    /**
     * A fileType outside the five constants still counts toward totalBytesTransferred, so
     * totalProgress can advance while no per-type progress does.
     */
    fun updateProgress(len: Int, fileType:Int){
        when(fileType){
            MyConstants.FILE_TYPE_APPS->{
                appsBytesTransferred += len
            }
            MyConstants.FILE_TYPE_FILES->{
                filesBytesTransferred += len
            }
            MyConstants.FILE_TYPE_PHOTOS->{
                photosBytesTransferred += len
            }
            MyConstants.FILE_TYPE_VIDEOS->{
                videosBytesTransferred += len
            }
            MyConstants.FILE_TYPE_AUDIOS->{
                audiosBytesTransferred += len
            }
        }
        totalBytesTransferred += len
    }


}
