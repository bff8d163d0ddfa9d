/*
 * Lists the device's videos and video folders in two views that a sticky switch toggles, and lets
 * the user pick single files, whole folders or everything, reporting the running count to the
 * listener the host activity registers. Nothing loads until storage permission is held.
 * gotStoragePermission then starts a VideosUtils scan whose callback fills videosList and
 * videosFolders and builds both adapters. Picks are kept in the two companion lists, which the
 * adapter callbacks and the two select-all checkboxes both edit. Permission results, back presses
 * and resumes reach the fragment through the callback it installs on SendHome in onResume.
 */
package com.easy.share.activities.send.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.activities.send.SendHome
import com.easy.share.activities.send.adpaters.VideosAdapter
import com.easy.share.activities.send.adpaters.VideosFolderAdapter
import com.easy.share.ads.NativeAdHelper
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.VideosFragmentBinding
import com.easy.share.models.MediaFolderModelClass
import com.easy.share.models.MediaModelClass
import com.easy.share.utils.MyExtensionFunctions
import com.easy.share.utils.VideosUtils

import io.ghyeok.stickyswitch.widget.StickySwitch

class VideosFragment : Fragment() {

    private var _binding: VideosFragmentBinding? = null
    /**
     * Throws while _binding is null, which is the case after onDestroy, so late callbacks must
     * test _binding first, as the load callback does.
     */
    val binding: VideosFragmentBinding get() = _binding!!
    /**
     * Replaced whole by each load callback, and it may hold an empty placeholder entry at index 3.
     */
    var videosList = ArrayList<MediaModelClass>()
    var videosFolders = ArrayList<MediaFolderModelClass>()
    var searchView: SearchView? = null
    var videosAdapter: VideosAdapter? = null
    var videosFolderAdapter: VideosFolderAdapter? = null
    /**
     * Compared against videosList.size to decide whether the videos select-all checkbox shows as
     * checked.
     */
    private var fileSelectionCount = 0
    private var folderSelectionCount = 0
    var filesSelectionAndSharingListener: FilesSelectionAndSharingListener? = null
    var videosUtils: VideosUtils? = null

    companion object
    {
        // Companion lists are shared by every instance and outlive the view. selectedVideosList
        // holds only picks from the flat videos list, while selectedList also holds picks made
        // inside folders.
        var selectedVideosList = ArrayList<MediaModelClass>()
        var selectedList = ArrayList<MediaModelClass>()
    }

