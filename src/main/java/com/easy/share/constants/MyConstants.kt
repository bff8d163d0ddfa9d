/*
 * Holds app-wide constants and mutable shared state in one companion object: log tags, request
 * codes, string keys, a port, file-type codes, and the lists of media found and files chosen for
 * sharing. The lists last for the whole process, so every screen that reads or changes them sees
 * the same contents, and the var lists can also be swapped for new ones. showToast is the only
 * function, and it shows a short toast with the given text.
 */
package com.easy.share.constants

import android.content.Context
import android.widget.Toast
import com.easy.share.models.AppsModelClass
import com.easy.share.models.FileModelClass
import com.easy.share.models.FileSharingModelClass
import com.easy.share.models.MediaFolderModelClass
import com.easy.share.models.MediaModelClass
import com.easy.share.models.PicsFolderModelClass
import java.util.ArrayList

class MyConstants {
    companion object {
        const val TAG = "92727"
        const val TESTING_TAG = "72729"

        /**
         * All of these request codes are distinct, so results and permission replies can be told
         * apart by code.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 5622
        const val REQUEST_LOCATION_TURN_ON = 5632
        const val REQUEST_BLUETOOTH_TURN_ON = 2583
        const val REQUEST_WIFI_TURN_ON = 8434
        const val PERMISSIONS_ACTIVITY = 7377
        const val INSTALL_APPS = 4678
        const val FINISH_ACTIVITY_CODE = 3464
        const val ACTIVITY_FINISH = 2344

        const val ON_CONNECTION_INITIATED = "ONCONNECTIONINITIATED"
        const val ON_DISCONNECTED = "ONDISCONNECTED"
        const val CLIENT_CONNECTION_OBJECT = "CLIENTCONNECTIONOBJECT"

        const val END_POINT_FOUND = "ENDPOINTFOUND"
        const val END_POINT_LOST = "ENDPOINTLOST"
        const val ENDPOINT_KEY = "ENDPOINTKEY"

        const val KEY_FIRST_TIME = "FIRSTTIME"
        const val KEY_NAME = "KEYNAME"
        const val KEY_CHARACTER = "KEYCHARACHTER"

        const val EDITING_MODE = "EDITINGMODE"
        const val SEARCH_QUERY = "searchquerry"

        const val DIRECTION_LEFT = "LEFT"
        const val DIRECTION_RIGHT = "RIGHT"
        const val PORT_NO = 8080

        val SPRC = 7772

        /**
         * Kept as a Long of fifty million, so it compares with Long values without conversion.
         */
        const val LARGE_FILE_SIZE = 50000000L

        fun showToast(context:Context,msg:String){
            Toast.makeText(context,msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * Mutable globals that every reader shares until they are reassigned.
         */
        var OPONENT_NAME = ""
        var SELF_NAME = ""


        // sharing files constants
        const val FILE_TYPE_APPS = 0
        /**
         * Type codes run from 0 to 7 without gaps, one per file category.
         */
        const val FILE_TYPE_FILES = 1
        const val FILE_TYPE_PHOTOS = 2
        const val FILE_TYPE_VIDEOS = 3
        const val FILE_TYPE_AUDIOS = 4
        const val FILE_TYPE_EBOOKS = 5
        const val FILE_TYPE_ARCHIVES = 6
        const val FILE_TYPE_LARGE_FILES = 7
        var FILES_COUNT=0

        /**
         * The val lists keep one instance for the whole process, so callers change their contents
         * rather than replace them.
         */
        val FILES_TO_SHARE = ArrayList<FileSharingModelClass>()
        val APP_FILES = ArrayList<AppsModelClass>()
        val APK_FILES = ArrayList<AppsModelClass>()
        var PHOTOS_FILES = ArrayList<FileModelClass>()
        var PHOTOS_FOLDERS = ArrayList<PicsFolderModelClass>()
        var VIDEOS_FILES = ArrayList<MediaModelClass>()
        var VIDEOS_FOLDER = ArrayList<MediaFolderModelClass>()
        var AUDIOS_FILES = ArrayList<FileModelClass>()
        var AUDIOS_FOLDER = ArrayList<PicsFolderModelClass>()
        var EBOOK_FILES = ArrayList<FileModelClass>()
        var ARCHIVES_FILES = ArrayList<FileModelClass>()
        var LARGE_FILES = ArrayList<FileModelClass>()
    }
}
