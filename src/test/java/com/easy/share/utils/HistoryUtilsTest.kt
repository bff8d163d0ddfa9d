/*
 * Checks that HistoryUtils loads the Easy Share folders in the background. Each type's list comes
 * out oldest first, empty files are left out, and onTaskResult runs once when loading ends but not
 * after cancelLoading. Results land in static lists of HistoryUtils.
 */
package com.easy.share.utils

import android.os.Environment
import com.easy.share.callbacks.HistoryUtilsCallBacks
import com.easy.share.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private var results = 0
    private val callBack = object : HistoryUtilsCallBacks {
        override fun onTaskResult() {
            results++
        }
    }

    /**
     * Writes a file under Easy Share/<type> with a chosen modified time. The text defaults to the
     * name, so the file is not empty unless the test asks for that.
     */
    private fun receive(type: String, name: String, modified: Long, text: String = name) =
        File(Environment.getExternalStorageDirectory(), "Easy Share/$type").apply { mkdirs() }
            .resolve(name).apply { writeText(text); setLastModified(modified) }

    @Test
    fun loadsEachFolderOldestFirstAndSkipsEmptyFiles() {
        receive("Photos", "new.jpg", 3_000_000)
        receive("Photos", "old.jpg", 1_000_000)
        receive("Photos", "broken.jpg", 2_000_000, text = "")
        receive("Audios", "song.mp3", 1_000_000)
        // A .mp4 in the Files folder shows up among both documents and videos, yet allFiles counts
        // it once: two photos, one audio and one document make 4.
        receive("Files", "clip.mp4", 1_000_000)

        HistoryUtils(context, callBack).startFileLoadingTask()
        waitFor("the load") { results == 1 }
        assertFalse(HistoryUtils.isloading)
        assertEquals(listOf("old.jpg", "new.jpg"), HistoryUtils.photos.map { it.fileName })
        assertEquals(listOf("song.mp3"), HistoryUtils.audios.map { it.fileName })
        assertEquals(listOf("clip.mp4"), HistoryUtils.documents.map { it.fileName })
        assertEquals(listOf("clip.mp4"), HistoryUtils.videos.map { it.fileName })
        assertEquals(4, HistoryUtils.allFiles.size)
        assertEquals(0, HistoryUtils.apps.size)
    }

    @Test
    fun aCancelledLoadReportsNothing() {
        receive("Photos", "old.jpg", 1_000_000)
        val utils = HistoryUtils(context, callBack)
        utils.startFileLoadingTask()
        utils.cancelLoading()
        // The task must reach FINISHED before the count is read, so a callback that ran late would
        // still be counted.
        waitFor("the task to end") { utils.task!!.status == android.os.AsyncTask.Status.FINISHED }
        assertEquals(0, results)
    }
}