    /**
     * Makes every file in the folder match the folder's isSelected flag. Either way it first
     * removes the folder's earlier picks from selectedList, so selecting a whole folder adds no
     * duplicates: a folder of 5 files with 2 already picked leaves selectedList 3 larger.
     */
    private fun changeSelectionOfInnerList(mediaFolder: MediaFolderModelClass) {
        if (mediaFolder.isSelected) {
            mediaFolder.filesInFolder?.let {
                for (media in mediaFolder.filesInFolder!!) {
                    media.isSelected = true
                }
            }
            selectedList.removeAll(mediaFolder.selectedFilesInFolder)
            mediaFolder.selectedFilesInFolder.clear()
            mediaFolder.selectedFilesInFolder.addAll(mediaFolder.filesInFolder)
            selectedList.addAll(mediaFolder.selectedFilesInFolder)
            filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
        } else {
            mediaFolder.filesInFolder?.let {
                for (media in mediaFolder.filesInFolder!!) {
                    media.isSelected = false
                }
            }
            selectedList.removeAll(mediaFolder.selectedFilesInFolder)
            mediaFolder.selectedFilesInFolder.clear()
            filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VideosFragmentBinding.inflate(inflater, container, false)
        Log.d("586243", "onCreateView: vid")
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not called, and no search view
        // is created.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_menu, menu)
        addSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun addSearchView(menu: Menu) {
        val searchItem = menu.findItem(R.id.sv_search)
        // The cast throws unless the menu item sv_search carries a SearchView as its action view.
        searchView = searchItem.actionView as SearchView
        searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Both handlers return false, which leaves the SearchView's own default handling in place.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // RIGHT is the side on which handleStickySwitch shows folders, so the query
                // filters whichever list is visible.
                if (binding.stickySwitch.direction.name == "RIGHT") {
                    if (videosFolderAdapter != null) videosFolderAdapter!!.filter?.filter(newText)
                } else {
                    if (videosAdapter != null) videosAdapter!!.filter?.filter(newText)
                }
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manage* methods detach and reattach these same listener objects while they set the
        // checkboxes from code.
        binding.cbSelectedAllVideos.setOnCheckedChangeListener(videosListCheckBoxListener)
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)
    }

    /**
     * to  add listener for when some videos get selected
     */

    private val videosListCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // The count starts at the list size and drops by one when a native ad is loaded
                // and not invalidated, the same test under which the load callback inserts the
                // placeholder entry.
                fileSelectionCount = videosList.size
                if(NativeAdHelper.fbNativeAd != null && NativeAdHelper.fbNativeAd?.isAdLoaded() == true)
                {
                    if(NativeAdHelper.fbNativeAd != null && !NativeAdHelper.fbNativeAd?.isAdInvalidated()!!)
                    {
                        fileSelectionCount --
                    }
                }
                // Removing the previous video picks before adding all of them keeps selectedList
                // free of duplicates. With 2 of 6 videos picked, the list loses 2 and gains 6.
                selectedList.removeAll(selectedVideosList)
                for (media in videosList) {
                    media.isSelected = true
                }
                selectedVideosList.clear()
                selectedVideosList.addAll(videosList)
                selectedList.addAll(selectedVideosList)
                // The placeholder at index 3 is taken out of both selection lists, so it is
                // neither counted nor shared.
                if(videosList.size > 3 && videosList[3].fileName == "")
                {
                    selectedVideosList.remove(videosList[3])
                    selectedList.remove(videosList[3])
                }
                filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
            } else {
                // Unchecking clears only picks from the flat list; files picked inside folders
                // stay in selectedList.
                for (media in videosList) {
                    media.isSelected = false
                }
                selectedList.removeAll(selectedVideosList)
                selectedVideosList.clear()
                filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
                fileSelectionCount = 0
            }
            // Every row is rebound so that each row's check state matches the new isSelected
            // values.
            videosAdapter?.notifyItemRangeChanged(0, videosList.size)
        }

    /**
     * to  add listener for when some folders get selected
     */

    private val foldersListCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Only folders not yet selected are changed, so folders that are already selected
                // keep their state.
                folderSelectionCount = videosFolders.size
                for (mediaFolder in videosFolders) {
                    if (!mediaFolder.isSelected) {
                        mediaFolder.isSelected = true
                        mediaFolder.childVisibility = View.VISIBLE
                        // Marks every file as chosen before changeSelectionOfInnerList copies them
                        // into the selection lists.
                        mediaFolder.childSelectionCount = mediaFolder.filesInFolder.size
                        changeSelectionOfInnerList(mediaFolder)
                    }
                }
            } else {
                if (videosFolders != null) {
                    for (mediaFolder in videosFolders) {
                        if (mediaFolder.isSelected) {
                            mediaFolder.isSelected = false
                            mediaFolder.childVisibility = View.GONE
                            mediaFolder.childSelectionCount = 0
                            changeSelectionOfInnerList(mediaFolder)
                        }
                    }
                }
                // The count is reset to zero, matching the now unselected folders.
                folderSelectionCount = 0
            }
            if (videosFolderAdapter != null) {
                videosFolderAdapter!!.notifyItemRangeChanged(0, videosFolders.size)
            }
        }

    /**
     * With permission it goes straight to gotStoragePermission. Otherwise, or when the fragment
     * has no activity, it shows the permission-missing view, and with an activity it also shows
     * the explanation whose request action asks for permission. The answer comes back through
     * onPermissionsResult.
     */
    private fun loadData() {
        val activity = activity
        if (activity != null) {
            if (MyPermissions.hasStoragePermission(activity)) {
                gotStoragePermission()
                return
            }
        }
        binding.viewPermissionNotGiven.visibility = View.VISIBLE
        binding.viewHavePermission.visibility = View.GONE
        activity?.let { currentActivity ->
            MyPermissions.showStorageExplanation(currentActivity, object : MyPermissions.ExplanationCallBack {
                override fun requestPermission() {
                    MyPermissions.requestStoragePermission(currentActivity)
                }

                override fun denyPermission() {}
            })
        }
    }

    fun gotStoragePermission() {
        // A visible videos view means the data is already loaded, a visible progress view that it
        // is loading. This keeps a second permission callback or onResume from starting another
        // scan.
        if (binding.viewVideos.visibility == View.VISIBLE || binding.viewPbar.visibility == View.VISIBLE) return
        // The switch listener is installed before the scan, so the views react to the switch while
        // loading.
        binding.viewPermissionNotGiven.visibility = View.GONE
        binding.viewHavePermission.visibility = View.VISIBLE
        handleStickySwitch()
        binding.viewPbar.visibility = View.VISIBLE
        // The scan starts from the external storage root, and context!! throws if the fragment is
        // detached.
        videosUtils = VideosUtils(context!!,
            Environment.getExternalStorageDirectory().absolutePath + "/",
            object : VideosUtilsCallBack {
                override fun videosAndFoldersLoaded(
                    videos: ArrayList<MediaModelClass>,
                    mediaFolder: ArrayList<MediaFolderModelClass>
                ) {
                    // The scan can finish after onDestroy, and then the binding accessor would
                    // throw.
                    if (_binding == null) return
                    // an empty entry at position 3 holds the native ad
                    if(videos.size > 4 && videos[3].fileName != "")
                    {
                        // The placeholder is added only when there are more than 4 videos and
                        // index 3 is not already empty. With 10 videos the list becomes 11
                        // entries, and the video that was at index 3 moves to index 4.
                        if(NativeAdHelper.fbNativeAd != null && NativeAdHelper.fbNativeAd?.isAdLoaded() == true) {
                            if (NativeAdHelper.fbNativeAd != null && !NativeAdHelper.fbNativeAd?.isAdInvalidated()!!) {
                                videos.add(3, MediaModelClass())
                            }
                        }
                    }
                    videosList = videos
                    videosFolders = mediaFolder
                    // The adapters exist here only if an earlier load created them. Their
                    // unfiltered lists are refreshed with copies.
                    if (videosAdapter != null) videosAdapter!!.filteringListFull = ArrayList(videos)
                    if (videosFolderAdapter != null) videosFolderAdapter!!.filteringListFull =
                        ArrayList(mediaFolder)
                    binding.tvFoldersSize.text = "Folders(" + videosFolders.size + ")"
                    // The placeholder is left out of the label, so 11 entries including it show as
                    // Videos(10).
                    binding.tvVideosSize.text = "Videos(" + videosList.count { it.fileName != "" } + ")"
                    binding.viewPbar.visibility = View.GONE
                    // A non-empty result builds both lists, recreating the adapters each time. An
                    // empty one shows only the empty view.
                    if (videosList.size > 0) {
                        binding.viewVideos.visibility = View.VISIBLE
                        initVideosView()
                        initFolderView()
                    } else binding.viewEmpty.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Called once by VideosUtils with the loaded videos and folders.
     */
    interface VideosUtilsCallBack {
        fun videosAndFoldersLoaded(
            videos: ArrayList<MediaModelClass>,
            mediaFolder: ArrayList<MediaFolderModelClass>
        )
    }

    /**
     * sets adapter for folder's recyclerview
     */

    private fun initFolderView() {
        val llm: LinearLayoutManager = LinearLayoutManager(context)
        llm.setOrientation(RecyclerView.VERTICAL)
        binding.rvFolders.layoutManager = llm
        // The folder adapter gets this fragment's list object, so the select-all loops and the
        // adapter see the same folders.
        videosFolderAdapter = VideosFolderAdapter(
            context!!, videosFolders,
            object : VideosFolderAdapterCallBack {
                override fun updateTotalSize(size: Int) {
                    // Updates are ignored until the options menu has created the search view.
                    if (searchView == null) return
                    binding.tvFoldersSize.text = "Folders($size)"
                    manageTotalSelectionsForVideosFolders()
                }

                override fun fileSelectionChanged(file: MediaModelClass) {
                    // Folder picks go only into selectedList and not selectedVideosList, so the
                    // videos select-all checkbox never clears them.
                    if (file.isSelected) selectedList.add(file) else {
                        // For the remove, isSelected is flipped back to the value it had when the
                        // file was added, then restored to false.
                        file.isSelected = !file.isSelected
                        selectedList.remove(file)
                        file.isSelected = !file.isSelected
                    }
                    filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
                    manageTotalSelectionsForVideosFolders()
                }
            })
        binding.rvFolders.adapter = videosFolderAdapter
        // A copy is stored, so filtering the shown list leaves the full list intact.
        videosFolderAdapter?.filteringListFull = ArrayList(videosFolders)
    }

    /**
     * sets adapter for videos recyclerview
     */

    private fun initVideosView() {
        val llm: LinearLayoutManager = LinearLayoutManager(context)
        llm.setOrientation(RecyclerView.VERTICAL)
        binding.rvVideos.layoutManager = llm
        // As with the folders, this adapter shares the fragment's videosList object.
        videosAdapter = VideosAdapter(context!!, videosList,
            object : VideosAdapterCallBacks {
                override fun updateTotalSize(size: Int) {
                    // As in the folder callback, size updates are ignored until the search view
                    // exists.
                    if (searchView == null) return
                    binding.tvVideosSize.text = "Videos($size)"
                    manageTotalSelectionForVideos()
                }

                override fun fileSelectionChanged(file: MediaModelClass) {
                    if (file.isSelected) {
                        selectedVideosList.add(file)
                        selectedList.add(file)
                    } else {
                        // The same flip as in the folder callback, applied around removal from
                        // both lists.
                        file.isSelected = !file.isSelected
                        selectedVideosList.remove(file)
                        selectedList.remove(file)
                        file.isSelected = !file.isSelected
                    }
                    filesSelectionAndSharingListener?.videoSelectionChanged(selectedList.size)
                    manageTotalSelectionForVideos()
                }
            })
        // Storing a copy lets filtering change the shown list without losing the full list.
        binding.rvVideos.adapter = videosAdapter
        videosAdapter?.filteringListFull = ArrayList(videosList)
    }

    interface VideosAdapterCallBacks {
        fun updateTotalSize(size: Int)
        fun fileSelectionChanged(file: MediaModelClass)
    }

    /**
     * to manage total check count for videos
     */
    private fun manageTotalSelectionForVideos() {
        // The listener is detached so that setting isChecked below does not run select-all or
        // clear everything.
        binding.cbSelectedAllVideos.setOnCheckedChangeListener(null)

        // The placeholder is kept out of selectedList but counted as one pick. With 11 entries,
        // including the placeholder, and 10 videos picked, the count is 11, which equals the size,
        // so the box is checked.
        if(videosList.size > 3 && videosList[3].fileName == "")
        {
            selectedList.remove(videosList[3])
            fileSelectionCount = selectedVideosList.size+1
        }
        else {
            fileSelectionCount = selectedVideosList.size
        }

        // The box is checked only when the count equals the list size and the list is not empty.
        binding.cbSelectedAllVideos.isChecked =
            !(fileSelectionCount != videosList.size || videosList.size == 0)
        binding.cbSelectedAllVideos.setOnCheckedChangeListener(videosListCheckBoxListener)
    }

    /**
     * to manage total check count for videos folders
     */
    private fun manageTotalSelectionsForVideosFolders() {
        binding.cbSelectAllFolders.setOnCheckedChangeListener(null)
        folderSelectionCount = 0
        for (mediaFolder in videosFolders) {
            // Selected folders add one and unselected ones subtract one. With 3 folders all
            // selected the count is 3 and the box is checked; with one unselected it is 1, and the
            // box is not checked.
            if (mediaFolder.isSelected) folderSelectionCount++ else folderSelectionCount--
        }
        binding.cbSelectAllFolders.isChecked =
            !(folderSelectionCount != videosFolders.size || videosFolders.size == 0)
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)
    }

    interface VideosFolderAdapterCallBack {
        fun updateTotalSize(size: Int)
        fun fileSelectionChanged(file: MediaModelClass)
    }

    /**
     * to handle sticky switch
     */

    private fun handleStickySwitch() {
        // LEFT shows the videos view and RIGHT the folders view, each replaced by the empty view
        // when its list is empty. Both labels return to their unfiltered counts, since
        // hideKeyBoard first closes any open search.
        binding.stickySwitch.onSelectedChangeListener = object : StickySwitch.OnSelectedChangeListener {
            override fun onSelectedChange(direction: StickySwitch.Direction, text: String) {
                hideKeyBoard()
                binding.tvVideosSize.text = "Videos(" + videosList.count { it.fileName != "" } + ")"
                binding.tvFoldersSize.text = "Folders(" + videosFolders.size + ")"
                binding.viewEmpty.visibility = View.GONE
                if (direction.name == "LEFT") {
                    binding.viewFolders.visibility = View.GONE
                    if (videosList.isEmpty()) {
                        binding.viewVideos.visibility = View.GONE
                        binding.viewEmpty.visibility = View.VISIBLE
                    } else {
                        binding.viewVideos.visibility = View.VISIBLE
                        binding.viewEmpty.visibility = View.GONE
                    }
                } else {
                    binding.viewVideos.visibility = View.GONE
                    if (videosFolders.isEmpty()) {
                        binding.viewEmpty.visibility = View.VISIBLE
                        binding.viewFolders.visibility = View.GONE
                    } else {
                        binding.viewEmpty.visibility = View.GONE
                        binding.viewFolders.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns true only when it collapsed an open search view. The back handler uses this so that
     * the first back press closes the search instead of finishing the activity.
     */
    fun hideKeyBoard(): Boolean {
        if (searchView != null) {
            if (context != null) {
                MyExtensionFunctions.hideKeyboard(searchView as View, requireContext())
            }
            // Collapsing the search calls reInit on both adapters and recomputes both checkboxes
            // from the selection lists.
            if (!searchView!!.isIconified) {
                searchView!!.onActionViewCollapsed()
                if (videosAdapter != null) videosAdapter!!.reInit()
                if (videosFolderAdapter != null) videosFolderAdapter!!.reInit()
                manageTotalSelectionForVideos()
                manageTotalSelectionsForVideosFolders()
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(MyConstants.TAG, "onDestroy: video")
        // Stops any running scan, so its callback does not outlive the fragment.
        videosUtils?.cancelLoading()
        (activity as SendHome).setSendHomeCallBack(null)
        // Dropping the binding makes late callbacks return early through their _binding check.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.d(MyConstants.TAG, "onResume: video")
        (activity as SendHome).setSendHomeCallBack(object : SendHome.SendHomeCallBack {
            override fun onPermissionsResult(
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                // Empty arrays carry no result, for example when a request is interrupted, so they
                // are ignored.
                if (permissions.size == 0 || grantResults.size == 0) return
                if (requestCode == MyConstants.SPRC) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        gotStoragePermission()
                    } else {
                        binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                        // After a denial, false from shouldShowRequestPermissionRationale means
                        // the system will not ask again, so the rationale offers the app settings
                        // screen instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (!shouldShowRequestPermissionRationale(
                                permissions[0]
                            )
                        ) {
                            MyPermissions.showStorageRational(
                                activity as SendHome,
                                object : MyPermissions.RationalCallback {
                                    override fun openSettings() {
                                        openPermissionsSettings(MyConstants.SPRC)
                                    }

                                    override fun dismissed() {}
                                })
                        }
                    }
                }
            }

            override fun onActivitiesResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // Coming back from the settings screen opened with SPRC, the permission is checked
                // again directly.
                if (requestCode == MyConstants.SPRC) {
                    if (MyPermissions.hasStoragePermission(activity as SendHome)) {
                        gotStoragePermission()
                    } else {
                        binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                    }
                } else {
                    binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                }
            }

            override fun onQueryTextChanged(newText: String) {}
            override fun onBackHasBeenPressed() {
                // Back first closes an open search; only when none is open does it finish the
                // activity.
                if (!hideKeyBoard()) {
                    val activity = activity
                    activity?.finish()
                }
            }

            override fun registerSelectionCallBacks(filesSelectionAndSharingListener: FilesSelectionAndSharingListener) {
                // The stored listener receives every videoSelectionChanged count from this
                // fragment.
                this@VideosFragment.filesSelectionAndSharingListener =
                    filesSelectionAndSharingListener
            }

            override fun activityResumed() {
                // The checkboxes are recomputed only while nothing is queued for sharing. The rows
                // are refreshed in either case.
                if (MyConstants.FILES_TO_SHARE.isEmpty()) {
                    manageTotalSelectionForVideos()
                    manageTotalSelectionsForVideosFolders()
                }
                videosAdapter?.notifyItemRangeChanged(0, videosList.size)
                videosFolderAdapter?.notifyItemRangeChanged(0, videosFolders.size)
            }
        })
        // Loading runs only when permission is already held and nothing has loaded yet. Resuming
        // the fragment therefore rescans storage only when no video was found.
        if (MyPermissions.hasStoragePermission(activity as SendHome) && videosList.isEmpty()) loadData()
    }

    private fun openPermissionsSettings(sprc: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Points the settings screen at this app's own package details.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        (activity as SendHome).startActivityForResult(intent, sprc)
    }

    override fun onPause() {
        // Any open search is closed before the fragment leaves the screen.
        hideKeyBoard()
        // Only the adapter for the list currently shown gets reInit here.
        if (binding.stickySwitch.direction.name == "RIGHT") {
            if (videosFolderAdapter != null) videosFolderAdapter!!.reInit()
        } else {
            if (videosAdapter != null) videosAdapter!!.reInit()
        }
        super.onPause()
        Log.d(MyConstants.TAG, "onPause: videos")
    }
}
