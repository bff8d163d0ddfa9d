/*
 * Scans external storage on background tasks. One task walks the whole tree into PDF, archive and
 * large-file lists plus a directory count; the other lists one folder for browsing. Both share the
 * interrupt flag: cancelLoading sets it to stop both walks and drop their callbacks, and each
 * onPostExecute clears it after delivering. Call setPathCallBacks before loadFromPath, or the
 * folder listing is built but never handed out.
 */
package com.easy.share.utils

import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.constants.MyConstants
import com.easy.share.models.FileModelClass
import com.easy.share.models.MixModelClass
import java.io.File

class FilesUtils() {
    var loadFiles: LoadFiles? = null

    var loadFilesFromPath: LoadFilesFromPath? = null
    var count = 0
    var ebooks: ArrayList<FileModelClass> = ArrayList()
    var archives: ArrayList<FileModelClass> = ArrayList()
    var largeFiles: ArrayList<FileModelClass> = ArrayList()
    var interrupt: Boolean = false
    var filesCallBack: FilesFragment.FilesCallBacks? = null

    var filesPathCallBack: FilesFragment.FilePathsCallBacks? = null
    var path: String = ""
    var loadedFilesFromPath: ArrayList<MixModelClass> = ArrayList()
    var isSelected = false

    /**
     * Loading starts at construction, so results reach filesCallBack with no further call.
     */
    constructor(filesCallBack: FilesFragment.FilesCallBacks) : this() {
        this.filesCallBack = filesCallBack
        loadFiles()
    }

    /**
     * Callbacks are nulled as well, so a result that still arrives after this call reaches no one.
     */
    fun cancelLoading() {
        interrupt = true
        filesCallBack = null
        filesPathCallBack = null
        loadFiles?.cancel(true)
        loadFilesFromPath?.cancel(true)
    }

    private fun loadFiles() {
        loadFiles = LoadFiles()
        loadFiles?.execute()
    }

    fun setPathCallBacks(
        isSelected: Boolean,
        filePathsCallBack: FilesFragment.FilePathsCallBacks
    ) {
        this.filesPathCallBack = filePathsCallBack
    }

    inner class LoadFiles : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void?): Void? {

            // A nonzero shared count means an earlier scan's results exist, so the lists are
            // reused by reference instead of walking storage again.
            if (MyConstants.FILES_COUNT != 0) {
                count = MyConstants.FILES_COUNT
                ebooks = MyConstants.EBOOK_FILES
                archives = MyConstants.ARCHIVES_FILES
                largeFiles = MyConstants.LARGE_FILES
            } else {
                val path = "" + Environment.getExternalStorageDirectory().absolutePath + "/"
                val rootFile = File(path)
                this@FilesUtils.loadAllFiles(rootFile)
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Results are dropped if cancelLoading ran during the scan; the flag is then reset for
            // the next task.
            if (!interrupt) {
                if (filesCallBack != null) {
                    filesCallBack?.filesLoadingIsDone(count, archives, largeFiles, ebooks)
                }
            }
            interrupt = false
        }
    }

    /**
     * Depth-first walk. It skips hidden folders and anything under the storage root's Android
     * folder.
     */
    private fun loadAllFiles(root: File) {
        val files = root.listFiles()

        if (interrupt) {
            return
        }
        if (files != null) {
            for (file in files) {
                if (file != null && file.isDirectory && !file.isHidden && !file.path.contains(Environment.getExternalStorageDirectory().absolutePath + "/Android")) {
                    loadAllFiles(file)
                    // count tallies folders entered, not files; it rises after the subtree has
                    // been walked.
                    count++
                } else {
                    // The extension is matched by substring, so "pdf" also matches an extension
                    // such as "pdfa". A file named "x.zip" is filed under archives, never under
                    // large files, even if it is large.
                    if (file.extension.contains("pdf")) {
                        ebooks.add(FileModelClass(file))
                    } else if (file.extension.contains("rar")
                        || file.extension.contains("zip")
                        || file.extension.contains("7z")
                    ) {
                        archives.add(FileModelClass(file))
                    } else if (!file.isHidden && file.name[0] != '.' && file.isFile
                        && file.name.contains(".") && file.length() > MyConstants.LARGE_FILE_SIZE
                    ) {
                        // Visible files with an extension and over 50,000,000 bytes count as large
                        largeFiles.add(
                            FileModelClass(file)
                        )
                    }
                }
                // Stopping here ends only this level; each caller up the recursion checks the flag
                // again after returning.
                if (interrupt) {
                    break
                }
            }
        }
    }

    /**
     * The path goes into a field because the task reads it on its background thread.
     */
    fun loadFromPath(path: String) {
        this.path = path
        loadFilesFromPath = LoadFilesFromPath()
        loadFilesFromPath?.execute()
    }

    /**
     * Lists a single level only, with no recursion. It returns null if cancelled beforehand and an
     * empty list if the folder can't be read.
     */
    private fun loadFilesFromPath(path: String): ArrayList<MixModelClass>? {
        if (interrupt) return null
        val file = File(path)
        val files: Array<File>? = file.listFiles()
        val filesFromPath = ArrayList<MixModelClass>()
        if (files != null && !interrupt) {
            for (f in files) {
                Log.d(MyConstants.TAG, "loadFilesFromPath: " + f.path)
                if (!f.isHidden) {
                    filesFromPath.add(
                        MixModelClass(
                            f.path,
                            f.name,
                            f.isDirectory,
                            isSelected
                        )
                    )
                }
                if (interrupt) {
                    break
                }
            }
        }
        return filesFromPath
    }

    inner class LoadFilesFromPath : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // The same list object is cleared and refilled on each run, so a consumer that keeps
            // the reference sees it change on the next load.
            loadedFilesFromPath.clear()
            val list = this@FilesUtils.loadFilesFromPath(this@FilesUtils.path)

            if (list != null)
                loadedFilesFromPath.addAll(list)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (!interrupt) {
                if (filesPathCallBack != null) {
                    filesPathCallBack?.gotFilesFromPath(loadedFilesFromPath)
                }
            }
            interrupt = false
        }
    }

}
