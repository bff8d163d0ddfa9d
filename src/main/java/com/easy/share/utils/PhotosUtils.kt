/*
 * Scans a folder tree on external storage for image files on a background AsyncTask and hands the
 * result to a PhotosFragment callback on the main thread. Creating an instance with a path starts
 * the scan at once. The task reuses the lists cached in MyConstants and walks the disk only when
 * they are missing. The walk fills two lists: every image found anywhere below the path, and one
 * folder entry for each directory that directly holds images. The volatile interrupt flag, set by
 * cancelLoading, is polled between files so that a running walk stops early.
 */
package com.easy.share.utils

import android.os.AsyncTask
import android.os.Environment
import com.easy.share.activities.send.fragments.PhotosFragment
import com.easy.share.constants.MyConstants
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import java.io.File

class PhotosUtils() {
    var loadPicsAndFolders: LoadPicsAndFolders? = null
    var pics = ArrayList<FileModelClass>()
    var picsFolders = ArrayList<PicsFolderModelClass>()
    var path: String = ""
    @Volatile
    var interrupt: Boolean = false
    var photosUtilsCallBack: PhotosFragment.PhotosUtilsCallBack? = null

    /**
     * When this is built on the main thread, onPostExecute cannot run before the constructor
     * returns, so the callback assigned after the scan starts is in place in time.
     */
    constructor(path: String, photosUtilsCallBack: PhotosFragment.PhotosUtilsCallBack) : this() {
        this.loadAllData(path)
        this.photosUtilsCallBack = photosUtilsCallBack
    }


    private fun loadAllData(myPath: String) {
        path = myPath
        loadPicsAndFolders = LoadPicsAndFolders()
        loadPicsAndFolders!!.execute()
    }


    inner class LoadPicsAndFolders : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg p0: Void?): Void? {
            // The scan runs only when either cached list is null or empty. Otherwise both lists
            // are taken from MyConstants by reference, so later changes to them are shared. A
            // cancelled scan is not cached.
            if(MyConstants.PHOTOS_FILES.isNullOrEmpty() || MyConstants.PHOTOS_FOLDERS.isNullOrEmpty())
            {
                loadPicsAndFoldersFromPath(path)
                if (!interrupt) {
                    MyConstants.PHOTOS_FILES = pics
                    MyConstants.PHOTOS_FOLDERS = picsFolders
                }
            }
            else
            {
                pics = MyConstants.PHOTOS_FILES
                picsFolders = MyConstants.PHOTOS_FOLDERS
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // After cancel(true), AsyncTask calls onCancelled instead of this method, so the reset
            // of interrupt below runs only for completed scans.
            if (!interrupt && photosUtilsCallBack != null) {
                photosUtilsCallBack!!.picsAndFoldersLoaded(pics, picsFolders)
            }
            interrupt = false
        }
    }


    fun cancelLoading()
    {
        interrupt = true
        photosUtilsCallBack = null;
        if (loadPicsAndFolders!=null)
            loadPicsAndFolders!!.cancel(true)
    }

    fun loadPicsAndFoldersFromPath(path: String) {
        if(interrupt){
            return
        }
        val file = File(path)
        val arrayFiles = file.listFiles()
        if (arrayFiles != null) {
            val picsList = ArrayList<FileModelClass>()
            for (i in arrayFiles) {
                if (interrupt) {
                    break
                }

                // Recurse into visible subfolders, except those inside the Android data folder
                if (i != null && i.isDirectory && !i.isHidden) {
                    // Subfolders under the Android folder are not walked; they fall through to the
                    // extension test.
                    if (!i.path.contains(Environment.getExternalStorageDirectory().absolutePath + "/Android")) {
                        loadPicsAndFoldersFromPath(i.absolutePath)
                        continue
                    }
                }
                // The extension is tested by substring, so for example "tiff" matches through
                // "tif".
                if (i != null && i.extension.contains("png")
                    || i.extension.contains("jpeg")
                    || i.extension.contains("tif")
                    || i.extension.contains("raw")
                    || i.extension.contains("jpg")
                ) {
                    // Two separate FileModelClass objects are made for each image, so a flag
                    // changed on the pics entry is not seen on the folder's entry.
                    pics.add(FileModelClass(i))
                    picsList.add(FileModelClass(i))
                    continue
                }
            }
            // Example: a Camera folder holding a.jpg and b.png adds both files to pics and one
            // entry (its path, "Camera", [a.jpg, b.png]) here. A folder holding only subfolders
            // adds no entry.
            if (picsList.size > 0) {
                picsFolders.add(PicsFolderModelClass(path, file.name, picsList))
            }
        }
    }

}
