/*
 * Walks a folder tree from a given path for audio files and groups them by the folder that holds
 * them, delivering both lists to an AudiosUtilsCallBack through an AsyncTask. The secondary
 * constructor starts loading immediately. The result is cached in MyConstants after the first full
 * walk and reused while both cached lists are non-empty. The interrupt flag from cancelLoading
 * stops the walk and blocks caching and delivery.
 */
package com.easy.share.utils

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import com.easy.share.activities.send.fragments.AudiosFragment
import com.easy.share.constants.MyConstants
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import java.io.File

class AudiosUtils(var context: Context) {
    var loadAudiosAndFolders: LoadAudiosAndFolders? = null
    var audio: ArrayList<FileModelClass> = ArrayList()
    var audiosFolder: ArrayList<PicsFolderModelClass> = ArrayList()
    var interrupt = false
    /**
     * Root of the walk; loadAllData sets it before execute, so doInBackground reads the right
     * path.
     */
    var path = ""
    var audiosUtilsCallBack: AudiosFragment.AudiosUtilsCallBack? = null

    constructor(context: Context, path: String, audiosUtilsCallBack: AudiosFragment.AudiosUtilsCallBack) : this(
        context
    ) {
        loadAllData(path)
        this.audiosUtilsCallBack = audiosUtilsCallBack
    }


    private fun loadAllData(myPath: String) {
        path = myPath


        loadAudiosAndFolders = LoadAudiosAndFolders()
        loadAudiosAndFolders?.execute()

    }

    fun cancelLoading() {
        interrupt = true
        audiosUtilsCallBack = null
        loadAudiosAndFolders?.cancel(true)
    }


    inner class LoadAudiosAndFolders : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            audio.clear()
            audiosFolder.clear()
            if (MyConstants.AUDIOS_FILES.isNotEmpty() && MyConstants.AUDIOS_FOLDER.isNotEmpty()) {
                // Assigns the cached lists themselves rather than copying their entries, so this
                // instance and MyConstants share the same objects.
                audio = MyConstants.AUDIOS_FILES
                audiosFolder = MyConstants.AUDIOS_FOLDER
            } else {
                loadAudiosAndFoldersFromPath(path)
                // A cancelled walk is not cached, so the next load walks again.
                if (!interrupt) {
                    MyConstants.AUDIOS_FILES = audio
                    MyConstants.AUDIOS_FOLDER = audiosFolder
                }
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (!interrupt) {
                if (!isCancelled) {
                    audiosUtilsCallBack?.audiosAndFoldersLoaded(audio, audiosFolder)
                }
            }
            interrupt = false
        }
    }


    fun loadAudiosAndFoldersFromPath(path: String) {
        val folder = File(path)

        // listFiles gives null for a missing or unreadable path, ending that branch with nothing
        // added.
        val folders = folder.listFiles() ?: return
        if (interrupt) {
            return
        }
        val list: ArrayList<FileModelClass> = ArrayList()
        for (file in folders) {
            if (file != null) {
                if (file.isDirectory && !file.isHidden && !file.path.contains("${Environment.getExternalStorageDirectory().absolutePath}/Android")) {
                    // Each recursive call adds its own folder entry, so a parent and its
                    // subfolders are listed separately; hidden folders are never entered.
                    loadAudiosAndFoldersFromPath(file.absolutePath)
                } else if (file.extension.contains("opus") || file.extension.contains("mp3") || file.extension.contains("m4a")
                    || file.extension.contains("flac") || file.extension.contains("wav") || file.extension.contains("wma")
                    || file.extension.contains("aac")
                ) {
                    audio.add(FileModelClass(file))
                    list.add(FileModelClass(file))
                }
            }
            if (interrupt) {
                break
            }
        }
        // A folder gets an entry only when it directly holds at least one audio file.
        if (list.size > 0) {
            audiosFolder.add(PicsFolderModelClass(path, folder.name, list))
        }
    }

}
