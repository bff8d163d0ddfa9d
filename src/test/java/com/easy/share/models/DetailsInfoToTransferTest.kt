/*
 * Checks how DetailsInfoToTransfer counts the static MyConstants.FILES_TO_SHARE queue by type,
 * formats its total size, and turns bytes sent into overall and per-type percentages; the queued
 * files are real temp files, so their sizes come from disk.
 */
package com.easy.share.models

import com.easy.share.constants.MyConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DetailsInfoToTransferTest {
    private val dir = Files.createTempDirectory("queued").toFile()

    /**
     * FILES_TO_SHARE is static, so it is emptied after each test to keep queued files from
     * reaching the next one.
     */
    @After
    fun clear() = MyConstants.FILES_TO_SHARE.clear()

    private fun queue(name: String, type: Int, size: Int) =
        MyConstants.FILES_TO_SHARE.add(FileSharingModelClass(File(dir, name).apply { writeBytes(ByteArray(size)) }.path, type))

    @Test
    fun totalsAndProgressFollowEachType() {
        queue("a.jpg", MyConstants.FILE_TYPE_PHOTOS, 1024)
        queue("b.jpg", MyConstants.FILE_TYPE_PHOTOS, 1024)
        queue("c.pdf", MyConstants.FILE_TYPE_FILES, 2048)
        val details = DetailsInfoToTransfer()
        details.getTotalSizeToSend()
        details.convertToProperStorageType()
        assertEquals(3, details.totalNoOfFiles)
        assertEquals(2, details.noOfPhotosToShare)
        assertEquals(1, details.noOfFilesToShare)
        // 1024 + 1024 + 2048 = 4096 bytes, shown as 4096 / 1024 = 4.00 KB.
        assertEquals("4.00 KB", details.sizeInProperFormat)

        details.updateProgress(1024, MyConstants.FILE_TYPE_PHOTOS)
        // 1024 of the 4096 bytes is 25% overall, and 1024 of the 2048 photo bytes is 50% for
        // photos.
        assertEquals(25, details.totalProgress)
        assertEquals(50, details.photosProgress)
        assertEquals(0, details.filesProgress)
        assertEquals(0, details.videosProgress)
        assertEquals("1.00 KB", details.progressInHumanFormat)

        MyConstants.FILES_TO_SHARE.removeAt(0)
        details.getTotalSizeToSend()
        assertEquals(listOf(1, 1), listOf(details.noOfPhotosToShare, details.noOfFilesToShare))
        // Recounting after the first photo leaves the queue drops the photo total to 1024, so the
        // 1024 photo bytes already sent now read 100%.
        assertEquals(100, details.photosProgress)
    }
}
