/*
 * Shows the device's photos for picking before sending, either as a three-column grid or as a
 * folder list, chosen by a sticky switch, once storage permission is held. PhotosUtils loads the
 * lists, and its callback stores them and builds both adapters. The adapters report each toggle
 * back; the fragment copies it into the shared companion lists and passes the new count to
 * FilesSelectionAndSharingListener. Permission results, activity results, back presses and resume
 * events arrive through a SendHome callback that onResume registers and onDestroy clears. The
 * search box and the select-all checkboxes act on the side the switch shows.
 */
package com.easy.share.activities.send.fragments

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.activities.send.SendHome
import com.easy.share.activities.send.adpaters.PicsAdapter
import com.easy.share.activities.send.adpaters.PicsFoldersAdapter
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.PhotosFramentBinding
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import com.easy.share.utils.MyExtensionFunctions
import com.easy.share.utils.PhotosUtils
import io.ghyeok.stickyswitch.widget.StickySwitch

class PhotosFragment : Fragment() {
    /**
     * Kept so onDestroy can cancel a load that is still running.
     */
    var photosUtils: PhotosUtils? = null


    /**
     * Replaced wholesale by the loaded list. An empty list here makes onResume start another load.
     */
    var picsList = ArrayList<FileModelClass>()
    var picsFolders = ArrayList<PicsFolderModelClass>()

    /**
     * Set in onCreateView and cleared only in onDestroy. The load callback checks it before
     * touching views.
     */
    private var _binding: PhotosFramentBinding? = null
    /**
     * Throws once _binding is null, so any use after onDestroy fails.
     */
    val binding get() = _binding!!


    var picsAdapter: PicsAdapter? = null
    /**
     * Stays null until the options menu is built. The adapters' size callbacks use it to tell
     * whether a search box exists.
     */
    var searchView: SearchView? = null


