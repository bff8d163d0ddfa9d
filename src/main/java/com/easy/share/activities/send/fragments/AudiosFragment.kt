/*
 * Lists the device's audio files in two tabs, a flat list and a folder tree, chosen with a sticky
 * switch, and tracks which files the user selects for sending. Loading starts from onResume once
 * storage permission is held: AudiosUtils scans external storage and hands back files and folders,
 * which feed AudiosAdapter and AudiosFoldersAdapter. Selections from row taps, folder toggles and
 * the two select-all boxes all flow into the companion lists, and each change reports the size of
 * selectedList to the registered FilesSelectionAndSharingListener. Permission results, back
 * presses and activity resumes reach the fragment through a SendHome callback set in onResume and
 * cleared in onDestroy.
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
import com.easy.share.activities.send.adpaters.AudiosAdapter
import com.easy.share.activities.send.adpaters.AudiosFoldersAdapter
import com.easy.share.ads.NativeAdHelper
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.AudiosFragmentBinding
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import com.easy.share.utils.AudiosUtils
import com.easy.share.utils.MyExtensionFunctions
import io.ghyeok.stickyswitch.widget.StickySwitch

class AudiosFragment : Fragment() {
    private var _binding: AudiosFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; the getter throws once _binding is cleared,
     * so late callbacks must check _binding first, as the load callback does.
     */
    private val binding: AudiosFragmentBinding
        get() = _binding!!

    var searchView: SearchView? = null
    /**
     * Rows of the flat tab; after loading it may hold one extra ad row at index 3 with an empty
     * fileName, which the counts and the select-all logic have to skip.
     */
    var audiosList = ArrayList<FileModelClass>()
    var audiosFolders = ArrayList<PicsFolderModelClass>()
    var audiosAdapter: AudiosAdapter? = null
    var audiosFoldersAdapter: AudiosFoldersAdapter? = null
    /**
     * Set by SendHome through registerSelectionCallBacks; every selection change reports
     * selectedList.size to it, and nothing is reported while it is null.
     */
    var filesSelectionAndSharingListener: FilesSelectionAndSharingListener? = null
    var audiosUtils: AudiosUtils? = null

    /**
     * Compared with audiosList.size to decide whether the select-all box of the flat tab is
     * checked.
     */
    private var fileSelectionCount: Int = 0
    /**
     * Net tally for the folders select-all box; manageTotalSelectionsForAudiosFolders shows how it
     * is built.
     */
    private var folderSelectionCount: Int = 0

    /**
     * Select-all for the flat tab. Checking marks every row selected and replaces this tab's share
     * of selectedList, while unchecking clears it. The old selectedAudiosList is removed from
     * selectedList first, so files already picked one by one are not added twice.
     */
    private var audiosListCheckBoxListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
                if (b) {

                    fileSelectionCount = if (audiosList != null) {
                        audiosList.size
                    } else {
                        0
                    }

                    // A loaded and still valid native ad is taken to mean an ad row sits in the
                    // list, so one row is not a real file. Example: 11 rows with the ad give a
                    // count of 10.
                    if (NativeAdHelper.fbNativeAd != null) {
                        if (NativeAdHelper.fbNativeAd!!.isAdLoaded && !NativeAdHelper.fbNativeAd!!.isAdInvalidated) {
                            fileSelectionCount--
                        }
                    }
                    selectedList.removeAll(selectedAudiosList)

                    if (audiosList != null) {
                        for (fmc in audiosList) {
                            fmc.isSelected = true
                        }
                    }
                    selectedAudiosList.clear()
                    selectedAudiosList.addAll(audiosList)
                    selectedList.addAll(selectedAudiosList)
                    // The ad row goes in with the rest through addAll and is then taken out of
                    // both lists when index 3 has an empty fileName, so the reported total covers
                    // real files only.
                    if (audiosList.size > 3) {
                        if (audiosList[3].fileName == "") {
                            selectedAudiosList.remove(audiosList[3])
                            selectedList.remove(audiosList[3])
                        }
                    }
                    filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)


                } else {
                    if (audiosList != null) {
                        for (fmc in audiosList) {
                            fmc.isSelected = false
                        }
                    }
                    selectedList.removeAll(selectedAudiosList)
                    selectedAudiosList.clear()
                    filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)
                    fileSelectionCount = 0
                }
                // Rebinds every row so the checkboxes show the new isSelected flags.
                audiosAdapter?.notifyItemRangeChanged(0, audiosList.size)
            }
        }

    /**
     * Select-all for the folder tab. Only folders whose flag differs from the new state are
     * changed; each is expanded or collapsed, and its files are moved into or out of selectedList
     * through changeSelectionOfInnerList.
     */
    private var foldersListCheckBoxListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
                if (b) {
                    folderSelectionCount = if (audiosFolders != null) {
                        audiosFolders.size
                    } else {
                        0
                    }
                    if (audiosFolders != null) {
                        for (pfmc in audiosFolders) {
                            if (!pfmc.isSelected) {
                                pfmc.isSelected = true
                                pfmc.childVisibility = View.VISIBLE
                                // A fully selected folder shows all of its files as selected; a
                                // folder of 7 files gets a child count of 7.
                                pfmc.childSelectionCount = pfmc.filesInFolder.size
                                changeSelectionOfInnerList(pfmc)
                            }
                        }
                    }
                } else {
                    if (audiosFolders != null) {
                        for (pfmc in audiosFolders) {
                            if (pfmc.isSelected) {
                                pfmc.isSelected = false // to prevent by "the if" in changeSelectionOfInnerList(pfmc)
                                pfmc.childVisibility = View.GONE
                                pfmc.childSelectionCount = 0
                                changeSelectionOfInnerList(pfmc)
                            }
                        }
                    }
                    folderSelectionCount = 0
                }
                audiosFoldersAdapter?.notifyItemRangeChanged(0, audiosFolders.size)
            }
        }

    /**
     * Syncs a folder's files with its isSelected flag, so the flag must be set before the call
     * because it picks the branch. In both branches the folder's previous selectedFilesInFolder is
     * first removed from selectedList, so toggling a folder leaves neither duplicates nor stale
     * entries. The new total is then reported.
     */
    private fun changeSelectionOfInnerList(folder: PicsFolderModelClass) {
        if (folder.isSelected) {
            if (folder.filesInFolder != null) {
                for (fmc in folder.filesInFolder) {
                    fmc.isSelected = true
                }
            }
            selectedList.removeAll(folder.selectedFilesInFolder)
            folder.selectedFilesInFolder.clear()
            folder.filesInFolder?.let { folder.selectedFilesInFolder.addAll(it) }
            selectedList.addAll(folder.selectedFilesInFolder)
            filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)

        } else {
            if (folder.filesInFolder != null) {
                for (fmc in folder.filesInFolder) {
                    fmc.isSelected = false
                }
            }
            selectedList.removeAll(folder.selectedFilesInFolder)
            folder.selectedFilesInFolder.clear()
            filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AudiosFragmentBinding.inflate(inflater, container, false)
        Log.d("586243", "onCreateView: aud")

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu runs and the search view gets built.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_menu, menu)
        addSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Takes the SearchView from the sv_search item. Typing filters the adapter of the tab in view:
     * the folders adapter when the switch points RIGHT, otherwise the audio list adapter. Both
     * handlers return false, which leaves the default handling to SearchView.
     */
    fun addSearchView(menu: Menu) {
        val menuItem = menu.findItem(R.id.sv_search)
        searchView = menuItem.actionView as SearchView

        searchView?.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (binding.stickySwitch.direction.name == "RIGHT") {
                    audiosFoldersAdapter?.filter?.filter(newText)
                } else {
                    audiosAdapter?.filter?.filter(newText)
                }
                return false
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The manageTotalSelection methods detach and reattach these listeners whenever they set a
        // box from code, so only user taps run the select-all logic.
        binding.cbSelectedAllAudios.setOnCheckedChangeListener(audiosListCheckBoxListener)
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)

    }

    /**
     * Shows the data at once when storage permission is held. Otherwise it shows the
     * permission-missing view and an explanation whose request action asks for permission through
     * SendHome; the answer comes back through onPermissionsResult of the callback set in onResume.
     */
    private fun loadData() {
        activity?.let {
            if (MyPermissions.hasStoragePermission(it)) {
                gotStoragePermission()
                return
            }
        }
        binding.viewPermissionNotGiven.visibility = View.VISIBLE
        binding.viewHavePermission.visibility = View.GONE
        activity?.apply {
            MyPermissions.showStorageExplanation(
                this,
                object : MyPermissions.ExplanationCallBack {

                    override fun requestPermission() {
                        MyPermissions.requestStoragePermission(this@apply)
                    }

                    override fun denyPermission() {

                    }

                })
        }

    }


    /**
     * Stops any scan still running and clears the binding; because the load callback checks
     * _binding, a scan that finishes later does nothing. It also removes this fragment's callback
     * from SendHome.
     */
    override fun onDestroy() {
        super.onDestroy()
        audiosUtils?.cancelLoading()
        _binding = null
        Log.d(MyConstants.TAG, "onDestroy: audio")
        (activity as SendHome).setSendHomeCallBack(null)

    }

    override fun onResume() {
        super.onResume()
        Log.d(MyConstants.TAG, "onResume: audio")

        (activity as SendHome).setSendHomeCallBack(object :
            SendHome.SendHomeCallBack {
            override fun onPermissionsResult(
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {

                if (permissions != null && permissions.isNotEmpty() && grantResults != null &&
                    grantResults.isNotEmpty()
                ) {
                    // Acts only on the storage request code, and only the first entry of each
                    // result array is read.
                    if (requestCode == MyConstants.SPRC) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            gotStoragePermission()
                        } else {
                            if (binding.viewPermissionNotGiven != null) {
                                binding.viewPermissionNotGiven.visibility = View.VISIBLE
                            }
                            // After a denial, shouldShowRequestPermissionRationale returns false
                            // when the system will no longer show the request dialog, so the user
                            // is offered the app settings screen instead.
                            if (Build.VERSION.SDK_INT >= 23) {

                                val showRationale = shouldShowRequestPermissionRationale(permissions[0])
                                if (!showRationale) {
                                    MyPermissions.showStorageRational(
                                        activity as SendHome,
                                        object : MyPermissions.RationalCallback {
                                            override fun openSettings() {
                                                openPermissionsSettings(MyConstants.SPRC)
                                            }

                                            override fun dismissed() {

                                            }
                                        })
                                }
                            }
                        }
                    }
                }

            }

            // Runs when the settings screen opened by openPermissionsSettings returns with the
            // same code. Permission is checked again because the result code says nothing about
            // it.
            override fun onActivitiesResult(requestCode: Int, resultCode: Int, data: Intent?) {
                if (requestCode == MyConstants.SPRC) {
                    if (MyPermissions.hasStoragePermission(activity as SendHome)) {
                        gotStoragePermission()
                    } else {
                        if (binding.viewPermissionNotGiven != null) {
                            binding.viewPermissionNotGiven.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (binding.viewPermissionNotGiven != null) {
                        binding.viewPermissionNotGiven.visibility = View.VISIBLE
                    }
                }
            }

            // Back first collapses an open search; the activity is finished only when no search
            // was open.
            override fun onBackHasBeenPressed() {
                if (!hideKeyBoard()) {
                    activity?.finish()
                }
            }

            override fun registerSelectionCallBacks(filesSelectionAndSharingListener: FilesSelectionAndSharingListener) {
                this@AudiosFragment.filesSelectionAndSharingListener = filesSelectionAndSharingListener
            }

            // When FILES_TO_SHARE is empty, both select-all boxes are recomputed from the current
            // selection. The rows of both tabs are rebound in every case.
            override fun activityResumed() {
                if(MyConstants.FILES_TO_SHARE.isEmpty()){
                    manageTotalSelectionForAudios()
                    manageTotalSelectionsForAudiosFolders()
                }
                audiosAdapter?.notifyItemRangeChanged(0, audiosList.size)
                audiosFoldersAdapter?.notifyItemRangeChanged(0, audiosFolders.size)
            }

            override fun onQueryTextChanged(newText: String) {

            }

        })
        // Data is loaded only with storage permission and only while nothing is loaded yet.
        // Returning to the fragment rescans only when no audio was found.
        if (MyPermissions.hasStoragePermission(activity as SendHome) && audiosList.isEmpty()) {
            loadData()
        }
    }


    fun gotStoragePermission() {
        // already loaded and shown, or still loading
        if (binding.viewAudios != null && binding.viewAudios.visibility == View.VISIBLE || binding.viewPbar.visibility == View.VISIBLE) {
            return
        }

        binding.viewPermissionNotGiven.visibility = View.GONE
        binding.viewHavePermission.visibility = View.VISIBLE

        // The tab listener is installed before loading starts, so switching tabs already works
        // while the progress view shows.
        handleStickySwitch()

        binding.viewPbar.visibility = View.VISIBLE

        // Scans from the root of external storage; the results arrive in audiosAndFoldersLoaded.
        audiosUtils = AudiosUtils(
            context!!,
            Environment.getExternalStorageDirectory().absolutePath + "/",
            object : AudiosUtilsCallBack {
                override fun audiosAndFoldersLoaded(
                    videos: ArrayList<FileModelClass>,
                    mediaFolder: ArrayList<PicsFolderModelClass>
                ) {
                    if (_binding == null) { // to avoid crash if user go back before load occur
                        return
                    }
                    // The ad row is inserted only for lists of more than 4 files, only when index
                    // 3 does not already have an empty name, and only when the native ad is loaded
                    // and valid. Example: 10 files become 11 rows with the ad row at index 3,
                    // while the label below still shows 10.
                    if (videos.size > 4) {
                        if (videos[3].fileName != "") {
                            if (NativeAdHelper.fbNativeAd != null) {
                                if (NativeAdHelper.fbNativeAd!!.isAdLoaded && !NativeAdHelper.fbNativeAd!!.isAdInvalidated) {
                                    videos.add(3, FileModelClass())
                                }
                            }
                        }
                    }
                    audiosList = videos
                    audiosFolders = mediaFolder
                    // On the first load the adapters do not exist yet, so these lines do nothing;
                    // initAudiosView and initFolderView set the full lists themselves.
                    audiosAdapter?.filteringListFull = ArrayList(videos)
                    audiosFoldersAdapter?.filteringListFull = ArrayList(mediaFolder)
                    binding.tvFoldersSize.text = "Folders(${audiosFolders.size})"
                    binding.tvAudiosSize.text = "Audios(${audiosList.count { it.fileName != "" }})"
                    binding.viewPbar.visibility = View.GONE
                    // An empty scan shows the empty view and creates no adapters, and the list
                    // stays empty, so the next onResume scans again.
                    if (audiosList.size > 0) {
                        binding.viewAudios.visibility = View.VISIBLE
                        initAudiosView()
                        initFolderView()
                    } else {
                        binding.viewEmpty.visibility = View.VISIBLE
                    }

                }
            })
    }

    /**
     * Builds the folder tab adapter. Its callback keeps selectedList in step with single-file taps
     * inside folders and refreshes the folders select-all box.
     */
    private fun initFolderView() {
        val llManager = LinearLayoutManager(context)
        llManager.orientation = RecyclerView.VERTICAL
        binding.rvFolders.layoutManager = llManager

        audiosFoldersAdapter = AudiosFoldersAdapter(
            context!!,
            audiosFolders,
            object : AudiosFolderAdapterCallBack {
                override fun fileSelectionChanged(file: FileModelClass) {
                    if (file.isSelected) {
                        selectedList.add(file)
                    } else {
                        // The flag is flipped back to the value it had when the file was added,
                        // the file is removed, and the flag is then restored to unselected.
                        file.isSelected = !file.isSelected
                        selectedList.remove(file)
                        file.isSelected = !file.isSelected
                    }
                    filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)
                    manageTotalSelectionsForAudiosFolders()
                }

                // Shows the folder count the adapter reports; ignored until the search view
                // exists.
                override fun updateFilesSize(size: Int) {
                    if (searchView == null) {
                        return
                    }
                    binding.tvFoldersSize.text = "Folders($size)"
                    manageTotalSelectionsForAudiosFolders()
                }
            })
        binding.rvFolders.adapter = audiosFoldersAdapter
        audiosFoldersAdapter?.filteringListFull = ArrayList(audiosFolders)
    }

    /**
     * Builds the flat tab adapter. Single taps update both selectedList and selectedAudiosList,
     * and then the select-all box is recomputed.
     */
    private fun initAudiosView() {
        val llManager = LinearLayoutManager(context)
        llManager.orientation = RecyclerView.VERTICAL
        binding.rvAudios.layoutManager = llManager

        audiosAdapter = AudiosAdapter(context!!, audiosList,
            object : AudiosAdapterCallBacks {

                override fun updateFilesSize(size: Int) {
                    if (searchView == null) {
                        return
                    }
                    binding.tvAudiosSize.text = "Audios($size)"
                    manageTotalSelectionForAudios()

                }

                override fun fileSelectionChanged(file: FileModelClass) {
                    if (file.isSelected) {
                        selectedList.add(file)
                        selectedAudiosList.add(file)
                    } else {
                        file.isSelected = !file.isSelected
                        selectedList.remove(file)
                        selectedAudiosList.remove(file)
                        file.isSelected = !file.isSelected

                    }
                    filesSelectionAndSharingListener?.audiosSelectionChanged(selectedList.size)
                    manageTotalSelectionForAudios()
                }
            })
        binding.rvAudios.adapter = audiosAdapter
        audiosAdapter?.filteringListFull = ArrayList(audiosList)
    }


    /**
     * Switching tabs hides the keyboard, which also collapses an open search, and resets both
     * labels. It then shows either the chosen tab's view or, when that tab has no data, the empty
     * view. LEFT is the flat list, RIGHT the folders.
     */
    private fun handleStickySwitch() {
        binding.stickySwitch
            .onSelectedChangeListener = object : StickySwitch.OnSelectedChangeListener {
            override fun onSelectedChange(direction: StickySwitch.Direction, text: String) {
                hideKeyBoard()
                // Only non-empty file names are counted, so the ad row is left out of the label.
                binding.tvAudiosSize.text = "Audios(${audiosList.count { it.fileName != "" }})"
                binding.tvFoldersSize.text = "Folders(${audiosFolders.size})"
                binding.viewEmpty.visibility = View.GONE
                if (direction.name == "LEFT") {
                    binding.viewFolders.visibility = View.GONE

                    if (audiosList.isEmpty()) {
                        binding.viewAudios.visibility = View.GONE
                        binding.viewEmpty.visibility = View.VISIBLE
                    } else {
                        binding.viewAudios.visibility = View.VISIBLE
                        binding.viewEmpty.visibility = View.GONE
                    }
                } else {
                    binding.viewAudios.visibility = View.GONE
                    if (audiosFolders.isEmpty()) {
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
     * Hides the keyboard, which collapses an open search, and calls reInit on the adapter of the
     * tab in view before pausing.
     */
    override fun onPause() {
        hideKeyBoard()
        if (binding.stickySwitch.direction.name == "RIGHT") {
            audiosFoldersAdapter?.reInit()
        } else {
            audiosAdapter?.reInit()
        }
        super.onPause()
        Log.d(MyConstants.TAG, "onPause: audio")

    }

    /**
     * Recomputes the folders select-all box without running its listener. Each selected folder
     * adds one and each unselected one subtracts one, so the tally equals the folder count only
     * when all folders are selected. Example: 3 folders with 2 selected give 2 - 1 = 1, unchecked;
     * with 3 selected the tally is 3, checked. An empty list never checks the box.
     */
    private fun manageTotalSelectionsForAudiosFolders() {
        binding.cbSelectAllFolders.setOnCheckedChangeListener(null)
        folderSelectionCount = 0
        for (pfmc in audiosFolders) {
            if (pfmc.isSelected) {
                folderSelectionCount++
            } else {
                folderSelectionCount--
            }
        }
        binding.cbSelectAllFolders.isChecked =
            folderSelectionCount == audiosFolders.size && audiosFolders.size != 0
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)
    }

    /**
     * Recomputes the flat select-all box with its listener detached, so setting isChecked neither
     * selects nor clears everything. When the ad row sits at index 3 it is added back into the
     * count, because audiosList.size includes it. Example: 11 rows with the ad row and 10 files
     * selected give 11 == 11, checked.
     */
    private fun manageTotalSelectionForAudios() {
        binding.cbSelectedAllAudios.setOnCheckedChangeListener(null)
        if (audiosList.size > 3 && audiosList[3].fileName == "") {
            selectedList.remove(audiosList[3])
            fileSelectionCount = selectedAudiosList.size + 1
        } else {
            fileSelectionCount = selectedAudiosList.size
        }
        binding.cbSelectedAllAudios.isChecked =
            fileSelectionCount == audiosList.size && audiosList.size != 0
        binding.cbSelectedAllAudios.setOnCheckedChangeListener(audiosListCheckBoxListener)
    }

    /**
     * Returns true only when the search view was expanded. In that case the view is collapsed,
     * both adapters get reInit and both select-all boxes are recomputed. The back handler relies
     * on this result.
     */
    private fun hideKeyBoard(): Boolean {
        if (searchView != null) {
            if (context != null) {
                MyExtensionFunctions.hideKeyboard(searchView!!, context!!)
            }
            if (!searchView!!.isIconified) {
                searchView?.onActionViewCollapsed()
                audiosAdapter?.reInit()
                audiosFoldersAdapter?.reInit()
                manageTotalSelectionForAudios()
                manageTotalSelectionsForAudiosFolders()
                return true
            }
        }
        return false
    }

    /**
     * Opens this app's details page in the system settings so the user can grant storage access;
     * the result is routed back through SendHome with the given request code.
     */
    private fun openPermissionsSettings(sprc: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri

        (activity as SendHome).startActivityForResult(intent, sprc)
    }

    // Selected files, shared by all instances of this fragment
    companion object {
        /**
         * Files chosen in the flat tab; used to replace or clear that tab's part of selectedList.
         */
        var selectedAudiosList = ArrayList<FileModelClass>()
        /**
         * All files chosen in both tabs; its size is the selection total that gets reported.
         */
        var selectedList = ArrayList<FileModelClass>()
    }


    /**
     * Implemented in gotStoragePermission and handed to AudiosUtils, which delivers the scanned
     * files and folders through it.
     */
    interface AudiosUtilsCallBack {
        fun audiosAndFoldersLoaded(
            audios: ArrayList<FileModelClass>,
            mediaFolder: ArrayList<PicsFolderModelClass>,
        )
    }

    /**
     * Implemented in initFolderView: updateFilesSize carries the folder count after filtering, and
     * fileSelectionChanged carries one file whose flag has already been changed.
     */
    interface AudiosFolderAdapterCallBack {
        fun updateFilesSize(size: Int)
        fun fileSelectionChanged(file: FileModelClass)
    }

    /**
     * Implemented in initAudiosView, with the same meaning for the flat list.
     */
    interface AudiosAdapterCallBacks {
        fun updateFilesSize(size: Int)
        fun fileSelectionChanged(file: FileModelClass)
    }


}
