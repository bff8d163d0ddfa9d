/*
 * Shows how much internal storage is used, then lets the user browse storage folders and pick
 * archives, eBooks and large files to send. Picked items go into four companion lists that all
 * instances share, and after every change `selectedFilesSize` (the sum of the four) is sent to
 * `filesSelectionAndSharingListener`. On start, `onViewCreated` calls `loadInternalStorageStats`,
 * which calls `loadItemsInfo`, which checks permission and then calls `loadFiles`; the
 * `FilesUtils` result fills the category lists and carries the old selection over by path. The
 * `handle*Click` methods show one category and build its adapter on first use, and folder browsing
 * runs through `loadFilesAtPath` with the `paths` breadcrumb list. The select-all checkboxes are
 * kept in step by the `manageTotalSelection*` methods, which detach the listener while setting the
 * checked state.
 */
package com.easy.share.activities.send.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.activities.send.SendHome
import com.easy.share.activities.send.adpaters.ArchivesAdapter
import com.easy.share.activities.send.adpaters.EBookAdapter
import com.easy.share.activities.send.adpaters.FilesAdapter
import com.easy.share.activities.send.adpaters.FilesPathAdapter
import com.easy.share.activities.send.adpaters.LargeFilesAdapter
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.FilesFragmentBinding
import com.easy.share.models.FileModelClass
import com.easy.share.models.MixModelClass
import com.easy.share.utils.FilesUtils
import com.easy.share.utils.MyExtensionFunctions

class FilesFragment : Fragment() {
    /**
     * These lists are companion members, so they outlive any single fragment instance and every
     * FilesFragment reads and writes the same selections; one list per category.
     */
    companion object {
        var selectedFiles = arrayListOf<MixModelClass>()
        var selectedArchives = arrayListOf<FileModelClass>()
        var selectedEbooks = arrayListOf<FileModelClass>()
        var selectedLargeFiles = arrayListOf<FileModelClass>()
    }

    /**
     * Set in onCreateView and cleared in onDestroy; every view access goes through the nullable
     * `binding`, so it quietly does nothing once this is null.
     */
    internal var _binding: FilesFragmentBinding? = null
    internal val binding get() = _binding

    /**
     * Receives the combined selection count through fileSelectionChanged after every selection
     * change; each call is skipped while this is null.
     */
    internal var filesSelectionAndSharingListener: FilesSelectionAndSharingListener? = null
    var fileUtils: FilesUtils? = null
    var rv_files: RecyclerView? = null
    var rv_file_path: RecyclerView? = null
    var filesAdapter: FilesAdapter? = null
    var filesPathAdapter: FilesPathAdapter? = null
    /**
     * Contents of the folder currently shown; replaced as a whole each time gotFilesFromPath
     * delivers a listing.
     */
    var files = ArrayList<MixModelClass>()
    /**
     * Breadcrumb entries, each ending in " > ": the first is "Internal Storage > " and each later
     * one is a folder name. pathClicked and getPath rebuild an absolute path from entries 1
     * onward.
     */
    var paths = ArrayList<String>()
    var searchView: SearchView? = null


    var rv_eBooks: RecyclerView? = null
    var eBooksAdapter: EBookAdapter? = null
    var archives = ArrayList<FileModelClass>()

