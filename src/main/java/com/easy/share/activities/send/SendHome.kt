/*
 * Hosts the send screen. It adds up the selection counts that each category reports, shows a bar
 * with the total and a per-category summary, and on the share button turns the fragments' static
 * selection lists into MyConstants.FILES_TO_SHARE before opening WifiDirectJoinGroup. One callback
 * object registers through setSendHomeCallBack, and that call also hands it this activity as the
 * selection listener. Resume, back, permission and activity-result events are then forwarded to
 * it. State lives in companion counters, MyConstants collections and the fragments' companion
 * lists, all reset in onDestroy. AsyncTasks do list and text work off the main thread and update
 * the binding in onPostExecute.
 */
package com.easy.share.activities.send

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.activities.send.fragments.AppsFragment
import com.easy.share.activities.send.fragments.AudiosFragment
import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.activities.send.fragments.PhotosFragment
import com.easy.share.activities.send.fragments.VideosFragment
import com.easy.share.ads.IntersAdHelper
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.DbPrepareDataForSharingBinding
import com.easy.share.databinding.SendHomeBinding
import com.easy.share.models.FileSharingModelClass
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class SendHome : AppCompatActivity(), FilesSelectionAndSharingListener {

    /**
     * Contract for the single object that registers with this activity; it receives the forwarded
     * lifecycle and input events and is given the selection listener on registration.
     */
    interface SendHomeCallBack {
        fun registerSelectionCallBacks(callBackListener: FilesSelectionAndSharingListener)
        fun activityResumed()
        fun onActivitiesResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        )

        fun onQueryTextChanged(query: String)
        fun onBackHasBeenPressed()

    }

    /**
     * Per-category selection counts, kept in the companion so they outlive the instance until
     * onDestroy zeroes them. Files, eBooks, archives and large files all write countFiles, so the
     * latest report wins: files reporting 3 and then eBooks reporting 2 leaves countFiles at 2.
     */
    companion object {
        var countApps = 0
        var countAudios = 0
        var countPhotos = 0
        var countVideos = 0
        var countFiles = 0
    }

    /**
     * Only one callback is held; a later registration replaces the earlier one.
     */
    private var sendHomeCallBack: SendHomeCallBack? = null
    private lateinit var binding: SendHomeBinding
    /**
     * Progress dialog created by FilePreparingTaskForSharing; it is cancelled in onResume and
     * dismissed in onDestroy.
     */
    var dialogue: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SendHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)


        // The mediated banner is loaded only when IntersAdHelper reports a Play Store install.
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {

            IntersAdHelper.loadMediatedAdmobBanner(this, binding.topBanner)
        }


        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvDetaiilsSharingFiles.isSelected = true

        binding.btnShareFiles.setOnClickListener {
            // A fresh task instance is needed on each click because an AsyncTask can execute only
            // once.
            FilePreparingTaskForSharing().execute()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the next screen closes the preparing dialog that was left showing when it
        // was launched.
        if (dialogue != null) {
            dialogue?.cancel()
            dialogue = null
        }
        // This only hides the bar when nothing is queued; showing it again is left to
        // addFileToShare and RemoveItemsFromSharedFiles.
        if (MyConstants.FILES_TO_SHARE.isEmpty()) {
            binding.clSelectionSharing.visibility = View.GONE
        }
        sendHomeCallBack?.activityResumed()
    }


    /**
     * Registration also passes this activity as the FilesSelectionAndSharingListener, so the
     * callback's selection reports come back into the selectionChanged methods below.
     */
    fun setSendHomeCallBack(callBack: SendHomeCallBack?) {
        sendHomeCallBack = callBack
        sendHomeCallBack?.registerSelectionCallBacks(this)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        sendHomeCallBack?.onPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        sendHomeCallBack?.onActivitiesResult(requestCode, resultCode, data)

    }

    /**
     * super is not called, so the screen closes on back only if the registered callback does it.
     */
    override fun onBackPressed() {
        sendHomeCallBack?.onBackHasBeenPressed()
    }

    /**
     * Clears every shared static list and counter so the next visit starts with no selection, and
     * dismisses the dialog so its window does not outlive the activity.
     */
    override fun onDestroy() {
        MyConstants.FILES_TO_SHARE.clear()
        MyConstants.APK_FILES.clear()
        MyConstants.APP_FILES.clear()

        MyConstants.PHOTOS_FOLDERS.clear()

        MyConstants.VIDEOS_FOLDER.clear()


        MyConstants.PHOTOS_FILES.clear()
        MyConstants.VIDEOS_FILES.clear()

        MyConstants.AUDIOS_FOLDER.clear()
        MyConstants.AUDIOS_FILES.clear()

        MyConstants.EBOOK_FILES.clear()
        MyConstants.LARGE_FILES.clear()
        MyConstants.ARCHIVES_FILES.clear()
        MyConstants.FILES_COUNT = 0
        countApps = 0
        countAudios = 0
        countPhotos = 0
        countVideos = 0
        countFiles = 0


        AppsFragment.selectedApksList.clear()
        AppsFragment.selectedInstalledAppsList.clear()

        AudiosFragment.selectedAudiosList.clear()
        AudiosFragment.selectedList.clear()

        FilesFragment.selectedArchives.clear()
        FilesFragment.selectedEbooks.clear()
        FilesFragment.selectedFiles.clear()
        FilesFragment.selectedLargeFiles.clear()

        PhotosFragment.selectedList.clear()
        PhotosFragment.selectedPicsList.clear()

        VideosFragment.selectedList.clear()
        VideosFragment.selectedVideosList.clear()
        dialogue?.dismiss()
        super.onDestroy()
    }


    /**
     * Each selection method stores one category count and rebuilds the bar through addFileToShare.
     */
    override fun fileSelectionChanged(size: Int) {
        countFiles = size
        addFileToShare()
    }

    override fun appSelectionChanged(size: Int) {
        countApps = size
        addFileToShare()
    }

    override fun videoSelectionChanged(size: Int) {
        countVideos = size
        addFileToShare()
    }

    override fun photosSelectionChanged(size: Int) {
        countPhotos = size
        addFileToShare()
    }

    override fun audiosSelectionChanged(size: Int) {
        countAudios = size
        addFileToShare()
    }

    override fun eBooksSelectionChanged(size: Int) {
        countFiles = size
        addFileToShare()
    }

    override fun archivesSelectionChanged(size: Int) {
        countFiles = size
        addFileToShare()
    }

    override fun largeFilesSelectionChanged(size: Int) {
        countFiles = size
        addFileToShare()
    }

    /**
     * Adds no files; it sums the five counters, shows or hides the bar, sets the label and
     * refreshes the summary. For example, 2 apps and 1 photo give a total of 3, so the label reads
     * "3 Files Selected".
     */
    private fun addFileToShare() {

        val countTotal = countApps + countAudios + countPhotos + countVideos + countFiles
        if (countTotal == 0) {
            binding.clSelectionSharing.visibility = View.GONE
        } else {
            binding.clSelectionSharing.visibility = View.VISIBLE
        }


        binding.tvTotalSelectedFiles.text =
            if (countTotal == 1) "${getSelectedFilesSize()} File Selected"
            else "${getSelectedFilesSize()} Files Selected"
        // Summary text is rebuilt with a new task on every selection change.
        GetDetailsOfFilesToBeShared().execute()
    }


    private fun getSelectedFilesSize(): Int {
        return countApps + countFiles + countAudios + countPhotos + countVideos
    }

    /**
     * Scans a snapshot copy for the first entry with the same filePath and removes that index from
     * the live list. The copy has the same order, so the index matches, and only the first
     * duplicate is removed.
     */
    private fun removeItem(file: FileSharingModelClass) {

        val list = ArrayList(MyConstants.FILES_TO_SHARE)
        if (list.isNotEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                if (list[i].filePath == file.filePath) {
                    MyConstants.FILES_TO_SHARE.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * Removes one entry in the background, then on the main thread updates the bar and summary
     * from the remaining list.
     */
    inner class RemoveItemsFromSharedFiles(var file: FileSharingModelClass) :
        AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg p0: Void?): Void? {
            removeItem(file)
            return null

        }

        override fun onPostExecute(unused: Void?) {
            super.onPostExecute(unused)
            if (MyConstants.FILES_TO_SHARE.isEmpty()) {
                binding.clSelectionSharing.visibility = View.GONE
            } else {
                binding.clSelectionSharing.visibility = View.VISIBLE

                val size = MyConstants.FILES_TO_SHARE.size
                // Singular or plural is picked from the list size, while the number shown is the
                // counter sum from getSelectedFilesSize.
                binding.tvTotalSelectedFiles.text =
                    if (size == 1) "${getSelectedFilesSize()} File Selected"
                    else "${getSelectedFilesSize()} Files Selected"
                GetDetailsOfFilesToBeShared().execute()


            }

        }
    }


    /**
     * Builds the summary string in doInBackground and writes it to the details TextView in
     * onPostExecute.
     */
    inner class GetDetailsOfFilesToBeShared : AsyncTask<Void, Void, String>() {

        override fun doInBackground(vararg p0: Void?): String {
            return getDetailsSharingInfo()
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            binding.tvDetaiilsSharingFiles.text = result

        }
    }

    /**
     * Joins the non-zero categories in the order apps, photos, videos, audios, files. The apps
     * part is ":" when there are no apps. For example, 1 app and 3 videos with the rest 0 gives ":
     * 1 App :3 Videos :".
     */
    private fun getDetailsSharingInfo(): String {
        val appsText: String = if (countApps != 0) if (countApps == 1) ": $countApps App :" else ": $countApps Apps :"
        else ":"

        val filesText: String = if (countFiles != 0) if (countFiles == 1) "$countFiles File :" else "$countFiles Files :"
        else ""

        val photosText: String = if (countPhotos != 0) if (countPhotos == 1) "$countPhotos Photo :" else "$countPhotos Photos :"
        else ""

        val videosText: String = if (countVideos != 0) if (countVideos == 1) "$countVideos Video :" else "$countVideos Videos :"
        else ""

        val audiosText: String = if (countAudios != 0) if (countAudios == 1) "$countAudios  Audio :" else "$countAudios Audios :"
        else ""

        return appsText + photosText + videosText + audiosText + filesText
    }

    /**
     * Shows a dialog, rebuilds FILES_TO_SHARE from every fragment selection list, then opens
     * WifiDirectJoinGroup.
     */
    inner class FilePreparingTaskForSharing : AsyncTask<Void?, Void?, Void?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            dialogue = Dialog(this@SendHome)
            val dialogBinding = DbPrepareDataForSharingBinding.inflate(LayoutInflater.from(this@SendHome))
            dialogue?.setContentView(dialogBinding.root)
            dialogue?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogue?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


            // The dialog is shown only while the activity is neither finishing nor destroyed,
            // since a dialog cannot attach to a window that is going away.
            if (!isFinishing && !isDestroyed) {
                dialogue?.show()
            }
        }

        override fun doInBackground(vararg p0: Void?): Void? {
            // The list is cleared first, so pressing share again rebuilds it rather than appending
            // duplicates.
            MyConstants.FILES_TO_SHARE.clear()
            // Entries are appended in a fixed order: installed apps, APKs, audios, videos, photos,
            // large files, files, eBooks, archives.
            if (AppsFragment.selectedInstalledAppsList != null) {
                val selectedAppsList = AppsFragment.selectedInstalledAppsList
                for (amc in selectedAppsList!!) {
                    // Only the two app lists call populate(this) on each entry. Other types are
                    // built from the path alone.
                    val fsmc = FileSharingModelClass(amc.srcDir, MyConstants.FILE_TYPE_APPS)
                    fsmc.populate(this@SendHome)

                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (AppsFragment.selectedApksList != null) {
                val apks = AppsFragment.selectedApksList
                for (amc in apks!!) {
                    val fsmc = FileSharingModelClass(amc.srcDir, MyConstants.FILE_TYPE_APPS)
                    fsmc.populate(this@SendHome)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            // Audios are read from AudiosFragment.selectedList, not selectedAudiosList, and are
            // tagged FILE_TYPE_AUDIOS.
            if (AudiosFragment.selectedList != null) {
                val audios = AudiosFragment.selectedList
                for (fmc in audios!!) {
                    val fsmc = FileSharingModelClass(fmc.path, MyConstants.FILE_TYPE_AUDIOS)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (VideosFragment.selectedList != null) {
                val videos = VideosFragment.selectedList
                for (mmc in videos!!) {
                    val fsmc = FileSharingModelClass(mmc.path, MyConstants.FILE_TYPE_VIDEOS)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (PhotosFragment.selectedList != null) {
                val photos = PhotosFragment.selectedList
                for (fmc in photos!!) {
                    val fsmc = FileSharingModelClass(fmc.path, MyConstants.FILE_TYPE_PHOTOS)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            // All four file lists are tagged FILE_TYPE_FILES, so the type no longer tells them
            // apart.
            if (FilesFragment.selectedLargeFiles != null) {
                val files = FilesFragment.selectedLargeFiles
                for (fmc in files!!) {
                    val fsmc = FileSharingModelClass(fmc.path, MyConstants.FILE_TYPE_FILES)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (FilesFragment.selectedFiles != null) {
                val files = FilesFragment.selectedFiles
                for (mmc in files!!) {
                    val fsmc = FileSharingModelClass(mmc.path, MyConstants.FILE_TYPE_FILES)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (FilesFragment.selectedEbooks != null) {
                val eBooks = FilesFragment.selectedEbooks
                for (fmc in eBooks!!) {
                    val fsmc = FileSharingModelClass(fmc.path, MyConstants.FILE_TYPE_FILES)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }
            if (FilesFragment.selectedArchives != null) {
                val archives = FilesFragment.selectedArchives
                for (fmc in archives!!) {
                    val fsmc = FileSharingModelClass(fmc.path, MyConstants.FILE_TYPE_FILES)
                    MyConstants.FILES_TO_SHARE.add(fsmc)
                }
            }


            return null
        }

        /**
         * The next screen starts only after the list is complete; the dialog stays up until this
         * activity resumes.
         */
        override fun onPostExecute(unused: Void?) {
            super.onPostExecute(unused)
            val intent = Intent(this@SendHome, WifiDirectJoinGroup::class.java)
            startActivity(intent)

        }

    }


    /**
     * Builds an Audience Network banner from the fb_banner_ad string resource with a 50dp-high
     * size, and attaches a listener whose callbacks do nothing.
     */
    fun loadFbBannerAd() {
        val adView: AdView?
        adView = AdView(this, resources.getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50)
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {

                // Ad error callback
            }

            override fun onAdLoaded(ad: Ad) {
                // Ad loaded callback
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig()?.withAdListener(adListener)?.build())
        // The banner goes into the same topBanner container used by the mediated banner in
        // onCreate.
        binding.topBanner.addView(adView)
    }
}
