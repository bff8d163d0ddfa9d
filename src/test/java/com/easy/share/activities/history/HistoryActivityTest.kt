/*
 * Checks the history screen against files written under the Easy Share folder of external storage,
 * one subfolder per file type. Each test writes files, opens HistoryActivity, switches pager tabs
 * and then counts or reads the rows of each tab's list. Tab pages are found by the tags f0, f1 and
 * so on that ViewPager2 gives its fragments in the child fragment manager. Lists are measured and
 * laid out by hand before rows are read. Loading runs apart from the test thread and is tracked by
 * HistoryUtils.isloading, which several waits check.
 */
package com.easy.share.activities.history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.easy.share.R
import com.easy.share.activities.history.adapters.AllFilesAdapter
import com.easy.share.constants.MyConstants
import com.easy.share.utils.HistoryUtils
import com.easy.share.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Received files sit in typed subfolders of this folder; these tests use Apps, Files, Photos,
     * Videos and Audios.
     */
    private val folder = File(Environment.getExternalStorageDirectory(), "Easy Share")

    /**
     * Creates the type folder if needed and writes a short text body; the lists depend only on the
     * name and folder, not on the content.
     */
    private fun receive(type: String, name: String) =
        File(folder, type).apply { mkdirs() }.resolve(name).apply { writeText("received $name") }

    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun open(intent: Intent = Intent(app, HistoryActivity::class.java)) =
        Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()

    /**
     * Selects tab [index] and waits until that page's fragment exists and is resumed, so the
     * returned view is attached.
     */
    private fun HistoryActivity.tab(index: Int): View {
        val main = supportFragmentManager.findFragmentById(R.id.history_fragment)!!
        main.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = index
        lateinit var page: Fragment
        waitFor("tab $index") {
            // ViewPager2 tags each page f plus its item id, which here equals the position.
            main.childFragmentManager.findFragmentByTag("f$index")?.also { page = it }?.isResumed == true
        }
        return page.requireView()
    }

    /**
     * Returns zero while the list has no adapter, so a wait on a row count simply keeps waiting.
     */
    private fun View.rows() = findViewById<RecyclerView>(R.id.rv_all_files).adapter?.itemCount ?: 0

    /** The text of the view [id] in each row that the list lays out. */
    private fun View.rowTexts(id: Int) = findViewById<RecyclerView>(R.id.rv_all_files).run {
        // Measuring and laying out in a 1000 by 2000 box makes the list create and bind the rows
        // that fit, so childCount gives the rows on screen; with a few files, all of them fit.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(id).text.toString() }
    }

    @Test
    fun listsTheReceivedFilesInTheirTabs() {
        grantStorage()
        receive("Apps", "game.apk")
        receive("Files", "notes.pdf")
        receive("Photos", "beach.jpg")
        receive("Videos", "clip.mp4")
        val history = open(Intent(app, HistoryActivity::class.java).putExtra("show_ad", true))
        // Tab 0 lists every type, so the 4 files written give 4 rows there.
        waitFor("the files") { !HistoryUtils.isloading && history.tab(0).rows() == 4 }
        assertEquals(setOf("game.apk", "notes.pdf", "beach.jpg", "clip.mp4"), history.tab(0).rowTexts(R.id.file_name).toSet())

        // Tabs 1 to 5 are Apps, Files, Photos, Videos and Audios in that order; video rows use
        // tv_video_title instead of file_name, and photos are only counted.
        assertEquals(listOf("game.apk"), history.tab(1).rowTexts(R.id.file_name))
        assertEquals(listOf("notes.pdf"), history.tab(2).rowTexts(R.id.file_name))
        assertEquals(1, history.tab(3).rows())
        assertEquals(listOf("clip.mp4"), history.tab(4).rowTexts(R.id.tv_video_title))
        // No audio was written, so the Audios tab shows its empty view and hides the list.
        val audios = history.tab(5)
        assertEquals(View.VISIBLE, audios.findViewById<View>(R.id.view_empty).visibility)
        assertEquals(View.GONE, audios.findViewById<View>(R.id.rv_all_files).visibility)
    }

    @Test
    fun aRowBoundToAnotherFileShowsOnlyItsOwnDateAndBadge() {
        grantStorage()
        receive("Apps", "game.apk")
        receive("Files", "notes.pdf")
        receive("Videos", "clip.mp4")
        val history = open()
        waitFor("the files") { !HistoryUtils.isloading && history.tab(0).rows() == 3 }
        val list = history.tab(0).findViewById<RecyclerView>(R.id.rv_all_files)
        val adapter = list.adapter as AllFilesAdapter
        // A single holder is rebound to different positions to check that each bind sets the date,
        // temporary date and video badge again instead of keeping the last file's state.
        val holder = adapter.onCreateViewHolder(list, 0)
        fun shown(position: Int): List<Boolean> {
            adapter.onBindViewHolder(holder, position)
            return listOf(holder.binding.tvDate, holder.binding.tvTempDate, holder.binding.icVideo).map { it.visibility == View.VISIBLE }
        }
        // Position 0 shows only the temporary date, 2 the date and video badge, 1 the date alone;
        // binding 0 last proves no flag carries over from 1 or 2.
        assertEquals(listOf(false, true, false), shown(0))
        assertEquals(listOf(true, false, true), shown(2))
        assertEquals(listOf(true, false, false), shown(1))
        assertEquals(listOf(false, true, false), shown(0))
    }

    @Test
    fun theShownPageHearsALoadThatEndsAfterOtherPagesWent() {
        grantStorage()
        // Opened with no files, so the audio can only appear through the reload that the
        // permission result starts.
        val history = open()
        waitFor("the first load") { !HistoryUtils.isloading }
        history.tab(5)
        // The pager drops an offscreen page while the shown one stays resumed.
        val pages = history.supportFragmentManager.findFragmentById(R.id.history_fragment)!!.childFragmentManager
        // Dropping f3 while tab 5 is shown means the reload below must still reach the shown page
        // after another page that heard earlier loads is gone.
        pages.beginTransaction().remove(pages.findFragmentByTag("f3")!!).commitNow()
        receive("Audios", "song.mp3")
        // A storage result with a grant makes the activity load again, which must now list
        // song.mp3 in tab 5.
        history.onRequestPermissionsResult(MyConstants.SPRC, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(0))
        waitFor("the new audio") { history.tab(5).rows() == 1 }
    }

    @Test
    fun withoutStoragePermissionItExplainsThenShowsThePermissionLayout() {
        // Storage is not granted, so opening shows the explanation dialog, and refusing it leaves
        // the permission layout on screen.
        receive("Photos", "beach.jpg")
        val history = open()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dont_allow)!!.performClick()
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.cl_permissions_layout).visibility)

        // give_permission brings the dialog back, and its allow button requests storage with
        // MyConstants.SPRC.
        history.findViewById<View>(R.id.give_permission).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow)!!.performClick()
        val request = shadowOf(history).lastRequestedPermission
        assertEquals(MyConstants.SPRC, request.requestCode)

        grantStorage()
        // Both requested permissions are reported granted, so the layout hides and the photo
        // already on disk loads into tab 3.
        history.onRequestPermissionsResult(MyConstants.SPRC, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(View.GONE, history.findViewById<View>(R.id.cl_permissions_layout).visibility)
        waitFor("the photo") { history.tab(3).rows() == 1 }
    }

    @Test
    fun aReceivedAppInstallsThenOpens() {
        grantStorage()
        val apk = receive("Apps", "game.apk")
        // With this archive info the package manager reads the label Game from the APK, and the
        // row shows that label in place of the file name.
        val game = PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        }
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.absolutePath, game)
        val history = open()
        waitFor("the app row") { history.tab(1).rows() == 1 }
        assertEquals(listOf("Game"), history.tab(1).rowTexts(R.id.file_name))
        assertEquals(listOf("Install"), history.tab(1).rowTexts(R.id.btn_install))

        // Install starts a view intent for a result with MyConstants.INSTALL_APPS, whose data is a
        // content URI from the app's file provider.
        history.tab(1).findViewById<RecyclerView>(R.id.rv_all_files).getChildAt(0).findViewById<Button>(R.id.btn_install).performClick()
        val install = shadowOf(history).nextStartedActivityForResult
        assertEquals(MyConstants.INSTALL_APPS, install.requestCode)
        assertEquals(Intent.ACTION_VIEW, install.intent.action)
        assertEquals("com.easy.share.fileProvider", install.intent.data!!.authority)

        // Once the package is installed and the result is delivered, the row checks the package
        // again and the button reads Open.
        shadowOf(app.packageManager).installPackage(game)
        shadowOf(history).receiveResult(install.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("Open"), history.tab(1).rowTexts(R.id.btn_install))
    }
}