    /**
     * Reset from selectedPicsList each time the select-all state is recomputed.
     */
    private var fileSelectionCount = 0
    private var folderSelectionCount = 0
    /**
     * Supplied by the host through registerSelectionCallBacks. It receives selectedList's size
     * after every change.
     */
    var filesSelectionAndSharingListener: FilesSelectionAndSharingListener? = null
    var picsFolderAdapter: PicsFoldersAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PhotosFramentBinding.inflate(inflater, container, false)
        Log.d("586243", "onCreateView: pics")
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and no search box is added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_menu, menu)
        addSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun addSearchView(menu: Menu) {
        val searchViewMenuItem = menu.findItem(R.id.sv_search)
        // Assumes the sv_search item in my_menu has a SearchView as its action view. Any other
        // type throws a ClassCastException.
        searchView = searchViewMenuItem.actionView as SearchView
        searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // "RIGHT" means the folder list is showing, so only that adapter is filtered.
                // Returning false leaves the SearchView's default handling in place.
                if (binding.stickySwitch.direction.name == "RIGHT") {
                    picsFolderAdapter?.filter?.filter(newText)
                } else {
                    picsAdapter?.filter?.filter(newText)
                }
                return false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cbSelectedAlllPics.setOnCheckedChangeListener(picsListCheckBoxListener)
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)
        loadData()
    }

    private fun loadData() {

        // With permission already held, loading starts at once and the explanation below is
        // skipped.
        activity?.let {
            if (MyPermissions.hasStoragePermission(it)) {
                gotStoragePermission()
                return
            }
        }
        binding.viewPermissionNotGiven.visibility = View.VISIBLE
        binding.viewHavePermission.visibility = View.GONE
        // Shows the permission-missing view and an explanation dialog. Choosing to request asks
        // for storage permission; denying leaves the missing view visible.
        activity?.let { lifecycle ->
            MyPermissions.showStorageExplanation(
                lifecycle,
                object : MyPermissions.ExplanationCallBack {
                    override fun requestPermission() {
                        MyPermissions.requestStoragePermission(lifecycle)
                    }

                    override fun denyPermission() {

                    }

                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun gotStoragePermission() {
        // The photos view is already visible only after a non-empty load, and the progress view
        // only while one runs. This stops onResume and the permission callbacks from starting a
        // second load.
        if (binding.viewPhotoes.visibility == View.VISIBLE || binding.viewPbar.visibility == View.VISIBLE)
            return
        binding.viewPermissionNotGiven.visibility = View.GONE
        binding.viewHavePermission.visibility = View.VISIBLE
        handleStickySwitch()
        binding.viewPbar.visibility = View.VISIBLE
        // The root of external storage with a trailing slash is handed to PhotosUtils as its path.
        val dir = "${Environment.getExternalStorageDirectory().absolutePath}/"
        photosUtils = PhotosUtils(
            path = dir,
            photosUtilsCallBack = object : PhotosUtilsCallBack {
                override fun picsAndFoldersLoaded(
                    pics: ArrayList<FileModelClass>,
                    picsFolder: ArrayList<PicsFolderModelClass>
                ) {
                    // The load can finish after onDestroy has cleared the binding. In that case
                    // the result is dropped.
                    if (_binding == null) {
                        return
                    }
                    this@PhotosFragment.picsList = pics
                    this@PhotosFragment.picsFolders = picsFolder

                    binding.tvFoldersSize.text = "Folders(${picsFolders.size})"
                    binding.tvPhotoesSize.text = "Photos(${picsList.size})"
                    binding.viewPbar.visibility = View.GONE
                    // Both adapters are built only when at least one photo is found. With none,
                    // the empty view shows and neither adapter exists.
                    if (picsList.size > 0) {
                        binding.viewPhotoes.visibility = View.VISIBLE
                        initPicsView()
                        initFolderView()
                    } else
                        binding.viewEmpty.visibility = View.VISIBLE
                }
            })
    }

    private fun initFolderView() {
        binding.rvFolders.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        // context!! requires the fragment to be attached, or this throws.
        picsFolderAdapter =
            PicsFoldersAdapter(context = context!!,
                picsFolders = picsFolders,
                picsFolderAdapterCallBack = object : PicsFolderAdapterCallBack {
                    override fun updateTotalSize(size: Int) {
                        // Shows the count reported by the adapter once a search box exists, then
                        // re-derives the folder select-all state.
                        if (searchView != null) {
                            binding.tvFoldersSize.text = "Folders($size)"
                            manageTotalSelectionsForPicsFolders()
                        }
                    }

                    // Folder picks go into selectedList only, not selectedPicsList, so they never
                    // count toward the grid's select-all.
                    override fun fileSelectionChanged(file: FileModelClass) {

                        if (file.isSelected)
                            selectedList.add(file)
                        else {
                            // The flag is held at its earlier true value while the file is
                            // removed, then set back to false. Any comparison the removal makes
                            // sees the file as it was when added.
                            file.isSelected = !file.isSelected
                            selectedList.remove(file)
                            file.isSelected = !file.isSelected
                        }
                        filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
                        manageTotalSelectionsForPicsFolders()
                    }
                })
        binding.rvFolders.adapter = picsFolderAdapter
        // A separate copy, so filtering the adapter's list still leaves the full folder set for
        // restoring.
        picsFolderAdapter?.filteringListFull = ArrayList(picsFolders)
    }

    private fun initPicsView() {

        // A three-column grid for the photos.
        binding.rvPics.layoutManager = GridLayoutManager(context, 3)
        picsAdapter =
            PicsAdapter(context = context!!, picsList, object : PicsAdapterCallBacks {
                override fun updateTotalSize(size: Int) {
                    if (searchView != null) {
                        binding.tvPhotoesSize.text = "Photos($size)"
                        manageTotalSelectionForPics()
                    }
                }

                override fun fileSelectionChanged(file: FileModelClass) {
                    if (file.isSelected) {
                        // Grid picks go into both lists. selectedPicsList drives the grid's
                        // select-all state, and selectedList feeds the host's total.
                        selectedList.add(file)
                        selectedPicsList.add(file)
                    } else {
                        // The same temporary flip as in the folder callback: removal runs with the
                        // file still marked selected.
                        file.isSelected = !file.isSelected
                        selectedList.remove(file)
                        selectedPicsList.remove(file)
                        file.isSelected = !file.isSelected
                    }
                    filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
                    manageTotalSelectionForPics()
                }
            })


        binding.rvPics.adapter = picsAdapter
        // An independent copy of the full photo list, kept for filtering.
        picsAdapter?.filteringListFull = ArrayList(picsList)
    }

    private fun handleStickySwitch() {
        binding.stickySwitch.setOnSelectedChangeListener(object : StickySwitch.OnSelectedChangeListener {
            override fun onSelectedChange(direction: StickySwitch.Direction, text: String) {
                // Hiding the keyboard also collapses an open search and reinitializes both
                // adapters, so the labels below can show full counts again.
                hideKeyBoard()
                binding.tvPhotoesSize.text = "Photos(${picsList.size})"
                binding.tvFoldersSize.text = "Folders(${picsFolders.size})"
                binding.viewEmpty.visibility = View.GONE
                // "LEFT" shows the photo grid and anything else shows the folders. An empty list
                // on the chosen side shows the empty view instead.
                val isLeft = direction.name == "LEFT"
                if (isLeft) {
                    binding.viewFolders.visibility = View.GONE
                    if (picsList.isNullOrEmpty()) {
                        binding.viewPhotoes.visibility = View.GONE
                        binding.viewEmpty.visibility = View.VISIBLE
                    } else {
                        binding.viewPhotoes.visibility = View.VISIBLE
                        binding.viewEmpty.visibility = View.GONE
                    }
                } else {
                    binding.viewPhotoes.visibility = View.GONE
                    if (picsFolders.isNullOrEmpty()) {
                        binding.viewEmpty.visibility = View.VISIBLE
                        binding.viewFolders.visibility = View.GONE
                    } else {
                        binding.viewEmpty.visibility = View.GONE
                        binding.viewFolders.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(MyConstants.TAG, "onDestroy: pics")
        // Stops a load still in progress, so its callback does not need views that are about to go
        // away.
        photosUtils?.cancelLoading()
        (activity as SendHome).setSendHomeCallBack(null)
        // Cleared here rather than in onDestroyView. The load callback and this point both depend
        // on it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.d(MyConstants.TAG, "onResume: pics")
        (activity as SendHome).setSendHomeCallBack(object :
            SendHome.SendHomeCallBack {
            override fun onActivitiesResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // A return from the settings screen opened by openPermissionsSettings. Loading
                // starts only if permission is now granted.
                if (requestCode == MyConstants.SPRC) {
                    if (MyPermissions.hasStoragePermission((activity as SendHome)))
                        gotStoragePermission()
                    else binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                } else {
                    binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                }

            }

            override fun onPermissionsResult(
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                // Only the first permission and the first grant result are checked.
                if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                    if (requestCode == MyConstants.SPRC)
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                            gotStoragePermission()
                        else {

                            binding?.viewPermissionNotGiven?.visibility = View.VISIBLE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // False after a denial usually means the system will not ask
                                // again. The rationale then offers the app's settings screen
                                // instead.
                                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                    MyPermissions.showStorageRational(
                                        activity as SendHome,
                                        object : MyPermissions.RationalCallback {
                                            override fun dismissed() {}

                                            override fun openSettings() {
                                                openPermissionsSettings(MyConstants.SPRC)
                                            }
                                        })
                                }
                            }
                        }
                }
            }

            override fun onQueryTextChanged(newText: String) {

            }

            override fun onBackHasBeenPressed() {

                // The first back press closes an open search. Only when no search is open does the
                // activity finish.
                if (!hideKeyBoard())
                    activity?.finish()
            }

            override fun registerSelectionCallBacks(filesSelectionAndSharingListener: FilesSelectionAndSharingListener) {
                this@PhotosFragment.filesSelectionAndSharingListener =
                    filesSelectionAndSharingListener
            }

            override fun activityResumed() {

                // Select-all states are recomputed only when nothing is waiting to be shared.
                // Every row is then redrawn to pick up selection flags changed while the fragment
                // was away.
                if (MyConstants.FILES_TO_SHARE.isEmpty()) {
                    manageTotalSelectionsForPicsFolders()
                    manageTotalSelectionForPics()
                }

                picsFolderAdapter?.notifyItemRangeChanged(0, picsFolders.size)
                picsAdapter?.notifyItemRangeChanged(0, picsList.size)
            }

        })

        // Retries loading when permission exists but nothing has been loaded yet, for example
        // after it was granted from settings.
        if (MyPermissions.hasStoragePermission(activity as SendHome) && picsList.isEmpty())
            gotStoragePermission()
    }

    private fun openPermissionsSettings(sprc: Int) {


        // Opens this app's system details page. The result reaches SendHome with the given code
        // and comes back through onActivitiesResult.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity?.packageName, null)
        )
        (activity as SendHome).startActivityForResult(intent, sprc)
    }

    override fun onPause() {
        hideKeyBoard()
        // Only the adapter on the visible side is reinitialized.
        if (binding.stickySwitch.direction.name == "RIGHT") {
            picsFolderAdapter?.reInit()
        } else {
            picsAdapter?.reInit()
        }
        super.onPause()
        Log.d(MyConstants.TAG, "onPause: pics")
    }

    /**
     * Returns true only when an expanded search was collapsed. A missing or already iconified
     * search view returns false.
     */
    private fun hideKeyBoard(): Boolean {
        searchView?.let { sv ->
            context?.let {
                MyExtensionFunctions.hideKeyboard(sv, it)
            }
            if (!sv.isIconified) {
                // After collapsing, both adapters are reinitialized and both checkbox states
                // recomputed.
                sv.onActionViewCollapsed()

                picsAdapter?.reInit()
                picsFolderAdapter?.reInit()

                manageTotalSelectionForPics()
                manageTotalSelectionsForPicsFolders()
                return true
            }
        }
        return false
    }

    /**
     * Select-all over folders. Checking marks every folder and its child files as selected.
     * Unchecking touches only folders that were selected, then refreshes every row.
     */
    private val foldersListCheckBoxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            folderSelectionCount = picsFolders.size
            picsFolders.forEach {
                it.isSelected = true
                it.childVisibility = View.VISIBLE
                it.childSelectionCount = it.filesInFolder.size
                changeSelectionOfInnerList(it)
            }
        } else {
            picsFolders.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                    it.childVisibility = View.GONE
                    it.childSelectionCount = 0
                    changeSelectionOfInnerList(it)
                }
            }
            folderSelectionCount = 0
        }
        picsFolderAdapter?.notifyItemRangeChanged(0, picsFolders.size)
    }
    /**
     * Select-all over the grid. The earlier grid picks are removed from selectedList before all
     * photos are added. With 3 of 10 already picked, the grid then contributes 10 entries, not 13.
     */
    private val picsListCheckBoxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->

        if (isChecked) {


            fileSelectionCount = picsList.size
            selectedList.removeAll(selectedPicsList)
            picsList.forEach { fmc ->
                fmc.isSelected = true
            }
            selectedPicsList.clear()
            selectedPicsList.addAll(picsList)
            selectedList.addAll(selectedPicsList)
            filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
        } else {
            picsList.forEach { fmc ->
                fmc.isSelected = false
            }
            selectedList.removeAll(selectedPicsList)
            selectedPicsList.clear()
            filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
            fileSelectionCount = 0
        }
        picsAdapter?.notifyItemRangeChanged(0, picsList.size)

    }


    companion object {
        /**
         * Static lists, so they outlive the fragment. selectedPicsList holds grid picks only,
         * while selectedList holds every photo picked here, whether from the grid or from folders.
         */
        var selectedPicsList = ArrayList<FileModelClass>()
        var selectedList = ArrayList<FileModelClass>()
    }

    /**
     * Swaps a folder's previous picks in selectedList for its new ones, so reselecting a folder
     * never adds its files twice.
     */
    private fun changeSelectionOfInnerList(it: PicsFolderModelClass) {
        if (it.isSelected) {
            it.filesInFolder?.forEach { fmc ->
                fmc.isSelected = true
            }
            selectedList.removeAll(it.selectedFilesInFolder)
            it.selectedFilesInFolder.clear()
            it.selectedFilesInFolder.addAll(it.filesInFolder)
            selectedList.addAll(it.selectedFilesInFolder)
            filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
        } else {
            it.filesInFolder?.forEach { fmc ->
                fmc.isSelected = false
            }
            selectedList.removeAll(it.selectedFilesInFolder)
            it.selectedFilesInFolder.clear()
            filesSelectionAndSharingListener?.photosSelectionChanged(selectedList.size)
        }
    }

    private fun manageTotalSelectionsForPicsFolders() {
        // The listener is detached so that setting isChecked below does not fire select-all or
        // deselect-all, then reattached.
        binding.cbSelectAllFolders.setOnCheckedChangeListener(null)
        folderSelectionCount = 0
        // unselected folders lower the count, so it only equals the size when every folder is selected
        picsFolders.forEach { pfmc ->
            if (pfmc.isSelected) {
                folderSelectionCount++
            } else {
                folderSelectionCount--
            }
        }
        // With three folders and two selected, the count is 2 − 1 = 1, which is not 3, so the box
        // is cleared. An empty list never checks it.
        binding.cbSelectAllFolders.isChecked =
            folderSelectionCount == picsFolders.size && picsFolders.size != 0
        binding.cbSelectAllFolders.setOnCheckedChangeListener(foldersListCheckBoxListener)
    }

    private fun manageTotalSelectionForPics() {
        binding.cbSelectedAlllPics.setOnCheckedChangeListener(null)
        // With 5 of 5 photos in selectedPicsList the box is checked. With 4 of 5 it is cleared,
        // and an empty list never checks it.
        fileSelectionCount = selectedPicsList.size
        binding.cbSelectedAlllPics.isChecked =
            fileSelectionCount == picsList.size && picsList.size != 0
        binding.cbSelectedAlllPics.setOnCheckedChangeListener(picsListCheckBoxListener)
    }


    /**
     * Implemented in gotStoragePermission and handed to PhotosUtils, which delivers the loaded
     * photos and folders through it.
     */
    interface PhotosUtilsCallBack {
        fun picsAndFoldersLoaded(
            pics: ArrayList<FileModelClass>,
            picsFolderPaths: ArrayList<PicsFolderModelClass>
        )
    }

    /**
     * Implemented in initPicsView for PicsAdapter. It reports one toggled file, or the photo count
     * to display.
     */
    interface PicsAdapterCallBacks {
        fun fileSelectionChanged(file: FileModelClass)
        fun updateTotalSize(size: Int)
    }

    /**
     * Implemented in initFolderView for PicsFoldersAdapter. It reports one toggled file inside a
     * folder, or the folder count to display.
     */
    interface PicsFolderAdapterCallBack {
        fun fileSelectionChanged(file: FileModelClass)
        fun updateTotalSize(size: Int)
    }
}
