/*
 * Scans five fixed subfolders of an app-named folder on external storage and sorts the non-empty
 * files it finds into shared per-category lists. startFileLoadingTask resets every list, then runs
 * an AsyncTask whose background step calls the five load methods in turn. Its completion step, on
 * the main thread, clears isloading and calls onTaskResult. The lists live in the companion
 * object, so every instance and reader shares them, and they are complete only once the callback
 * fires. cancelLoading drops the callback, so a cancelled scan reports nothing.
 */
package com.easy.share.utils

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import com.easy.share.R
import com.easy.share.callbacks.HistoryUtilsCallBacks
import com.easy.share.models.HistoryFilesModelClass
import java.io.File

/**
 * The callback arrives as a constructor parameter and is copied into the nullable field in init,
 * so that cancelLoading can clear it.
 */
class HistoryUtils(var context: Context, callBack: HistoryUtilsCallBacks) {
    private var callBack: HistoryUtilsCallBacks? = null
    var path: String
    var interrupt = false
    var task: FileLoadingTask? = null
    fun startFileLoadingTask() {
        // The lists are replaced with new ones rather than cleared, so a caller still holding an
        // old list reference keeps the previous results.
        isloading = false
        allFiles = ArrayList()
        apps = ArrayList()
        photos = ArrayList()
        documents = ArrayList()
        videos = ArrayList()
        audios = ArrayList()
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        task = FileLoadingTask()
        task!!.execute()
    }

    fun cancelLoading() {
        interrupt = true
        callBack = null
        // After this the callBack field stays null, so a later startFileLoadingTask on the same
        // instance still loads files but never notifies anyone.
        task?.cancel(true)
    }

    inner class FileLoadingTask : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void): Void? {
            isloading = true
            // The load order fixes the order of allFiles: apps, audios, documents, photos, videos,
            // with each group in listFiles order and left unsorted in allFiles.
            loadApps()
            loadAudios()
            loadDocuments()
            loadPhotos()
            loadVideos()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            isloading = false
            if (callBack != null && !interrupt) {
                callBack!!.onTaskResult()
            }
            interrupt = false
        }

    }

    //load all apps like apk files from folder.
    fun loadApps() {
        val appFile = File(path + "/Apps/")
        if (appFile.exists()) {
            val files = appFile.listFiles()
            // listFiles returns null when the path is not a readable directory, and this guard
            // skips that case.
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    // Entries of length 0 are left out of both the category list and allFiles.
                    if (file.length() != 0L) {
                        val fileObj = HistoryFilesModelClass(context, file, "app")
                        apps.add(fileObj)
                        allFiles.add(fileObj)
                    }
                }
            }
        }
        // Sorts ascending by last-modified time, so the oldest file comes first. For example,
        // times 300, 100, 200 become 100, 200, 300, and a null mFile sorts before all others.
        apps.sortWith(compareBy { it.mFile?.lastModified() })

    }

    //load all audios from folder
    fun loadAudios() {
        val appFile = File(path + "/Audios/")
        if (appFile.exists()) {
            val files = appFile.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.length() != 0L) {
                        val fileObj = HistoryFilesModelClass(context, file, "audio")
                        audios.add(fileObj)
                        allFiles.add(fileObj)
                    }
                }
            }
        }
        audios.sortWith(compareBy { it.mFile?.lastModified() })
    }

    //load all images from folder
    fun loadPhotos() {
        val appFile = File(path + "/Photos/")
        if (appFile.exists()) {
            val files = appFile.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.length() != 0L) {
                        val fileObj = HistoryFilesModelClass(context, file, "photo")
                        photos.add(fileObj)
                        allFiles.add(fileObj)
                    }
                }
            }
        }
        photos.sortWith(compareBy { it.mFile?.lastModified() })
    }

    //load all videos from folder
    fun loadVideos() {
        val appFile = File(path + "/Videos/")
        if (appFile.exists()) {
            val files = appFile.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.length() != 0L) {
                        val fileObj = HistoryFilesModelClass(context, file, "video")
                        videos.add(fileObj)
                        allFiles.add(fileObj)
                    }
                }
            }
        }
        videos.sortWith(compareBy { it.mFile?.lastModified() })
    }

    //load all documents from folder.
    fun loadDocuments() {
        val appFile = File(path + "/Files/")
        if (appFile.exists()) {
            val files = appFile.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.length() != 0L) {
                        val fileObj = HistoryFilesModelClass(context, file, "file")
                        documents.add(fileObj)
                        allFiles.add(fileObj)
                    }
                }
            }
        }
        documents.sortWith(compareBy { it.mFile?.lastModified() })
    }

    companion object {
        var allFiles: java.util.ArrayList<HistoryFilesModelClass> = java.util.ArrayList<HistoryFilesModelClass>()

        var apps = java.util.ArrayList<HistoryFilesModelClass>()

        var isloading = false

        var photos = java.util.ArrayList<HistoryFilesModelClass>()

        var documents = java.util.ArrayList<HistoryFilesModelClass>()

        var videos = java.util.ArrayList<HistoryFilesModelClass>()

        var audios = java.util.ArrayList<HistoryFilesModelClass>()
    }

    init {
        this.callBack = callBack
        // The root is the external storage directory plus the app_name string, with a trailing
        // slash. Each load method appends its own subfolder to it.
        path = Environment.getExternalStorageDirectory().absolutePath + "/" + context.applicationContext.resources.getString(R.string.app_name) + "/"
    }
}
