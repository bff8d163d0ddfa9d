/*
 * Runs whole transfers inside one JVM over a loopback socket pair placed in WifiDirectUtils.
 * ReceivingProgress opens as group owner and SendingProgress on the other end, and each test waits
 * for both to show the completion dialog. The tests then check the received bytes and folders, the
 * progress views, the clearing of shared queues and the move to history. They also cover a file
 * name that climbs out of its folder and a stream cut short. State lives in static fields, which
 * connect and close set and reset around each test.
 */
package com.easy.share.sockets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.easy.share.R
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.receive.ReceivingProgress
import com.easy.share.activities.send.SendingProgress
import com.easy.share.constants.MyConstants
import com.easy.share.constants.TransferConstants
import com.easy.share.models.DetailsInfoToTransfer
import com.easy.share.models.FileModelClass
import com.easy.share.models.FileSharingModelClass
import com.easy.share.utils.HistoryUtils
import com.easy.share.utils.TransferUtils
import com.easy.share.utils.WifiDirectUtils
import com.easy.share.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Environment.getExternalStorageDirectory()
    /**
     * The folder the receiver writes into, with one subfolder per type such as Photos, Files or
     * Apps.
     */
    private val received = File(storage, "Easy Share")

    /** The two ends of the connection that Wi-Fi Direct made: the receiver owns the group. */
    @Before
    fun connect() {
        // Both screens read or write external storage, so the storage permissions are granted up
        // front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Port 0 lets the system pick a free port. With a backlog of one, the single client is
        // accepted, and closing the listening socket afterwards leaves both connected sockets
        // open.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { owner ->
            WifiDirectUtils.clientSocket = Socket(InetAddress.getLoopbackAddress(), owner.localPort)
            WifiDirectUtils.socket = owner.accept()
        }
        MyConstants.SELF_NAME = "Sender phone"
        MyConstants.OPONENT_NAME = "Receiver phone"
    }

    @After
    fun close() {
        // Each end is closed and every static reference cleared, so the next test starts with no
        // sockets and an empty queue.
        WifiDirectUtils.socket?.close()
        WifiDirectUtils.clientSocket?.close()
        SendingClient.socket?.close()
        WifiDirectUtils.socket = null
        WifiDirectUtils.clientSocket = null
        SendingClient.socket = null
        MyConstants.FILES_TO_SHARE.clear()
    }

    private fun queue(path: String, type: Int, size: Int): File {
        // Random bytes make each file distinct, so the byte-for-byte checks catch a mixed-up or
        // truncated file.
        val file = File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(Random.nextBytes(size)) }
        MyConstants.FILES_TO_SHARE.add(FileSharingModelClass(file.path, type).apply { if (type == 0) populate(app) })
        return file
    }

    private fun <T : Activity> open(screen: Class<T>, owner: Boolean) =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra("owner", owner)).setup().get()

    /**
     * The sender as on its own phone: its end is not among this JVM's WifiDirectUtils sockets,
     * which the receiver closes as soon as it has replied, maybe before the sender reads the reply.
     */
    private fun openSender(): SendingProgress {
        SendingClient.socket = WifiDirectUtils.clientSocket.also { WifiDirectUtils.clientSocket = null }
        return Robolectric.buildActivity(SendingProgress::class.java).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The latest showing dialog whose layout holds the given view, which tells the error dialog
     * apart from the others.
     */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Completion dialogs still on screen: each end shows one, so two means sender and receiver
     * have both finished.
     */
    private fun congratulations() = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.findViewById<TextView>(R.id.tv_msg)?.text == "Transfer completed" }

    @Test
    fun filesOfEveryTypeArriveInTheirFoldersAndHistory() {
        val apk = queue("Download/game.apk", MyConstants.FILE_TYPE_APPS, 30_000)
        // The archive info gives the apk the label Game, and the received copy is named
        // Apps/Game.apk rather than game.apk.
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        })
        // Populated again now that the package manager knows the archive, so the entry picks up
        // that label.
        MyConstants.FILES_TO_SHARE.last().populate(app)
        val sent = mapOf(
            "Apps/Game.apk" to apk,
            "Files/notes.pdf" to queue("Docs/notes.pdf", MyConstants.FILE_TYPE_FILES, 1_000),
            "Photos/beach.jpg" to queue("DCIM/beach.jpg", MyConstants.FILE_TYPE_PHOTOS, 20_000),
            "Videos/clip.mp4" to queue("Movies/clip.mp4", MyConstants.FILE_TYPE_VIDEOS, 70_000),
            "Audios/song.mp3" to queue("Music/song.mp3", MyConstants.FILE_TYPE_AUDIOS, 8_192))
        // A selected photo in the picker list lets the test see that finishing clears the
        // selection.
        MyConstants.PHOTOS_FILES.add(FileModelClass(File(sent.getValue("Photos/beach.jpg").path)).apply { isSelected = true })

        val receiving = open(ReceivingProgress::class.java, owner = true)
        val sending = openSender()
        // 30,000 + 1,000 + 20,000 + 70,000 + 8,192 = 129,192 bytes, and 129,192 / 1024 gives
        // 126.16 KB.
        assertEquals("5 Files,126.16 KB", sending.text(R.id.tv_info))
        waitFor("both ends to finish") { congratulations().size == 2 }

        for ((path, original) in sent) assertArrayEquals(path, original.readBytes(), File(received, path).readBytes())
        for (screen in listOf(sending, receiving)) {
            assertEquals("100%", screen.text(R.id.tv_percent_progress))
            assertEquals(100, screen.findViewById<ProgressBar>(R.id.videos_pbar).progress)
        }
        assertEquals("Receiving from Sender phone", receiving.text(R.id.tv_details))
        assertEquals("Photo(1)", receiving.text(R.id.photos_details))

        // Confirming both completion dialogs finishes both screens, empties the send queue and
        // unselects the picked photo.
        congratulations().forEach { it.findViewById<View>(R.id.btn_error_ok)!!.performClick() }
        assertTrue(sending.isFinishing && receiving.isFinishing)
        assertTrue(MyConstants.FILES_TO_SHARE.isEmpty())
        assertFalse(MyConstants.PHOTOS_FILES.single().isSelected)

        // The receiver then starts the history screen with a show_ad extra, and loading that
        // screen must find all five received files by name.
        val next = shadowOf(receiving).nextStartedActivity
        assertTrue(next.hasExtra("show_ad"))
        val history = Robolectric.buildActivity(HistoryActivity::class.java, next).setup().get()
        waitFor("the history") { !HistoryUtils.isloading && HistoryUtils.allFiles.size == 5 }
        assertEquals(sent.keys.map { it.substringAfter('/') }.toSet(), HistoryUtils.allFiles.map { it.file!!.name }.toSet())
        assertFalse(history.isFinishing)
    }

    @Test
    fun aNameThatLeavesItsFolderIsDropped() {
        // The queued name is rewritten to climb two folders up, and the receiver must skip that
        // file yet still take the next one.
        queue("Docs/a.txt", MyConstants.FILE_TYPE_FILES, 100).also { MyConstants.FILES_TO_SHARE.last().fileName = "../../escape.txt" }
        val kept = queue("Docs/b.txt", MyConstants.FILE_TYPE_FILES, 100)
        open(ReceivingProgress::class.java, owner = true)
        openSender()
        waitFor("both ends to finish") { congratulations().size == 2 }

        assertArrayEquals(kept.readBytes(), File(received, "Files/b.txt").readBytes())
        assertFalse(File(storage, "escape.txt").exists() || File(received, "escape.txt").exists())
        // Only b.txt arrives in Files, and nothing was written above either folder.
        assertEquals(listOf("b.txt"), File(received, "Files").list()!!.toList())
    }

    @Test
    fun relocatingWithoutTheReceivedFolderFinishes() {
        queue("Docs/a.txt", MyConstants.FILE_TYPE_FILES, 100)
        // Nothing has been received, so the Easy Share folder is absent; get() returning shows
        // that the relocate task ends without throwing.
        TransferUtils.Companion.RelocateFiles(app).execute().get()
    }

    @Test
    fun aBrokenStreamShowsTheErrorAndBackAsksFirst() {
        val receiving = open(ReceivingProgress::class.java, owner = true)
        // Back on the receiving screen first asks in a dialog, and pressing its ok button leaves
        // the screen open.
        receiving.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_error_ok)!!.performClick()
        assertFalse(receiving.isFinishing)

        // Plays the sender by hand: the details tag, then the length and the Java-serialized
        // DetailsInfoToTransfer, then a photo header announcing 100 bytes. Only 10 bytes follow
        // before the socket closes.
        val details = DetailsInfoToTransfer().apply { totalNoOfFiles = 1; totalSizeInBytes = 100 }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(details) } }
        DataOutputStream(WifiDirectUtils.clientSocket!!.getOutputStream()).run {
            writeUTF(TransferConstants.SENDING_TRANSFER_DETAILS_INFO)
            writeInt(bytes.size())
            bytes.writeTo(this)
            writeUTF("cut.jpg")
            writeInt(MyConstants.FILE_TYPE_PHOTOS)
            writeLong(100)
            write(ByteArray(10))
            flush()
        }
        WifiDirectUtils.clientSocket!!.close()
        // The error dialog is the one holding the animation view, and its message must mention
        // wrong.
        waitFor("the error") { dialogWith(R.id.animationView)?.findViewById<TextView>(R.id.tv_msg)?.text?.contains("wrong") == true }
        dialogWith(R.id.animationView)!!.findViewById<View>(R.id.btn_error_ok)!!.performClick()
        // Confirming the error finishes the screen, and by then the receiver has cleared
        // WifiDirectUtils.socket.
        assertTrue(receiving.isFinishing)
        assertEquals(null, WifiDirectUtils.socket)
    }
}
