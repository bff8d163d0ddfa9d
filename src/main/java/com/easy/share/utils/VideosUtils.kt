/*
 * Scans a directory tree on a background AsyncTask for video files, giving each a formatted
 * duration and collecting it both into a flat list and into a group for the folder that directly
 * holds it. Building an instance starts the scan at once. Results reach the callback in
 * onPostExecute unless cancelLoading ran first. A finished scan is stored in the shared
 * MyConstants lists, so later instances return those lists instead of rescanning. The interrupt
 * flag links the caller and the worker: it stops recursion and suppresses both delivery and
 * caching.
 */
package com.easy.share.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import com.easy.share.activities.send.fragments.VideosFragment
import com.easy.share.constants.MyConstants
import com.easy.share.models.MediaFolderModelClass
import com.easy.share.models.MediaModelClass
import java.io.File

class VideosUtils(context: Context, path: String, videosUtilsCallBack: VideosFragment.VideosUtilsCallBack) {
    var videos: ArrayList<MediaModelClass>
    var videosFolder: ArrayList<MediaFolderModelClass>
    var loadVideosAndFolders: LoadVideosAndFolders? = null
    var path: String = ""
    var context: Context? = null
    var videosUtilsCallBack: VideosFragment.VideosUtilsCallBack? = null
    var interrupt = false

    init {
        videos = ArrayList()
        videosFolder = ArrayList()
        this.context = context
        loadAllData(path)
        this.videosUtilsCallBack = videosUtilsCallBack
    }

    private fun loadAllData(path: String) {
        this.path = path
        loadVideosAndFolders = LoadVideosAndFolders()
        loadVideosAndFolders!!.execute()
    }

    /**
     * Setting interrupt makes the recursive scan stop at its next check and makes onPostExecute
     * skip delivery. Clearing the callback drops the reference to the fragment, and cancel(true)
     * also asks the worker thread to interrupt.
     */
    fun cancelLoading() {
        interrupt = true
        videosUtilsCallBack = null
        if (loadVideosAndFolders != null) {
            loadVideosAndFolders!!.cancel(true)
        }
    }

    inner class LoadVideosAndFolders : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // Reuse the cached scan results when both lists are already filled
            if (!MyConstants.VIDEOS_FILES.isEmpty() && !MyConstants.VIDEOS_FOLDER.isEmpty()) {
                // These assignments share the cached list objects rather than copying them.
                videos = MyConstants.VIDEOS_FILES
                videosFolder = MyConstants.VIDEOS_FOLDER
            } else {
                loadVideosAndFoldersFromPath(path)
                // A cancelled scan is not cached, so the next load scans again.
                if (!interrupt) {
                    MyConstants.VIDEOS_FILES = videos
                    MyConstants.VIDEOS_FOLDER = videosFolder
                }
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (!interrupt && videosUtilsCallBack != null) {
                videosUtilsCallBack!!.videosAndFoldersLoaded(videos, videosFolder)
            }
            // Resets the flag once a run has finished, so the next run starts uninterrupted.
            interrupt = false
        }
    }

    /**
     * Walks the tree depth first, skipping hidden directories and anything under the external
     * storage Android directory. It returns quietly when listFiles gives null, as it does for
     * unreadable paths or non-directories. A folder's own entry is added after its subfolders have
     * been scanned, so child folders come before their parent in videosFolder.
     */
    fun loadVideosAndFoldersFromPath(path: String) {
        val baseDirectory = File(path)
        val files = baseDirectory.listFiles() ?: return
        if (interrupt) return
        val singleFolderFiles =
            ArrayList<MediaModelClass>()
        for (file in files) {
            if (file != null && file.isDirectory && !file.isHidden
                && !file.path.contains(
                    Environment.getExternalStorageDirectory().absolutePath + "/Android", false
                )
            ) {
                loadVideosAndFoldersFromPath(file.absolutePath)
            } else if (file != null && file.extension.contains("webm", false)
                || file.extension.contains("mpg", false)
                || file.extension.contains("ogg", false)
                || file.extension.contains("mp4", false)
                || file.extension.contains("avi", false)
                || file.extension.contains("mov", false)
                || file.extension.contains("gif", false)
            ) {
                // A null duration means the media could not be opened, and such a file is left out
                // of both lists.
                val duration = getMediaDuration(file)
                if (duration != null) {
                    videos.add(
                        MediaModelClass(
                            file,
                            duration
                        )
                    )
                    singleFolderFiles.add(
                        MediaModelClass(
                            file,
                            duration
                        )
                    )
                }
            }
            if (interrupt) break
        }
        // A folder without playable videos of its own gets no entry, even when its subfolders have
        // some.
        if (singleFolderFiles.size > 0) {
            videosFolder.add(
                MediaFolderModelClass(
                    path, baseDirectory.name, singleFolderFiles
                )
            )
        }
    }

    private fun getMediaDuration(file: File): String? {
        // A missing file gets a zero duration rather than being skipped.
        if (!file.exists()) return "00:00:00"
        return try {
            // If create returns null, reading duration throws a NullPointerException; as a
            // RuntimeException it is caught and turned into null.
            val mediaPlayer = MediaPlayer.create(context, Uri.parse(file.absolutePath))
            val duration = mediaPlayer.duration
            mediaPlayer.release() //lets release the mediaPlayer first.
            getDuration(duration)
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Converts milliseconds to HH:MM:SS with zero padding. For example, 3725000 ms is 3725 s, 62
     * min and 1 h; the remainders are 5 s and 2 min, giving "01:02:05". Hours never wrap, so 100
     * hours or more print three digits.
     */
    fun getDuration(duration: Int?): String {
        val second = duration?.toLong()?.div(1000)
        val minute = second?.div(60)
        val hour = minute?.div(60)
        val updatedSecond = second?.rem(60)
        val updatedMinute = minute?.rem(60)
        val finalHour = hour!!
        val finalMinute = updatedMinute!!
        val finalSecond = updatedSecond!!
        val strHour = if (finalHour < 10) "0$finalHour" else finalHour
        val strMinute = if (finalMinute < 10) "0$finalMinute" else finalMinute
        val strSecond = if (finalSecond < 10) "0$finalSecond" else finalSecond
        return "$strHour:$strMinute:$strSecond"
    }
}
