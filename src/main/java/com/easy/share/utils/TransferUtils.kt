/*
 * Moves received files out of the Download/.nearby folder on external storage into per-type
 * folders under a folder named after the app, then shows a short toast. relocateFiles starts a
 * RelocateFiles task. Its background step pairs each MyConstants.FILES_TO_SHARE entry with the
 * first file in the source folder whose absolute path contains the entry's payloadID, ignoring
 * case. The target path is built from the app folder, the name from getFileType and the entry's
 * fileName. It is used only when isInsideFolder confirms it stays within that type folder;
 * copyFile then copies the file and deletes the source.
 */
package com.easy.share.utils

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.easy.share.R
import com.easy.share.constants.MyConstants
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class TransferUtils {
    companion object
    {
        class RelocateFiles(var context: Context):AsyncTask<Void, Void, Void>()
        {
            var rootPath:String = Environment.getExternalStorageDirectory().absolutePath + "/Download/.nearby/"
            var moveToPath:String = Environment.getExternalStorageDirectory().absolutePath + "/" +context.resources.getString(R.string.app_name) +"/"


            override fun doInBackground(vararg p0: Void?): Void? {
                val myRoot = File(rootPath)
                // listFiles gives null for a missing or unreadable folder; this becomes an empty
                // array, so no entry is moved.
                val list = myRoot.listFiles() ?: emptyArray()
                var myPath = ""

                for (selectedFile in MyConstants.FILES_TO_SHARE)
                {
                    for (i in list)
                    {
                        if(i.absolutePath.contains(selectedFile.payloadID,true))
                        {
                            Log.d(MyConstants.TESTING_TAG, "doInBackground: ${selectedFile.payloadID}  ${i.absolutePath}")
                            // Example: for FILE_TYPE_PHOTOS and fileName a.jpg, the target is
                            // <external storage>/<app name>/Photos/a.jpg.
                            myPath = moveToPath + getFileType(selectedFile.fileType)
                            val myPathDir = File(myPath)
                            if(!myPathDir.exists())
                                myPathDir.mkdirs()
                            Log.d(MyConstants.TESTING_TAG, "doInBackground: ${myPath}")
                            myPath += "/${selectedFile.fileName}"
                            // canonicalPath resolves ".." and links, so a fileName such as "../x"
                            // lands outside the type folder and that file is left in place.
                            if (isInsideFolder(myPathDir, File(myPath)))
                                copyFile(i.absolutePath, myPath)
                            // Breaking here means at most one source file is moved per share
                            // entry.
                            break
                        }
                    }

                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                Toast.makeText(context, "Finished", Toast.LENGTH_SHORT).show()
            }
        }

        // An existing target is never overwritten. The source is deleted only after a full copy
        // and flush, so an IOException during copying keeps the source and drops the partial
        // target, which a later run copies again.
        private fun copyFile(src: String, trg: String){
            val targetFile = File(trg)
            if (!targetFile.exists()){
                targetFile.createNewFile();
                val ins: InputStream = FileInputStream(File(src))
                val os: OutputStream = FileOutputStream(File(trg))
                try {
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read fills up to 1024 bytes and returns -1 at end of stream; only the bytes
                    // actually read are written.
                    while (ins.read(buffer).also { length = it } != -1) {
                        os.write(buffer, 0, length)
                    }

                    os.flush()

                    File(src).delete()

                } catch (e: IOException) {
                    File(trg).delete()
            }finally {
                    ins.close()
                    os.close()
                }

            }
        }
        fun relocateFiles(context: Context)
        {
            RelocateFiles(context).execute()
        }

        fun isInsideFolder(base: File, target: File): Boolean {
            return try {
                // The appended separator keeps a sibling such as Photos2 from passing as inside
                // Photos, and it rejects the base folder itself. A failing canonicalPath also
                // counts as outside.
                target.canonicalPath.startsWith(base.canonicalPath + File.separator)
            } catch (e: IOException) {
                false
            }
        }

        // Any unknown type is filed under "other".
        fun getFileType(fileType:Int):String
        {
            when(fileType)
            {
            MyConstants.FILE_TYPE_APPS-> return "Apps"
            MyConstants.FILE_TYPE_FILES->return "Files"
            MyConstants.FILE_TYPE_PHOTOS->return "Photos"
            MyConstants.FILE_TYPE_VIDEOS->return "Videos"
            MyConstants.FILE_TYPE_AUDIOS->return "Audios"
            else -> return "other"
            }
        }

    }
}