    var rv_archives: RecyclerView? = null
    var archivesAdapter: ArchivesAdapter? = null
    var ebooks = ArrayList<FileModelClass>()
    var rv_largeFiles: RecyclerView? = null
    var largeFilesAdapter: LargeFilesAdapter? = null
    var largeFiles = ArrayList<FileModelClass>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FilesFragmentBinding.inflate(inflater, container, false)
        Log.d("586243", "onCreateView: files")
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called, and the search item is
        // never added.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_menu, menu)
        addSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    /**
     * Counts selected eBooks for the select-all checkbox; it is reset from selectedEbooks.size in
     * manageTotalSelectionForEBooksSize, and a non-zero value is one of the two conditions for the
     * selection carry-over in loadFiles.
     */
    private var eBookSelectionCount:Int = 0
    /**
     * Select-all for eBooks. Checking flags every eBook and makes selectedEbooks equal to ebooks;
     * unchecking clears the flags and the list. Example: with 5 eBooks of which 2 are picked,
     * checking leaves 5 in selectedEbooks and the count at 5.
     */
    private val eBooksCheckBoxListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                eBookSelectionCount = ebooks?.size ?: 0
                // Cleared before addAll so that eBooks already selected are not added a second
                // time.
                selectedEbooks.clear()
                ebooks?.forEach {
                    it.isSelected = true
                }
                selectedEbooks.addAll(ebooks)
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            } else {
                ebooks?.forEach {
                    it.isSelected = false
                }
                selectedEbooks.clear()
                eBookSelectionCount = 0
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            }
            // Every row's flag may have changed, so the whole range is redrawn instead of single
            // items.
            eBooksAdapter?.notifyItemRangeChanged(0,ebooks.size)
        }
    }
    private var largeFilesSelectionCount:Int = 0
    /**
     * Same select-all behaviour as the eBooks listener, applied to largeFiles and
     * selectedLargeFiles.
     */
    private val largeFilesCheckBoxListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                largeFilesSelectionCount = largeFiles?.size ?: 0
                selectedLargeFiles.clear()
                largeFiles?.forEach {
                    it.isSelected = true
                }
                selectedLargeFiles.addAll(largeFiles)
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            } else {
                largeFiles?.forEach {
                    it.isSelected = false
                }
                selectedLargeFiles.clear()
                largeFilesSelectionCount = 0
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            }
            largeFilesAdapter?.notifyItemRangeChanged(0,largeFiles.size)
        }
    }
    private var archivesSelectionCount:Int = 0

    /**
     * Same select-all behaviour as the eBooks listener, applied to archives and selectedArchives.
     */
    private val archivesCheckBoxListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                archivesSelectionCount = archives?.size ?: 0
                selectedArchives.clear()
                archives?.forEach {
                    it.isSelected = true
                }
                selectedArchives.addAll(archives)
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            } else {
                archives?.forEach {
                    it.isSelected = false
                }
                selectedArchives.clear()
                archivesSelectionCount = 0
                this@FilesFragment.filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
            }
            archivesAdapter?.notifyItemRangeChanged(0,archives.size)
        }
    }
    /**
     * Total across all four lists. Example: 3 folder files, 2 archives, 0 eBooks and 1 large file
     * give 6.
     */
    internal val selectedFilesSize:Int
    get() = selectedFiles.size +selectedArchives.size+selectedEbooks.size+selectedLargeFiles.size
    /**
     * menu!! throws if the menu is null. Text changes filter only the first visible category,
     * checked in this order: archives, eBooks, large files, folder files.
     */
    private fun addSearchView(menu: Menu?) {
        val searchItem = menu!!.findItem(R.id.sv_search)
        searchView = searchItem.actionView as SearchView

        searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                if (binding?.viewArchives?.isVisible == true) {
                    archivesAdapter?.filter?.filter(newText)
                }else if (binding?.viewEbooks?.isVisible == true) {
                    eBooksAdapter?.filter?.filter(newText)
                }else if (binding?.viewLargeFiles?.isVisible == true) {
                    largeFilesAdapter?.filter?.filter(newText)
                }
                else if (binding?.viewFiles?.isVisible == true) {

                    filesAdapter?.filter?.filter(newText)
                }

                return true
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays up until a folder listing arrives in gotFilesFromPath, or until
        // loadItemsInfo hides it when permission is missing.
        binding?.pbarFiles?.isVisible = true
        binding?.cbArchivesAll?.setOnCheckedChangeListener(archivesCheckBoxListener)
        binding?.cbEbooksAll?.setOnCheckedChangeListener(eBooksCheckBoxListener)
        binding?.cbLargefilesAll?.setOnCheckedChangeListener(largeFilesCheckBoxListener)
        loadInternalStorageStats()
    }

    /**
     * Reads total and free bytes of the external storage directory through StatFs; used is total
     * minus free. Example: total 64,000,000,000 and free 16,000,000,000 give used 48,000,000,000,
     * shown as "Used Storage 48.00 GB / 64.00 GB" and 75%. Item loading starts only after this.
     */
    private fun loadInternalStorageStats() {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val totalBytes = statFs.totalBytes
        val freeBytes = statFs.freeBytes
        val ts = convertToproperStorageType(totalBytes.toDouble())
        val usedBytes = totalBytes - freeBytes
        val us = convertToproperStorageType(usedBytes.toDouble())
        Log.d(MyConstants.TAG, "loadInternalStorageStats: fb $freeBytes   tb $totalBytes" )
        binding?.tvStorageDetails?.text = "Used Storage $us / $ts"
        // Long arithmetic; multiplying by 100 before dividing keeps precision until the last step,
        // and the result is truncated, e.g. 74.9% shows as 74.
        val percentage = usedBytes *100/totalBytes
        binding?.pbarStorageInfo?.progress = percentage.toInt()
        binding?.tvStoragePercent?.text = "$percentage%"
        loadItemsInfo()
    }

    /**
     * If activity is null the check is not true, so the no-permission branch runs; the explanation
     * dialog is then skipped because activity?.let does nothing.
     */
    private fun loadItemsInfo() {
        if (activity?.let { MyPermissions.hasStoragePermission(it) } == true) {
            loadFiles()
        } else {
            binding?.svItemsInfo?.isVisible = false
            binding?.pbarFiles?.isVisible = false
            binding?.viewPermissionNotGiven?.isVisible = true
            activity?.let {
                MyPermissions.showStorageExplanation(
                    it,
                    StoragePermissionExplanation(it)
                )
            }

        }
    }

    /**
     * Loads only while svItemsInfo is not visible; otherwise the call does nothing. The FilesUtils
     * callback fills the category lists, restores earlier selections by path, and nulls each
     * category adapter so the next handle*Click builds a new one over the refreshed list.
     */
    private fun loadFiles() {
        if (binding?.svItemsInfo?.isVisible == true) {

        } else {
            binding?.pbarFiles?.isVisible = true
            FilesUtils(object : FilesCallBacks {
                override fun filesLoadingIsDone(
                    filesCount: Int,
                    archives: ArrayList<FileModelClass>,
                    largeFiles: ArrayList<FileModelClass>,
                    ebook: ArrayList<FileModelClass>
                ) {
                    // The loaded results go to FilesLoadCallBacks first; the steps below then work
                    // on the same freshly loaded lists.
                    FilesLoadCallBacks(this@FilesFragment).filesLoadingIsDone(filesCount, archives, largeFiles, ebook)
                    // Selection survives a reload by path. Each newly loaded archive whose path
                    // matches a previously selected one is flagged selected. The selected list is
                    // then replaced with the loaded archives that are selected. This only runs
                    // when a count was recorded and something was selected.
                    if (!archivesSelectionCount.equals(0) && !selectedArchives.isEmpty()) {
                        selectedArchives.forEach { sfmc ->
                            archives?.forEach { fmc ->
                                if (fmc?.path == sfmc.path) {
                                    fmc?.isSelected = true
                                    // This count is only provisional;
                                    // manageTotalSelectionForArchives below resets it to
                                    // selectedArchives.size.
                                    archivesSelectionCount++
                                }
                            }
                        }
                        selectedArchives.clear()
                        // Filtering on isSelected also keeps any loaded archive that already came
                        // flagged as selected.
                        selectedArchives.addAll(archives.filter { it.isSelected })
                        filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                    }
                    // The same carry-over by path as for archives, applied to eBooks; afterwards
                    // selectedEbooks holds the selected eBooks of the reloaded list.
                    if (!eBookSelectionCount.equals(0) && !selectedEbooks.isEmpty()) {
                        selectedEbooks.forEach { sfmc ->
                            ebook?.forEach { fmc ->
                                if (fmc?.path == sfmc.path) {
                                    fmc?.isSelected = true
                                    eBookSelectionCount++
                                }
                            }
                        }
                        selectedEbooks.clear()
                        selectedEbooks.addAll(ebook.filter { it.isSelected })
                        filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                    }
                    // The same carry-over by path as for archives, applied to large files;
                    // afterwards selectedLargeFiles holds the selected ones of the reloaded list.
                    if (!largeFilesSelectionCount.equals(0) && !selectedLargeFiles.isEmpty()) {
                        selectedLargeFiles.forEach { sfmc ->
                            largeFiles?.forEach { fmc ->
                                if (fmc?.path == sfmc.path) {
                                    fmc?.isSelected = true
                                    largeFilesSelectionCount++
                                }
                            }
                        }
                        selectedLargeFiles.clear()
                        selectedLargeFiles.addAll(largeFiles.filter { it.isSelected })
                        filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                    }

                    // The fragment's list is cleared and refilled in place, and the adapter is
                    // dropped so handleLargeFilesClick builds a new one with a fresh
                    // filteringListFull.
                    this@FilesFragment.largeFiles?.clear()
                    largeFilesAdapter = null
                    this@FilesFragment.largeFiles?.addAll(largeFiles as List<FileModelClass>)

                    this@FilesFragment.ebooks?.clear()
                    eBooksAdapter = null
                    this@FilesFragment.ebooks?.addAll(ebook as List<FileModelClass>)

                    this@FilesFragment.archives?.clear()
                    archivesAdapter = null
                    this@FilesFragment.archives?.addAll(archives as List<FileModelClass>)

                    // The listeners are detached while adapters are re-initialised and checkboxes
                    // synced, so setting isChecked from code does not run select-all or
                    // deselect-all and rewrite the selections.
                    binding?.cbArchivesAll?.setOnCheckedChangeListener(null)
                    binding?.cbLargefilesAll?.setOnCheckedChangeListener(null)
                    binding?.cbEbooksAll?.setOnCheckedChangeListener(null)
                    reInitAllAdapters()
                    manageTotalSelectionForLargeFiles()
                    manageTotalSelectionForEBooksSize()
                    manageTotalSelectionForArchives()
                    binding?.cbArchivesAll?.setOnCheckedChangeListener(archivesCheckBoxListener)
                    binding?.cbLargefilesAll?.setOnCheckedChangeListener(largeFilesCheckBoxListener)
                    binding?.cbEbooksAll?.setOnCheckedChangeListener(eBooksCheckBoxListener)
                }
            })
        }
    }

    /**
     * The keyboard is hidden whenever a search view exists. The method returns true only if the
     * search view was expanded; it then collapses it, re-initialises the category adapters and
     * resyncs the three checkboxes. It returns false when there is no search view or it is already
     * iconified.
     */
    internal fun hideKeyBoard(): Boolean {
        searchView?.let {
            context?.let { it1 -> MyExtensionFunctions.hideKeyboard(it, it1) }
            if (!it.isIconified) {
                it.onActionViewCollapsed()
                reInitAllAdapters()
                manageTotalSelectionForLargeFiles()
                manageTotalSelectionForEBooksSize()
                manageTotalSelectionForArchives()
                return true
            } else {
                return false
            }
        }
        return false
    }

    /**
     * Checked only when every loaded large file is selected and there is at least one: 4 of 4
     * gives checked, 3 of 4 unchecked, 0 of 0 unchecked. The listener is detached around the
     * change so the select-all logic does not fire.
     */
    fun manageTotalSelectionForLargeFiles() {
        binding?.cbLargefilesAll?.setOnCheckedChangeListener(null)
        largeFilesSelectionCount = selectedLargeFiles.size
        binding?.cbLargefilesAll?.isChecked = (largeFilesSelectionCount == largeFiles.size && largeFiles.size != 0)
        binding?.cbLargefilesAll?.setOnCheckedChangeListener(this.largeFilesCheckBoxListener)
    }

    /**
     * Same checkbox sync as for large files, using selectedEbooks against ebooks.
     */
    fun manageTotalSelectionForEBooksSize() {
        binding?.cbEbooksAll?.setOnCheckedChangeListener(null)
        eBookSelectionCount = selectedEbooks.size
        binding?.cbEbooksAll?.isChecked = (eBookSelectionCount == ebooks.size && ebooks.size != 0)
        binding?.cbEbooksAll?.setOnCheckedChangeListener(this.eBooksCheckBoxListener)
    }

    /**
     * Same checkbox sync as for large files, using selectedArchives against archives.
     */
    fun manageTotalSelectionForArchives() {
        binding?.cbArchivesAll?.setOnCheckedChangeListener(null)
        archivesSelectionCount = selectedArchives.size
        binding?.cbArchivesAll?.isChecked = (archivesSelectionCount == archives.size && archives.size != 0)
        binding?.cbArchivesAll?.setOnCheckedChangeListener(this.archivesCheckBoxListener)
    }

    /**
     * Only the three category adapters that exist are re-initialised; the folder filesAdapter is
     * left alone here and is reset in onPause.
     */
    private fun reInitAllAdapters() {
        eBooksAdapter?.reInit()
        archivesAdapter?.reInit()
        largeFilesAdapter?.reInit()
    }

    /**
     * Hides search, hides the storage summary and shows the large-files view with its count. The
     * adapter is built once and reused until loadFiles sets it back to null.
     */
    internal fun handleLargeFilesClick() {
        hideKeyBoard()
        largeFilesAdapter?.reInit()
        binding?.viewStorageBasicDetails?.isVisible = false
        binding?.tvLargesfilesSize?.text = "LargeFiles(${largeFiles.size})"
        binding?.viewLargeFiles?.isVisible = true
        if (MyConstants.LARGE_FILES.isEmpty()) {
            binding?.rvLargeFiles?.isVisible = false
            binding?.viewNoFiles?.isVisible = true
        } else {
            binding?.viewNoFiles?.isVisible = false
            if (largeFilesAdapter == null) {
                binding?.cbLargefilesAll?.setOnCheckedChangeListener(largeFilesCheckBoxListener)
                rv_largeFiles = binding?.rvLargeFiles
                largeFilesAdapter = LargeFilesAdapter(
                    largeFiles,
                    object : LargeFilesCallBack {
                        // The adapter calls this after a row's isSelected has changed. The file is
                        // added when selected and removed otherwise, then the new total is
                        // reported and the select-all checkbox is resynced.
                        override fun largeFileSelectedStateChanged(file: FileModelClass) {
                            if(file.isSelected)
                            {
                                selectedLargeFiles.add(file)
                            }else
                            {
                                // remove with the flag flipped back, then restore it
                                file.isSelected = !file.isSelected
                                selectedLargeFiles.remove(file)
                                file.isSelected = !file.isSelected
                            }
                            filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                            manageTotalSelectionForLargeFiles()
                        }

                        // Called with the number of items left after filtering; it does nothing
                        // unless a search view exists. The count set here is replaced by
                        // selectedLargeFiles.size inside manageTotalSelectionForLargeFiles.
                        override fun updateTotalSize(size: Int) {
                            searchView?.let {
                                binding?.tvLargesfilesSize?.text = "LargeFiles(${size})"
                                largeFilesSelectionCount = size
                                manageTotalSelectionForLargeFiles()
                            }
                        }
                    })
                // Gets a copy, so filtering the shown list cannot shrink the full list the filter
                // restores from.
                largeFilesAdapter?.filteringListFull = ArrayList(largeFiles)
                // context!! throws if the fragment is detached; items are laid out four to a row.
                val layoutManager: GridLayoutManager = GridLayoutManager(context!!, 4)
                rv_largeFiles?.layoutManager = layoutManager
                rv_largeFiles?.adapter = largeFilesAdapter
            }
        }
    }

    /**
     * Same flow as handleLargeFilesClick for archives; the empty view appears when archives has no
     * items.
     */
    internal fun handleArchivesClick() {
        hideKeyBoard()
        archivesAdapter?.reInit()
        binding?.viewStorageBasicDetails?.isVisible = false
        binding?.tvArchiveSize?.text = "Archives(${archives.size})"
        binding?.viewArchives?.isVisible = true
        if (archives.isEmpty()) {
            binding?.rvArchives?.isVisible = false
            binding?.viewNoFiles?.isVisible = true
        } else {
            binding?.viewNoFiles?.isVisible = false
            if (archivesAdapter == null) {
                binding?.cbArchivesAll?.setOnCheckedChangeListener(archivesCheckBoxListener)
                rv_archives = binding?.rvArchives
                archivesAdapter = ArchivesAdapter(
                    archives,
                    object : ArchivesCallBack {
                        override fun archiveSelectedStateChanged(file: FileModelClass) {
                            if(file.isSelected)
                            {
                                selectedArchives.add(file)
                            }else
                            {
                                // remove with the flag flipped back, then restore it
                                file.isSelected = !file.isSelected
                                selectedArchives.remove(file)
                                file.isSelected = !file.isSelected
                            }
                            filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                            manageTotalSelectionForArchives()
                        }

                        override fun updateTotalSize(size: Int) {
                            searchView?.let {
                                binding?.tvArchiveSize?.text = "Archives(${size})"
                                archivesSelectionCount = size
                                manageTotalSelectionForArchives()
                            }
                        }
                    })
                // A copy kept as the unfiltered source for the archive filter.
                archivesAdapter?.filteringListFull = ArrayList(archives)
                val layoutManager: GridLayoutManager = GridLayoutManager(context!!, 4)
                rv_archives?.layoutManager = layoutManager
                rv_archives?.adapter = archivesAdapter
            }
        }
    }

    /**
     * Same flow as handleArchivesClick for eBooks, except the select-all listener is reattached on
     * every click that finds eBooks, not only when the adapter is first built.
     */
    internal fun handleEBooksClick() {
        hideKeyBoard()
        eBooksAdapter?.reInit()
        binding?.viewStorageBasicDetails?.isVisible = false
        binding?.tvEbooksSize?.text = "eBooks(${ebooks.size})"
        binding?.viewEbooks?.isVisible = true
        if (ebooks.isEmpty()) {
            binding?.rvEbooks?.isVisible = false
            binding?.viewNoFiles?.isVisible = true
        } else {
            binding?.viewNoFiles?.isVisible = false
            binding?.cbEbooksAll?.setOnCheckedChangeListener(eBooksCheckBoxListener)
            if (eBooksAdapter == null) {
                rv_eBooks = binding?.rvEbooks
                eBooksAdapter = EBookAdapter(
                    ebooks,
                    object : EBookCallBack {
                        override fun eBookSelectedStateChanged(file: FileModelClass) {
                            if(file.isSelected)
                            {
                                selectedEbooks.add(file)
                            }else
                            {
                                // remove with the flag flipped back, then restore it
                                file.isSelected = !file.isSelected
                                selectedEbooks.remove(file)
                                file.isSelected = !file.isSelected
                            }
                            filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                            manageTotalSelectionForEBooksSize()
                        }

                        // Updates the title with the filtered count and resyncs the checkbox from
                        // selectedEbooks.
                        override fun updateTotalSize(size: Int) {
                            searchView?.let {
                                binding?.tvEbooksSize?.text = "EBooks(${size})"
                                manageTotalSelectionForEBooksSize()
                            }
                        }
                    })
                eBooksAdapter?.filteringListFull = ArrayList(ebooks)
                val layoutManager: GridLayoutManager = GridLayoutManager(context!!, 4)
                rv_eBooks?.layoutManager = layoutManager
                rv_eBooks?.adapter = eBooksAdapter
            }
        }
    }

    /**
     * Starts loading the storage root, clears the breadcrumb and builds fresh path and file
     * adapters. gotFilesFromPath adds the root entry "Internal Storage > " only when it finds
     * paths empty.
     */
    fun handleFilesClick() {
        hideKeyBoard()
        loadFilesAtPath(Environment.getExternalStorageDirectory().absolutePath + "/", false)
        paths.clear()
        initViewsForFiles()
    }

    /**
     * Builds new adapters on every call: a horizontal list for the breadcrumb and a vertical list
     * for folder contents, both backed by the fragment's own lists.
     */
    private fun initViewsForFiles() {
        rv_file_path = binding?.rvFilePath
        filesPathAdapter =
            FilesPathAdapter(paths, object : FilePathCallBack {
                // Example: paths ["Internal Storage > ", "DCIM > ", "Camera > ", "Trips > "] and
                // position 2 produce the path root/DCIM/Camera and the new paths ["Internal
                // Storage > ", "DCIM > "]. The load then adds "Camera > " back, so the clicked
                // entry ends up last.
                override fun pathClicked(position: Int) {
                    hideKeyBoard()
                    var path = Environment.getExternalStorageDirectory().absolutePath
                    var newPathList = ArrayList<String>()
                    newPathList.add("Internal Storage > ")
                    if (paths.size > 1 && position != 0) {
                        // rebuild the path up to the clicked breadcrumb entry
                        for (count in 1..paths.size - 1) {
                            path += "/" + paths.get(count).replace(" > ", "")
                            newPathList.add(paths.get(count))
                            if (count == position) {
                                // The clicked entry is removed here because gotFilesFromPath
                                // appends it again from the last path segment.
                                newPathList.removeAt(newPathList.size - 1)
                                break
                            }
                        }
                        paths.clear()
                        paths.addAll(newPathList)
                        loadFilesAtPath(path, false)
                    } else {
                        paths.clear()
                        // Position 0, or a breadcrumb with only one entry, goes to the root.
                        // Because paths is empty, the callback labels it "Internal Storage > "
                        // instead of using the empty segment after the trailing "/".
                        loadFilesAtPath(path + "/", false)
                    }
                }
            })
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context!!)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_file_path?.layoutManager = layoutManager
        rv_file_path?.adapter = filesPathAdapter

        rv_files = binding?.rvFiles
        filesAdapter = FilesAdapter(
            files,
            object : FileAdapterCallBack {

                // Opening a folder passes the row's isSelected flag through to
                // FilesUtils.setPathCallBacks via loadFilesAtPath.
                override fun openFile(path: String, isSelected: Boolean) {
                    loadFilesAtPath(path, isSelected)
                }

                // Same add/remove handling as the category callbacks; folder files have no
                // select-all checkbox to resync.
                override fun fileSelectedStateChanged(file: MixModelClass) {
                    if(file.isSelected)
                    {
                        selectedFiles.add(file)
                    }else
                    {
                        // remove with the flag flipped back, then restore it
                        file.isSelected = !file.isSelected
                        selectedFiles.remove(file)
                        file.isSelected = !file.isSelected
                    }
                    filesSelectionAndSharingListener?.fileSelectionChanged(selectedFilesSize)
                }
            })
        Log.d(MyConstants.TAG, "initViewsForFiles: clicked")
        val filesLayoutManager = LinearLayoutManager(context!!)
        filesLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_files?.layoutManager = filesLayoutManager
        rv_files?.adapter = filesAdapter

    }

    /**
     * Shows the spinner, hides the list and creates a new FilesUtils each time, so onDestroy can
     * cancel only the most recent load. The callback is set before loadFromPath so the result has
     * a receiver.
     */
    fun loadFilesAtPath(path: String, isSelected: Boolean) {
        hideKeyBoard()
        binding?.pbarFiles?.isVisible = true
        binding?.viewFiles?.isVisible = false
        fileUtils = FilesUtils()
        fileUtils?.setPathCallBacks(
            isSelected,
            object : FilePathsCallBacks {
                override fun gotFilesFromPath(file: ArrayList<MixModelClass>) {
                    Log.d(MyConstants.TESTING_TAG, "gotFilesFromPath: ${file.size}")
                    if (paths.isEmpty()) {
                        paths.add("Internal Storage > ")
                    } else {
                        // The last segment of the path becomes the new breadcrumb entry, e.g.
                        // ".../DCIM/Camera" adds "Camera > ".
                        var sub = path.split("/")
                        paths.add(
                            sub.get(
                                sub.size - 1
                            ) + " > "
                        )
                    }
                    filesPathAdapter?.notifyDataSetChanged()
                    files.clear()
                    files.addAll(file)
                    // A fresh copy of the listing, so the files filter restores from this folder
                    // and not a previous one.
                    filesAdapter?.filteringListFull = ArrayList(file)
                    filesAdapter?.notifyDataSetChanged()
                    // Scrolls to the last breadcrumb so the current folder stays visible.
                    rv_file_path?.scrollToPosition(paths.size - 1)
                    if (file.isEmpty()) {
                        binding?.viewNoFiles?.isVisible = true
                    } else {
                        binding?.viewNoFiles?.isVisible = false
                    }
                    binding?.viewFiles?.isVisible = true
                    binding?.viewStorageBasicDetails?.isVisible = false
                    binding?.pbarFiles?.isVisible = false

                }
            })
        fileUtils?.loadFromPath(path)
    }

    /**
     * Cancels the pending load before clearing the binding. The activity cast throws if the host
     * is not a SendHome.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(MyConstants.TAG, "onDestroy: file")
        fileUtils?.cancelLoading()
        _binding = null
        (activity as SendHome).setSendHomeCallBack(null)
    }

    /**
     * Uses decimal units (powers of 1000) with two decimals, e.g. 48,000,000,000 gives "48.00 GB"
     * and 999 gives "999.00 B". String.format uses the default locale, so the decimal separator
     * can be a comma.
     */
    private fun convertToproperStorageType(data: Double): String? {
        return if (data >= 1000000000000L) {
            val tb = data / 1000000000000L
            "${String.format("%.2f", tb)} TB"
        } else if (data >= 1000000000) {
            val gb = data / 1000000000
            "${String.format("%.2f", gb)} GB"

        } else if (data >= 1000000) {
            val mb = data / 1000000
            "${String.format("%.2f", mb)} MB"
        } else if (data >= 1000) {
            val kb = data / 1000
            "${String.format("%.2f", kb)} KB"
        } else {
            val b = data
            "${String.format("%.2f", b)} B"
        }
    }


    /**
     * Registers this fragment with SendHome on every resume. When permission is held, loading is
     * attempted again; loadFiles does nothing while svItemsInfo is visible.
     */
    override fun onResume() {
        super.onResume()
        Log.d(MyConstants.TAG, "onResume: file")
        (activity as SendHome).setSendHomeCallBack(
            FilesFragmentSendHomeCallBack(
                this
            )
        )
        if (MyPermissions.hasStoragePermission(activity as SendHome)) {
            storagePermissionGranted()
        }
    }

    /**
     * Opens the system app-details screen for this package; sprc is the request code, and the
     * result goes back to the SendHome activity.
     */
    internal fun openPermissionsSettings(sprc: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts(
            "package",
            activity?.packageName, null
        )
        intent.data = uri
        (activity as SendHome).startActivityForResult(intent, sprc)
    }

    // builds the parent directory path from the breadcrumb entries and drops the last entry
    internal fun getPath(): String {
        // Example: paths ["Internal Storage > ", "DCIM > ", "Camera > "] returns root/DCIM/Camera,
        // and the last breadcrumb entry is removed, leaving ["Internal Storage > ", "DCIM > "].
        var path = Environment.getExternalStorageDirectory().absolutePath
        for (count in 1..paths.size - 1) {
            path += "/" + paths.get(count).replace(" > ", "")
        }
        paths.removeAt(paths.size - 1)
        return path
    }

    /**
     * Hides the no-permission view, then goes through loadFiles and its svItemsInfo visibility
     * check.
     */
    internal fun storagePermissionGranted() {
        binding?.viewPermissionNotGiven?.isVisible = false
        loadFiles()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(MyConstants.TAG, "onAttach: file")
    }

    /**
     * Collapses search and re-initialises all four adapters, including the folder files adapter
     * that reInitAllAdapters skips.
     */
    override fun onPause() {
        hideKeyBoard()
        filesAdapter?.reInit()
        archivesAdapter?.reInit()
        eBooksAdapter?.reInit()
        largeFilesAdapter?.reInit()
        Log.d(MyConstants.TAG, "onPause: fiels")
        super.onPause()
    }

    /**
     * Implemented inline in loadFiles; delivers a count plus the archive, large-file and eBook
     * lists in one call.
     */
    interface FilesCallBacks {
        fun filesLoadingIsDone(
            filesCount: Int,
            archives: ArrayList<FileModelClass>,
            largeFiles: ArrayList<FileModelClass>,
            ebook: ArrayList<FileModelClass>
        )
    }

    /**
     * Receives one folder's listing for loadFilesAtPath.
     */
    interface FilePathsCallBacks {
        fun gotFilesFromPath(file: ArrayList<MixModelClass>)
    }

    /**
     * Implemented in initViewsForFiles: selection changes update selectedFiles, and openFile moves
     * into a folder.
     */
    interface FileAdapterCallBack {
        fun fileSelectedStateChanged(file: MixModelClass)

        fun openFile(path: String, isSelected: Boolean)
    }

    /**
     * Receives the index of the breadcrumb entry the user tapped.
     */
    interface FilePathCallBack {
        fun pathClicked(position: Int)
    }

    /**
     * The adapter reports selection flips and the filtered item count; the archive and large-file
     * interfaces below follow the same shape.
     */
    interface EBookCallBack {
        fun eBookSelectedStateChanged(file: FileModelClass)

        fun updateTotalSize(size: Int)
    }

    interface ArchivesCallBack {
        fun archiveSelectedStateChanged(file: FileModelClass)

        fun updateTotalSize(size: Int)
    }

    interface LargeFilesCallBack {
        fun largeFileSelectedStateChanged(file: FileModelClass)

        fun updateTotalSize(size: Int)
    }
}
