/*
 * Undoes every pending share selection on a background AsyncTask, then reports back through the
 * SendingProgress callback on the main thread. For each entry in MyConstants.FILES_TO_SHARE, the
 * task picks the cached lists for its fileType and clears isSelected on the first item whose path
 * matches. It tries those lists in a fixed order and stops at the first hit. Only after that pass
 * does it empty FILES_TO_SHARE, zero the SendHome per-type counters and clear the static selection
 * lists of the fragments. All the state it touches is static and shared with those screens.
 */
package com.easy.share.utils

import android.os.AsyncTask
import com.easy.share.activities.send.SendHome
import com.easy.share.activities.send.SendingProgress
import com.easy.share.activities.send.fragments.AppsFragment
import com.easy.share.activities.send.fragments.AudiosFragment
import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.activities.send.fragments.PhotosFragment
import com.easy.share.activities.send.fragments.VideosFragment
import com.easy.share.constants.MyConstants

/**
 * callBack is invoked only from onPostExecute, after every list has been reset.
 */
class SharedFilesUtils(var callBack: SendingProgress.SharedFilesUnSelectionTaskCallBack) {

    /**
     * Returns at once; the selection state is reset only by the time unSelectionCompleted is
     * called.
     */
    fun unSelectSelectedItems() {
        UnSelectionTask().execute()
    }

    inner class UnSelectionTask : AsyncTask<Void, Void, Void>()
    {
        override fun doInBackground(vararg p0: Void?): Void? {
            for (selectedItem in MyConstants.FILES_TO_SHARE)
            {
                // checking stays true until a match is found. Each later list in the same branch
                // is searched only while it is still true, so an item is unselected in at most one
                // list.
                var checking = true
                // An entry whose fileType is none of the five constants matches no branch, but the
                // clear below still removes it.
                when(selectedItem.fileType)
                {
                    // Apps are matched by srcDir, first among installed apps and then among APK
                    // files. Example: an entry whose filePath equals an APK's srcDir but no
                    // installed app's srcDir is cleared in APK_FILES.
                    MyConstants.FILE_TYPE_APPS->{
                        for (i in MyConstants.APP_FILES)
                        {
                            if (i.srcDir == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                // Each search stops at its first match, so if two items in one
                                // list share a path, only the first is unselected.
                                break
                            }
                        }

                        //Checking in APKs List
                        if (checking)
                        for (i in MyConstants.APK_FILES)
                        {
                            if (i.srcDir == selectedItem.filePath)
                            {
                                i.isSelected = false
                                break
                            }
                        }

                    }
                    // Files are searched in ebooks, then archives, then large files; a path found
                    // in ebooks is not looked for in the other two.
                    MyConstants.FILE_TYPE_FILES->{
                        //Checking in EBooks list
                        for (i in MyConstants.EBOOK_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                break
                            }
                        }

                        //Checking in Archives list
                        if (checking)
                        for (i in MyConstants.ARCHIVES_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                break
                            }
                        }

                        //Checking in Files List
                        if (checking)
                        for (i in MyConstants.LARGE_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                break
                            }
                        }
                    }
                    // A photo entry's filePath is compared to image paths first and to folderPath
                    // only when no image matched.
                    MyConstants.FILE_TYPE_PHOTOS->{
                        //Checking in Photos List
                        for (i in MyConstants.PHOTOS_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                break
                            }
                        }

                        //Checking in Photos Folders
                        if (checking)
                            for (y in MyConstants.PHOTOS_FOLDERS)
                            {
                                if (y.folderPath == selectedItem.filePath)
                                {
                                    y.isSelected = false
                                    break
                                }
                            }
                    }
                    // Videos and audios follow the same two-step search, single files before
                    // folders.
                    MyConstants.FILE_TYPE_VIDEOS->{
                        //Checking in Videos List
                        for (i in MyConstants.VIDEOS_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                break
                            }
                        }

                        //Checking in VideosFolders List
                        if (checking)
                            for (y in MyConstants.VIDEOS_FOLDER)
                            {
                                if (y.folderPath == selectedItem.filePath)
                                {
                                    y.isSelected = false
                                    break
                                }
                            }
                    }
                    MyConstants.FILE_TYPE_AUDIOS->{
                        //Checking in Audios List
                        for (i in MyConstants.AUDIOS_FILES)
                        {
                            if (i.path == selectedItem.filePath)
                            {
                                i.isSelected = false
                                checking = false
                                break
                            }
                        }

                        //Checking in AudioFolders List
                        if (checking)
                            for (y in MyConstants.AUDIOS_FOLDER)
                            {
                                if (y.folderPath == selectedItem.filePath)
                                {
                                    y.isSelected = false
                                    break
                                }
                            }
                    }
                }

            }


            // The clear must come after the loop above, which iterates FILES_TO_SHARE.
            MyConstants.FILES_TO_SHARE.clear()

            // The per-type counters are zeroed to match the now empty share list.
            SendHome.countAudios = 0
            SendHome.countApps = 0
            SendHome.countPhotos = 0
            SendHome.countVideos = 0
            SendHome.countFiles = 0


            // The fragment selection lists are emptied in place, so other references to the same
            // list objects see them empty; any list that is null is skipped.
            if (AppsFragment.selectedApksList!=null)
                AppsFragment.selectedApksList.clear()

            if (AppsFragment.selectedInstalledAppsList!=null)
                AppsFragment.selectedInstalledAppsList.clear()

            if (PhotosFragment.selectedList!=null)
                PhotosFragment.selectedList.clear()

            if (PhotosFragment.selectedPicsList!=null)
                PhotosFragment.selectedPicsList.clear()

            if (VideosFragment.selectedList!=null)
                VideosFragment.selectedList.clear()

            if ( VideosFragment.selectedVideosList!=null)
                VideosFragment.selectedVideosList.clear()

            if (AudiosFragment.selectedList!=null)
                AudiosFragment.selectedList.clear()

            if ( AudiosFragment.selectedAudiosList!=null)
                AudiosFragment.selectedAudiosList.clear()

            if (FilesFragment.selectedArchives!=null)
                FilesFragment.selectedArchives.clear()

            if (FilesFragment.selectedEbooks!=null)
                FilesFragment.selectedEbooks.clear()

            if (FilesFragment.selectedFiles!=null)
                FilesFragment.selectedFiles.clear()

            if (FilesFragment.selectedLargeFiles!=null)
                FilesFragment.selectedLargeFiles.clear()

            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Runs on the main thread after doInBackground returns, so the callback can touch UI
            // state.
            callBack.unSelectionCompleted()
        }

    }

}
