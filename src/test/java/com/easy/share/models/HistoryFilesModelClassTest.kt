/*
 * Checks how HistoryFilesModelClass derives a received file's category, icon and name from the
 * given type and the file's extension, and how it formats dates, sizes and durations. Each case
 * writes a small file into a temp folder.
 */
package com.easy.share.models

import com.easy.share.utils.HistoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class HistoryFilesModelClassTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("received").toFile()

    private fun model(name: String, type: String, size: Int = 10) =
        HistoryFilesModelClass(context, File(dir, name).apply { writeBytes(ByteArray(size)) }, type)

    @Test
    fun theTypeDecidesTheCategoryAndIcon() {
        // Building a model for a video also adds it to the static HistoryUtils.videos list, so
        // that list is reset first to see only this one entry.
        HistoryUtils.videos = ArrayList()
        // Given type file, a .mp4 still gets the video category and a .jpg the image one, while a
        // .pdf falls to other.
        val receivedAsFileVideo = model("clip.mp4", "file")
        assertEquals(HistoryFilesModelClass.FILE_TYPE_VIDEO, receivedAsFileVideo.category)
        assertEquals(listOf("video"), HistoryUtils.videos.map { it.fileType })

        assertEquals(HistoryFilesModelClass.FILE_TYPE_IMAGE, model("beach.jpg", "file").category)
        model("notes.pdf", "file").run {
            assertEquals(HistoryFilesModelClass.FILE_TYPE_OTHER, category)
            assertNotNull(icon)
        }
        model("beach.jpg", "photo").run {
            assertEquals(HistoryFilesModelClass.FILE_TYPE_IMAGE, category)
            // As type photo no icon is set, while the pdf and the mp3 both get one.
            assertNull(icon)
        }
        model("song.mp3", "audio").run {
            assertEquals(HistoryFilesModelClass.FILE_TYPE_AUDIO, category)
            assertNotNull(icon)
        }
        assertEquals("game.apk", model("game.apk", "app").fileName)
    }

    @Test
    fun sizesDatesAndDurationsAreFormatted() {
        val day = java.util.Calendar.getInstance().apply { set(2024, java.util.Calendar.MARCH, 7, 12, 0) }.timeInMillis
        val received = File(dir, "dated.jpg").apply { writeText("x"); setLastModified(day) }
        // The date is the file's last-modified time, written day/month/year.
        assertEquals("07/03/2024", HistoryFilesModelClass(context, received, "photo").date)
        // Sizes are divided by 1024 and shown with two decimals: 1536 bytes is 1.50 KB, and
        // 2,097,152 bytes is 2.00 MB.
        assertEquals("500.00 B", model("a", "file", 500).fileSizeInFormat)
        assertEquals("1.50 KB", model("b", "file", 1536).fileSizeInFormat)
        assertEquals("2.00 MB", model("c", "file", 2 * 1024 * 1024).fileSizeInFormat)
        // 3,725,000 ms is 3725 s, that is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", HistoryFilesModelClass().getDuration(3_725_000))
    }
}
