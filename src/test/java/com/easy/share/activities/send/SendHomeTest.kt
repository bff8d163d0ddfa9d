/*
 * Exercises the send home screen, whose pager has tabs for apps, files, photos, videos and audios,
 * against a fixed set of files on Robolectric's external storage. The @Before method writes two
 * camera photos, one picture, a 65-second video, a song, a PDF and a ZIP, and registers storage
 * stats that make 75 percent used. Tests tap rows, select-all boxes and folder boxes, then check
 * the selection bar's count and summary and what goes into MyConstants.FILES_TO_SHARE. Pages are
 * reached through the pager's f tags after the main looper has idled, and each test ends with the
 * activity destroyed.
 */
package com.easy.share.activities.send

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.easy.share.R
import com.easy.share.constants.MyConstants
import com.easy.share.utils.SharedFilesUtils
import com.easy.share.waitFor
import io.ghyeok.stickyswitch.widget.StickySwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SendHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Environment.getExternalStorageDirectory()
    /**
     * One controller per test; setup runs only in open(), so a test can configure the package
     * manager before the screen loads.
     */
    private val controller = Robolectric.buildActivity(SendHome::class.java)
    /**
     * A getter, so each use reads the controller's current activity.
     */
    private val send: SendHome get() = controller.get()

    /**
     * Creates the parent folders and writes [size] zero bytes, ten by default.
     */
    private fun put(path: String, size: Int = 10) = File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun video(path: String, millis: Int) = put(path).also {
        // ShadowMediaPlayer needs duration info for each data source it prepares; this gives the
        // video a length of [millis].
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.absolutePath)), ShadowMediaPlayer.MediaInfo(millis, 0))
    }

    @Before
    fun storage() {
        // 1000 blocks in total with 250 free and 250 available, so the files tab reports 750 of
        // 1000 used, 75%.
        ShadowStatFs.registerStats(storage, 1000, 250, 250)
        put("DCIM/Camera/beach.jpg")
        put("DCIM/Camera/sunset.png")
        put("Pictures/cat.jpg")
        video("Movies/clip.mp4", 65_000)
        put("Music/song.mp3")
        put("Docs/book.pdf")
        put("Docs/notes.zip")
    }

    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Twenty steps of 20 ms give the main looper 400 ms in total, so posted and delayed work can
     * run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun open() {
        controller.setup()
    }

    /** Leaving SendHome drops every choice, so that the next one starts with none. */
    @After
    fun leave() {
        // A test that already destroyed its activity through an earlier call to leave() is skipped
        // here, so nothing is destroyed twice.
        if (!send.isDestroyed) controller.pause().stop().destroy()
    }

    /** The page of tab [index], once the tab is on screen and its loading is done. */
    private fun tab(index: Int): View {
        val main = send.supportFragmentManager.findFragmentById(R.id.main_fragment_sending)!!
        main.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = index
        idle()
        // The !! fails the test if the pager has not created the page within the idle time.
        return main.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    /**
     * Laying the list out in a tall box creates its rows, so findViewHolderForAdapterPosition can
     * find them.
     */
    private fun View.list(id: Int) = findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    private fun View.row(id: Int, position: Int): View {
        lateinit var row: View
        // The list is laid out again on each check because rows can arrive only after the adapter
        // loads.
        waitFor("row $position") { list(id).findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
        return row
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Pairs the bar's visibility with its count text, so one assertion checks both.
     */
    private fun bar() = send.findViewById<View>(R.id.cl_selection_sharing).visibility to
        send.text(R.id.tv_total_selected_files)

    private fun View.text(): String = (this as TextView).text.toString()
    private fun SendHome.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun choicesFromEveryTabAreCountedAndShared() {
        grantStorage()
        open()
        // The first installed app row is this app, named Easy Share, and one choice shows the bar
        // with the singular text.
        tab(0).row(R.id.rv_apps_installed_apps, 0).performClick()
        assertEquals(View.VISIBLE to "1 File Selected", bar())
        // The summary fills in later, so it is waited for rather than asserted.
        waitFor("the summary") { send.text(R.id.tv_detaiils_sharing_files) == ": 1 App :" }

        tab(2).row(R.id.rv_pics, 0).performClick()
        tab(3).row(R.id.rv_videos, 0).performClick()
        tab(4).row(R.id.rv_audios, 0).performClick()
        val files = tab(1)
        waitFor("the file counts") { files.findViewById<View>(R.id.sv_items_info).visibility == View.VISIBLE }
        // A file is chosen inside the ebook category, which only works once the counts have
        // loaded.
        files.findViewById<View>(R.id.cl_ebook).performClick()
        files.row(R.id.rv_ebooks, 0).performClick()
        // One choice each from apps, photos, videos, audios and files gives 5.
        assertEquals(View.VISIBLE to "5 Files Selected", bar())
        waitFor("the summary") { send.text(R.id.tv_detaiils_sharing_files) == ": 1 App :1 Photo :1 Video :1  Audio :1 File :" }

        send.findViewById<View>(R.id.btn_share_files).performClick()
        waitFor("the share list") { shadowOf(send).peekNextStartedActivity() != null }
        assertEquals(WifiDirectJoinGroup::class.java.name, shadowOf(send).nextStartedActivity.component!!.className)
        // Photos are checked only by count, not by name; the app is listed under its label Easy
        // Share.
        assertEquals(mapOf("book.pdf" to MyConstants.FILE_TYPE_FILES, "clip.mp4" to MyConstants.FILE_TYPE_VIDEOS,
            "song.mp3" to MyConstants.FILE_TYPE_AUDIOS, "Easy Share" to MyConstants.FILE_TYPE_APPS),
            MyConstants.FILES_TO_SHARE.filter { it.fileType != MyConstants.FILE_TYPE_PHOTOS }.associate { it.fileName to it.fileType })
        assertEquals(1, MyConstants.FILES_TO_SHARE.count { it.fileType == MyConstants.FILE_TYPE_PHOTOS })

        // Tapping the app row again after sharing removes it, 5 − 1 = 4, which shows the choices
        // were kept through the share.
        tab(0).row(R.id.rv_apps_installed_apps, 0).performClick()
        assertEquals("4 Files Selected", bar().second)
    }

    @Test
    fun afterSharingTheSelectAllBoxIsClear() {
        grantStorage()
        open()
        val photos = tab(2)
        // Three photos: beach.jpg, sunset.png and cat.jpg.
        waitFor("the photos") { photos.list(R.id.rv_pics).adapter?.itemCount == 3 }
        val all = photos.findViewById<CheckBox>(R.id.cb_selected_alll_pics)
        all.performClick()
        // The box must stay checked after a pause and resume, and be clear after the unselection
        // below, so the resumed page must show the current selection.
        controller.pause().resume()
        assertTrue(all.isChecked)

        send.findViewById<View>(R.id.btn_share_files).performClick()
        waitFor("the share list") { shadowOf(send).peekNextStartedActivity() != null }
        var unselected = false
        // unSelectSelectedItems is run with a callback that sets the flag, and the wait ends once
        // unSelectionCompleted has been called.
        SharedFilesUtils(object : SendingProgress.SharedFilesUnSelectionTaskCallBack {
            override fun unSelectionCompleted() { unselected = true }
        }).unSelectSelectedItems()
        waitFor("the unselection") { unselected }
        controller.pause().resume()
        assertFalse(all.isChecked)
    }

    @Test
    fun theBarHidesWhenNothingIsChosen() {
        grantStorage()
        open()
        val apps = tab(0)
        apps.row(R.id.rv_apps_installed_apps, 0).performClick()
        // A second tap on the same row undoes the first, leaving nothing chosen.
        apps.row(R.id.rv_apps_installed_apps, 0).performClick()
        assertEquals(View.GONE, bar().first)
    }

    @Test
    fun aNewSendHomeStartsWithNoChoices() {
        grantStorage()
        open()
        tab(0).row(R.id.rv_apps_installed_apps, 0).performClick()
        leave()
        // In a fresh activity, one photo choice must count as exactly 1, so no choice survived the
        // destroyed activity.
        val again = Robolectric.buildActivity(SendHome::class.java).setup()
        val main = again.get().supportFragmentManager.findFragmentById(R.id.main_fragment_sending)!!
        main.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = 2
        idle()
        main.childFragmentManager.findFragmentByTag("f2")!!.requireView().row(R.id.rv_pics, 0).performClick()
        assertEquals("1 File Selected", again.get().text(R.id.tv_total_selected_files))
        again.pause().stop().destroy()
    }

    @Test
    fun searchFiltersTheTabOnScreen() {
        grantStorage()
        open()
        val photos = tab(2)
        waitFor("the photos") { photos.list(R.id.rv_pics).adapter?.itemCount == 3 }
        // The search view sits in the activity's toolbar menu but filters the tab on screen; only
        // cat.jpg matches cat.
        val search = send.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.sv_search).actionView as SearchView
        search.setQuery("cat", false)
        waitFor("the filter") { photos.list(R.id.rv_pics).adapter?.itemCount == 1 }
    }

    @Test
    fun appsTabSelectsAllAndSwitchesToApkFilesOnStorage() {
        // A 2048-byte APK under Download, with archive info labelling it Game; storage is not
        // granted yet, so showing APK files needs a permission first.
        val apk = put("Download/game.apk", 2048)
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        })
        open()
        val apps = tab(0)
        // Robolectric reports one installed app, this one, so the list has one row.
        waitFor("the installed apps") { apps.list(R.id.rv_apps_installed_apps).adapter?.itemCount == 1 }
        assertEquals("Easy Share", apps.row(R.id.rv_apps_installed_apps, 0).text(R.id.app_label))
        apps.findViewById<CheckBox>(R.id.cb_select_all_installed_apps).performClick()
        assertEquals("1 File Selected", bar().second)

        val switch = apps.findViewById<StickySwitch>(R.id.sticky_switch)
        // Without storage permission the switch to the APK side is refused: the switch returns to
        // the left and a dialog appears, whose allow button requests MyConstants.SPRC.
        switch.setDirection(StickySwitch.Direction.RIGHT)
        assertEquals(StickySwitch.Direction.LEFT, switch.direction)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow)!!.performClick()
        assertEquals(MyConstants.SPRC, shadowOf(send).lastRequestedPermission.requestCode)

        grantStorage()
        // After the grant and the result, the switch moves right and the APK list shows Game;
        // choosing it adds to the app chosen earlier, 1 + 1 = 2.
        send.onRequestPermissionsResult(MyConstants.SPRC, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(0))
        waitFor("the APK files") { apps.list(R.id.rv_apps_apk_apps).adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, apps.findViewById<View>(R.id.view_apk_files).visibility)
        assertEquals(StickySwitch.Direction.RIGHT, switch.direction)
        assertEquals("Game", apps.row(R.id.rv_apps_apk_apps, 0).text(R.id.app_label))
        apps.row(R.id.rv_apps_apk_apps, 0).performClick()
        assertEquals("2 Files Selected", bar().second)
    }

    @Test
    fun filesTabShowsStorageAndBrowsesFolders() {
        grantStorage()
        open()
        val files = tab(1)
        waitFor("the file counts") { files.findViewById<View>(R.id.sv_items_info).visibility == View.VISIBLE }
        // The 75% comes from the stats registered in storage(), and each count of 1 comes from
        // book.pdf and notes.zip.
        assertEquals("75%", files.text(R.id.tv_storage_percent))
        assertEquals("(1)", files.text(R.id.tv_ebook_size))
        assertEquals("(1)", files.text(R.id.tv_archives_size))

        files.findViewById<View>(R.id.cl_archive).performClick()
        files.findViewById<CheckBox>(R.id.cb_archives_all).performClick()
        assertEquals("1 File Selected", bar().second)
        // Back from the archive list returns to the storage details and keeps the selection.
        send.onBackPressed()
        assertEquals(View.VISIBLE, files.findViewById<View>(R.id.view_storage_basic_details).visibility)

        files.findViewById<View>(R.id.cl_files).performClick()
        // The root count is read from disk, so any other folders on Robolectric's storage are
        // counted as well.
        val root = storage.list()!!.size
        waitFor("the storage root") { files.list(R.id.rv_files).adapter?.itemCount == root }
        val docs = (0 until root).map { files.row(R.id.rv_files, it) }.single { it.text(R.id.tv_file_name) == "Docs" }
        docs.findViewById<View>(R.id.cl_openfile).performClick()
        // Docs holds book.pdf and notes.zip, and the path bar then shows the root and Docs.
        waitFor("the Docs folder") { files.list(R.id.rv_files).adapter?.itemCount == 2 }
        assertEquals(listOf("Internal Storage >", "Docs >"), (0 until 2).map { files.row(R.id.rv_file_path, it).text(R.id.textView4).trim() })
        // Choosing a file in Docs adds to the archive choice, 1 + 1 = 2.
        files.row(R.id.rv_files, 0).findViewById<View>(R.id.file_selected).performClick()
        assertEquals("2 Files Selected", bar().second)

        // One back press undoes the file chosen in Docs, 2 − 1 = 1, and a second one shows the
        // root listing again.
        send.onBackPressed()
        assertEquals("1 File Selected", bar().second)
        send.onBackPressed()
        waitFor("the storage root again") { files.list(R.id.rv_files).adapter?.itemCount == root }
        docs.findViewById<View>(R.id.cl_openfile).performClick()
        waitFor("the Docs folder again") { files.list(R.id.rv_files).adapter?.itemCount == 2 }
        // Tapping the first path entry, the root, leaves Docs just as back does.
        files.row(R.id.rv_file_path, 0).performClick()
        waitFor("the root by the path bar") { files.list(R.id.rv_files).adapter?.itemCount == root }
    }

    @Test
    fun theFilesTabCountsEachFileOnceWhenItComesBack() {
        grantStorage()
        open()
        // Going from tab 1 to tabs 4 and 3 and back loads the counts again; each must still read
        // 1, not be doubled by the second load.
        var files = tab(1)
        waitFor("the file counts") { files.findViewById<View>(R.id.sv_items_info).visibility == View.VISIBLE }
        tab(4)
        tab(3)
        files = tab(1)
        waitFor("the file counts again") { files.findViewById<View>(R.id.sv_items_info).visibility == View.VISIBLE }
        assertEquals("(1)", files.text(R.id.tv_ebook_size))
        files.findViewById<View>(R.id.cl_ebook).performClick()
        assertEquals(1, files.list(R.id.rv_ebooks).adapter!!.itemCount)
    }

    @Test
    fun mediaTabsChooseItemsFoldersAndAll() {
        grantStorage()
        open()
        val photos = tab(2)
        waitFor("the photos") { photos.list(R.id.rv_pics).adapter?.itemCount == 3 }
        // Select-all chooses all three photos, and a second click clears them and hides the bar.
        photos.findViewById<CheckBox>(R.id.cb_selected_alll_pics).performClick()
        assertEquals("3 Files Selected", bar().second)
        photos.findViewById<CheckBox>(R.id.cb_selected_alll_pics).performClick()
        assertEquals(View.GONE, bar().first)

        // The folder side lists Camera and Pictures, and checking Camera chooses its two photos.
        photos.findViewById<StickySwitch>(R.id.sticky_switch).setDirection(StickySwitch.Direction.RIGHT)
        assertEquals(View.VISIBLE, photos.findViewById<View>(R.id.view_folders).visibility)
        val camera = (0 until 2).map { photos.row(R.id.rv_folders, it) }.single { it.text(R.id.tv_folder_title) == "Camera" }
        camera.findViewById<CheckBox>(R.id.cb_folderSelected).performClick()
        assertEquals("2 Files Selected", bar().second)

        val videos = tab(3)
        waitFor("the videos") { videos.list(R.id.rv_videos).adapter?.itemCount == 1 }
        // The 65 000 ms registered for clip.mp4 shows as 00:01:05.
        assertEquals("00:01:05", videos.row(R.id.rv_videos, 0).text(R.id.tv_video_duration))
        videos.findViewById<CheckBox>(R.id.cb_selected_all_videos).performClick()
        // Select-all adds the one video, 2 + 1 = 3.
        assertEquals("3 Files Selected", bar().second)

        val audios = tab(4)
        audios.findViewById<StickySwitch>(R.id.sticky_switch).setDirection(StickySwitch.Direction.RIGHT)
        // The only audio on storage is song.mp3, so the first audio folder row holds it, 3 + 1 =
        // 4.
        audios.row(R.id.rv_folders, 0).findViewById<CheckBox>(R.id.cb_folderSelected).performClick()
        assertEquals("4 Files Selected", bar().second)
        assertTrue(send.text(R.id.tv_total_selected_files).isNotEmpty())
    }
}
