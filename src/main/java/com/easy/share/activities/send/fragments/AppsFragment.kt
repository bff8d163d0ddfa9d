/*
 * Shows two four-column grids of shareable apps, installed apps and APK files, and a sticky switch
 * that picks one of them: LEFT for installed apps, RIGHT for APKs. AppUtils loads each list and
 * reports back through AppsLoadingCallBack, which refills the list, gives the adapter a copy for
 * filtering and builds that grid's view. Selections come from each AppsAdapter through
 * AppsAdapterCallbacks into the companion-object lists, and each change reports the combined count
 * to filesSelectionAndSharingListener. The search box filters the side the switch points to, and
 * the manageTotal methods keep each select-all box in step with its selection list.
 */
package com.easy.share.activities.send.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import androidx.recyclerview.widget.RecyclerView

import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.activities.send.SendHome
import com.easy.share.activities.send.adpaters.AppsAdapter
import com.easy.share.callbacks.FilesSelectionAndSharingListener
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.AppFragmentBinding
import com.easy.share.models.AppsModelClass
import com.easy.share.utils.AppUtils
import com.easy.share.utils.MyExtensionFunctions

import io.ghyeok.stickyswitch.widget.StickySwitch

/**
 * The host must be SendHome, because onResume, onDestroy and openPermissionsSettings cast activity
 * to it and the cast throws for any other host.
 */
class AppsFragment : Fragment() {
    private var _binding: AppFragmentBinding? = null
    private var apksRecyclerView: RecyclerView? = null
    /**
     * Mirrors selectedApksList.size and is refreshed by manageTotalSelectionsForApks and
     * apksCheckBoxListener.
     */
    private var apksSelectionCount = 0
    /**
     * Mirrors selectedInstalledAppsList.size and is refreshed by
     * manageTotalSelectionForInstalledApps and appsCheckBoxListener.
     */
    private var appsSelectionCount = 0
    private var installedRecyclerView: RecyclerView? = null
    private var searchView: SearchView? = null
    private var appUtils: AppUtils? = null
    private var appsAdapter: AppsAdapter? = null
    private var apksAdapter: AppsAdapter? = null
    /**
     * Set from outside, and every report checks it for null, so with no listener set, selection
     * changes are simply not reported.
     */
    var filesSelectionAndSharingListener: FilesSelectionAndSharingListener? = null
    /**
     * Both loader callbacks clear and refill this list in place instead of reassigning it, so the
     * list object passed to appsAdapter is the one that gets the loaded entries.
     */
    private var installedAppsList = ArrayList<AppsModelClass>()
    private var apksList = ArrayList<AppsModelClass>()
    /**
     * Throws NullPointerException if used while _binding is null, which is before onCreateView
     * runs or after onDestroy clears it.
     */
    private val binding: AppFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AppFragmentBinding.inflate(inflater, container, false)
        Log.d("586243", "onCreateView: apps")
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to run, and that is the only place searchView is set, so
        // without it both updateTotalSize callbacks ignore every count.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The select-all listeners are attached before any list is loaded, and the manageTotal
        // methods later detach and reattach these same listener objects.
        binding.cbSelectAllApkApps.setOnCheckedChangeListener(apksCheckBoxListener)
        binding.cbSelectAllInstalledApps.setOnCheckedChangeListener(appsCheckBoxListener)
        installedAppsList = MyConstants.APP_FILES
        apksList = MyConstants.APK_FILES
        appsAdapter = AppsAdapter(
            requireContext(),
            installedAppsList,
            object : AppsAdapterCallbacks {
                // The adapter calls this after an item's isSelected has flipped, and the new state
                // decides whether the item is added to or removed from the shared list.
                override fun fileSelectionChanged(app: AppsModelClass) {
                    if (app.isSelected) {
                        selectedInstalledAppsList.add(app)
                    } else {
                        // restore the selected state so remove() matches the stored entry
                        app.isSelected = !app.isSelected
                        selectedInstalledAppsList.remove(app)
                        app.isSelected = !app.isSelected
                    }
                    if (filesSelectionAndSharingListener != null) {
                        // The count covers both grids, so the listener sees the total selected
                        // across installed apps and APKs, not just this grid.
                        filesSelectionAndSharingListener!!.appSelectionChanged(selectedInstalledAppsList.size + selectedApksList.size)
                    }
                    // Selecting the last unselected app ticks the select-all box, and clearing any
                    // app unticks it.
                    manageTotalSelectionForInstalledApps()
                }

                override fun updateTotalSize(size: Int) {
                    // Before the options menu exists, the size label and the select-all sync are
                    // both skipped for reported sizes.
                    if (searchView != null) {
                        binding.tvInstalledappsSize.text =
                            "Apps($size)"
                        manageTotalSelectionForInstalledApps()
                    }
                }
            })
        apksAdapter = AppsAdapter(requireContext(), apksList, object : AppsAdapterCallbacks {
            override fun fileSelectionChanged(app: AppsModelClass) {
                if (app.isSelected) {
                    selectedApksList.add(app)
                } else {
                    // restore the selected state so remove() matches the stored entry
                    app.isSelected = !app.isSelected
                    selectedApksList.remove(app)
                    app.isSelected = !app.isSelected
                }
                if (filesSelectionAndSharingListener != null) {
                    filesSelectionAndSharingListener!!.appSelectionChanged(selectedApksList.size + selectedInstalledAppsList.size)
                }
                manageTotalSelectionsForApks()
            }

            override fun updateTotalSize(size: Int) {
                if (searchView != null) {
                    binding.tvApksdappsSize.text =
                        "Apps($size)"
                    manageTotalSelectionsForApks()
                }
            }
        })
        appUtils = AppUtils(requireContext(), object : AppsLoadingCallBack {
            override fun installedAppsLoaded(appsList: ArrayList<AppsModelClass>) {
                // The load can finish after onDestroy has cleared _binding, and returning here
                // keeps the binding getter from throwing.
                if (_binding == null) return
                binding.pbarLoadapps.visibility = View.GONE
                installedAppsList.clear()
                installedAppsList.addAll(appsList)
                // The filter gets its own copy of the loaded list, so later clear/addAll calls on
                // installedAppsList leave it unchanged.
                appsAdapter?.filteringListFull = ArrayList(appsList)
                // With no installed apps the no-apps view still shows the switch, so the user can
                // move to the APK side.
                if (installedAppsList.size > 0) initAppsAvailableView() else initNoAppsAvailableView()
                // This is the only place the switch listener is registered, so the switch has no
                // listener until installed apps have loaded once.
                initSwitch()
            }

            override fun apksLoaded(apksList: ArrayList<AppsModelClass>) {
                binding.pbarLoadapps.visibility = View.GONE
                this@AppsFragment.apksList.clear()
                this@AppsFragment.apksList.addAll(apksList)
                apksAdapter?.filteringListFull = ArrayList(apksList)
                // An empty APK result uses the same no-apps view as an empty installed-apps
                // result.
                if (this@AppsFragment.apksList.size > 0) initApksAvailableView() else initNoAppsAvailableView()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_menu, menu)
        addSearchView(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun addSearchView(menu: Menu) {
        // This relies on my_menu having an sv_search item whose action view is a SearchView, and
        // the cast throws otherwise.
        val item = menu.findItem(R.id.sv_search)
        searchView = item.actionView as SearchView
        searchView?.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The direction is compared by enum name: RIGHT sends the query to the APK
                // adapter, and any other direction sends it to the installed-apps adapter.
                if (binding.stickySwitch.getDirection().name == "RIGHT") {
                    apksAdapter?.filter?.filter(query)
                } else {
                    appsAdapter?.filter?.filter(query)
                }
                // Returning false leaves the default submit handling to SearchView.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (binding.stickySwitch.getDirection().name == "RIGHT") {
                    apksAdapter?.filter?.filter(newText)
                } else {
                    appsAdapter?.filter?.filter(newText)
                }
                return false
            }
        })
    }

    /**
     * Called once storage permission may have changed: with permission it opens the APK side and
     * moves the switch right, and otherwise, or with no activity, it forces the switch left.
     */
    fun storagePermissionGranted() {
        val activity = activity
        if (activity != null && MyPermissions.hasStoragePermission(activity)) {
            showApkFiles()
            binding.stickySwitch.setDirection(StickySwitch.Direction.RIGHT)
        } else {
            binding.stickySwitch.setDirection(StickySwitch.Direction.LEFT)
        }
    }

    private fun initApksAvailableView() {
        binding.viewStickySwitch.visibility = View.VISIBLE
        binding.viewApkFiles.visibility = View.VISIBLE
        binding.viewInstalledApps.visibility = View.GONE
        binding.viewNoApps.visibility = View.GONE
        apksRecyclerView = binding.rvAppsApkApps
        val gridLayoutManager =
            GridLayoutManager(requireContext(), 4)
        if (apksRecyclerView != null) {
            apksRecyclerView!!.layoutManager = gridLayoutManager
        }
        if (apksRecyclerView != null) {
            apksRecyclerView!!.adapter = apksAdapter
        }
        binding.tvApksdappsSize.text = "Apps(" + apksList.size + ")"
        if (apksRecyclerView != null) {
            // 10 px of padding on each side; with clipToPadding off, items scroll through the
            // padding instead of being cut at its edge.
            apksRecyclerView!!.setPadding(10, 10, 10, 10)
        }
        if (apksRecyclerView != null) {
            apksRecyclerView!!.clipToPadding = false
        }
        if (apksRecyclerView != null) {
            apksRecyclerView!!.clipChildren = false
        }
        if (apksRecyclerView != null) {
            apksRecyclerView!!.addItemDecoration(ApksSpacingDecoration(10))
        }
        if (apksAdapter != null) {
            // Rebinds every row so the checkmarks show the current isSelected values.
            apksAdapter!!.notifyItemRangeChanged(0, apksList.size)
        }
        // This click handler only sets isSelected on each APK; the selected list and the reported
        // count are updated by apksCheckBoxListener when the check state changes.
        binding.cbSelectAllApkApps.setOnClickListener { v: View? ->
            val isAll = binding.cbSelectAllApkApps.isChecked
            for (amc in apksList) {
                amc.isSelected = isAll
            }
            if (apksAdapter != null) {
                apksAdapter!!.notifyItemRangeChanged(0, apksList.size)
            }
        }
    }

    /**
     * Used when either list turns out empty: both grids are hidden but the switch stays, so the
     * user can try the other side.
     */
    private fun initNoAppsAvailableView() {
        binding.viewNoApps.visibility = View.VISIBLE
        binding.viewInstalledApps.visibility = View.GONE
        binding.viewApkFiles.visibility = View.GONE
        binding.viewStickySwitch.visibility = View.VISIBLE
    }

    private fun initAppsAvailableView() {
        binding.viewStickySwitch.visibility = View.VISIBLE
        binding.viewInstalledApps.visibility = View.VISIBLE
        binding.viewApkFiles.visibility = View.GONE
        binding.viewNoApps.visibility = View.GONE
        installedRecyclerView = binding.rvAppsInstalledApps
        val gridLayoutManager =
            GridLayoutManager(requireContext(), 4)
        if (installedRecyclerView != null) {
            installedRecyclerView!!.layoutManager = gridLayoutManager
        }
        if (installedRecyclerView != null) {
            installedRecyclerView!!.adapter = appsAdapter
        }
        binding.tvInstalledappsSize.text = "Apps(" + installedAppsList.size + ")"
        if (installedRecyclerView != null) {
            installedRecyclerView!!.setPadding(10, 10, 10, 10)
        }
        if (installedRecyclerView != null) {
            installedRecyclerView!!.clipToPadding = false
        }
        if (installedRecyclerView != null) {
            installedRecyclerView!!.clipChildren = false
        }
        if (installedRecyclerView != null) {
            installedRecyclerView!!.addItemDecoration(AppsSpacingDecoration(10))
        }
        if (appsAdapter != null) {
            appsAdapter!!.notifyItemRangeChanged(0, installedAppsList.size)
        }
        // Only isSelected is set here; selectedInstalledAppsList is updated by
        // appsCheckBoxListener.
        binding.cbSelectAllInstalledApps.setOnClickListener { v: View? ->
            val isAll =
                binding.cbSelectAllInstalledApps.isChecked
            for (amc in installedAppsList) {
                amc.isSelected = isAll
            }
            if (appsAdapter != null) {
                appsAdapter!!.notifyItemRangeChanged(0, installedAppsList.size)
            }
        }
    }

    private fun initSwitch() {
        binding.stickySwitch.setOnSelectedChangeListener(object : StickySwitch.OnSelectedChangeListener {
            override fun onSelectedChange(direction: StickySwitch.Direction, text: String) {
                // Collapsing the search first means hideKeyBoard resets both adapters' filtering
                // and resyncs both select-all boxes before the side changes.
                hideKeyBoard()
                // Labels go back to the full list sizes, replacing any filtered count that
                // updateTotalSize showed.
                binding.tvApksdappsSize.text =
                    "Apps(" + apksList.size + ")"
                binding.tvInstalledappsSize.text =
                    "Apps(" + installedAppsList.size + ")"
                binding.viewNoApps.visibility = View.GONE
                if (direction.name == "LEFT") {
                    // With no installed apps loaded, a progress bar replaces the switch until
                    // loadInstalledApps reports back, and installedAppsLoaded then rebuilds the
                    // view and shows the switch again.
                    if (installedAppsList.size > 0) {
                        binding.viewInstalledApps.visibility = View.VISIBLE
                        binding.viewApkFiles.visibility = View.GONE
                        binding.viewNoApps.visibility = View.GONE
                    } else {
                        binding.viewApkFiles.visibility = View.GONE
                        binding.pbarLoadapps.visibility = View.VISIBLE
                        binding.viewStickySwitch.visibility = View.GONE
                        binding.viewNoApps.visibility = View.GONE
                        if (appUtils != null) {
                            appUtils!!.loadInstalledApps()
                        }
                    }
                } else {
                    val activity = activity
                    // The APK side needs storage permission; without it the switch snaps back left
                    // and the explanation dialog is shown instead.
                    if (activity != null && MyPermissions.hasStoragePermission(activity)) {
                        showApkFiles()
                    } else {
                        binding.stickySwitch.setDirection(StickySwitch.Direction.LEFT)
                        activity?.let {
                            MyPermissions.showStorageExplanation(
                                it,
                                StoragePermissionExplanation(it)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * An already loaded APK list is shown at once. An empty one hides the switch, shows progress
     * and starts loadAllApks, and apksLoaded then builds the grid, so an empty result loads again
     * each time this runs.
     */
    private fun showApkFiles() {
        if (apksList.size > 0) {
            binding.viewInstalledApps.visibility = View.GONE
            binding.viewApkFiles.visibility = View.VISIBLE
            binding.viewNoApps.visibility = View.GONE
        } else {
            binding.viewInstalledApps.visibility = View.GONE
            binding.pbarLoadapps.visibility = View.VISIBLE
            binding.viewStickySwitch.visibility = View.GONE
            binding.viewNoApps.visibility = View.GONE
            if (appUtils != null) {
                appUtils!!.loadAllApks()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(MyConstants.TAG, "onDestroy: apps")
        // Stops any load still running so its callback does not arrive for a destroyed fragment.
        if (appUtils != null) {
            appUtils!!.cancelLoading()
        }
        // From here on the binding getter throws, which is why installedAppsLoaded checks _binding
        // first.
        _binding = null
        (activity as SendHome).setSendHomeCallBack(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(MyConstants.TAG, "onAttach: apps")
    }

    /**
     * Registers an AppsSendHomeCallBack for this fragment with SendHome each time it resumes, and
     * onDestroy clears it again.
     */
    override fun onResume() {
        super.onResume()
        Log.d(MyConstants.TAG, "onResume: apps")
        (activity as SendHome).setSendHomeCallBack(AppsSendHomeCallBack(this))
    }

    /**
     * Opens this app's system details screen, where permissions can be changed, and the result
     * goes back to SendHome with sprc as its request code.
     */
    fun openPermissionsSettings(sprc: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri =
            Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        (activity as SendHome).startActivityForResult(intent, sprc)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Collapses any open search and resets only the adapter of the side the switch shows before
     * the fragment pauses.
     */
    override fun onPause() {
        hideKeyBoard()
        if (binding.stickySwitch.getDirection().name == "RIGHT") {
            if (apksAdapter != null) apksAdapter!!.reInit()
        } else {
            if (appsAdapter != null) appsAdapter!!.reInit()
        }
        Log.d(MyConstants.TAG, "onPause: app")
        super.onPause()
    }

    /**
     * Returns true only when the search view was expanded and this call collapsed it. It returns
     * false if the menu is not created yet or the search is already iconified, though the keyboard
     * is still hidden whenever searchView exists.
     */
    fun hideKeyBoard(): Boolean {
        if (searchView != null) {
            context?.let { MyExtensionFunctions.hideKeyboard(searchView!!, it) }
            if (!searchView!!.isIconified) {
                searchView!!.onActionViewCollapsed()
                // Both adapters are reset, because the query may have filtered either side before
                // the switch moved.
                if (appsAdapter != null) appsAdapter!!.reInit()
                if (apksAdapter != null) apksAdapter!!.reInit()
                manageTotalSelectionForInstalledApps()
                manageTotalSelectionsForApks()
                return true
            }
        }
        return false
    }

    fun manageTotalSelectionForInstalledApps() {
        // The listener is detached while the box is set from code; otherwise the change would run
        // appsCheckBoxListener and select or clear every installed app.
        binding.cbSelectAllInstalledApps.setOnCheckedChangeListener(null)
        appsSelectionCount = selectedInstalledAppsList.size
        // Example: 5 of 5 selected ticks the box and 4 of 5 clears it, while 0 of 0 stays clear
        // because of the non-empty check.
        binding.cbSelectAllInstalledApps.isChecked =
            appsSelectionCount == installedAppsList.size && installedAppsList.size != 0
        binding.cbSelectAllInstalledApps.setOnCheckedChangeListener(appsCheckBoxListener)
    }

    fun manageTotalSelectionsForApks() {
        // This is the same detach, set and reattach order as for installed apps, so setting the
        // box from code does not select or clear every APK.
        binding.cbSelectAllApkApps.setOnCheckedChangeListener(null)
        apksSelectionCount = selectedApksList.size
        binding.cbSelectAllApkApps.isChecked =
            apksSelectionCount == apksList.size && apksList.size != 0
        binding.cbSelectAllApkApps.setOnCheckedChangeListener(apksCheckBoxListener)
    }

    /**
     * Ticking marks every APK selected and makes selectedApksList the whole apksList, including
     * rows a search has hidden. Unticking clears all of them, and both branches report the
     * combined count.
     */
    private val apksCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { b, isChecked ->
            if (isChecked) {
                apksSelectionCount = apksList.size
                for (amc in apksList) {
                    amc.isSelected = true
                }
                // Clearing before addAll keeps APKs that were already selected from being added
                // twice.
                selectedApksList.clear()
                selectedApksList.addAll(apksList)
                if (filesSelectionAndSharingListener != null) {
                    filesSelectionAndSharingListener!!.appSelectionChanged(selectedInstalledAppsList.size + selectedApksList.size)
                }
            } else {
                for (amc in apksList) {
                    if (amc.isSelected) amc.isSelected = false
                }
                selectedApksList.clear()
                apksSelectionCount = 0
                if (filesSelectionAndSharingListener != null) {
                    filesSelectionAndSharingListener!!.appSelectionChanged(selectedInstalledAppsList.size + selectedApksList.size)
                }
            }
            if (apksAdapter != null) {
                apksAdapter!!.notifyItemRangeChanged(0, apksList.size)
            }
        }
    /**
     * Works like apksCheckBoxListener but on installedAppsList and selectedInstalledAppsList, also
     * selecting rows a search has hidden.
     */
    private val appsCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { b, isChecked ->
            if (isChecked) {
                appsSelectionCount = installedAppsList.size
                for (amc in installedAppsList) {
                    amc.isSelected = true
                }
                selectedInstalledAppsList.clear()
                selectedInstalledAppsList.addAll(installedAppsList)
                if (filesSelectionAndSharingListener != null) {
                    filesSelectionAndSharingListener!!.appSelectionChanged(selectedInstalledAppsList.size + selectedApksList.size)
                }
            } else {
                appsSelectionCount = 0
                for (amc in installedAppsList) {
                    if (amc.isSelected) amc.isSelected = false
                }
                selectedInstalledAppsList.clear()
                if (filesSelectionAndSharingListener != null) {
                    filesSelectionAndSharingListener!!.appSelectionChanged(selectedInstalledAppsList.size + selectedApksList.size)
                }
            }
            if (appsAdapter != null) {
                appsAdapter!!.notifyItemRangeChanged(0, installedAppsList.size)
            }
        }

    /**
     * The adapter reports to the fragment through this: fileSelectionChanged after an item's
     * isSelected flips, and updateTotalSize with the count shown in the grid's label.
     */
    interface AppsAdapterCallbacks {
        fun updateTotalSize(size: Int)
        fun fileSelectionChanged(app: AppsModelClass)
    }

    /**
     * AppUtils delivers each finished load through this, and the fragment copies the result into
     * its own list.
     */
    interface AppsLoadingCallBack {
        fun installedAppsLoaded(appsList: ArrayList<AppsModelClass>)
        fun apksLoaded(apksList: ArrayList<AppsModelClass>)
    }

    companion object {
        /**
         * These lists belong to the class, not to one fragment, so they are shared by all
         * instances and nothing shown here empties them when the fragment is recreated. They are
         * public, so other code can read or replace them.
         */
        var selectedInstalledAppsList: ArrayList<AppsModelClass> = ArrayList()
        var selectedApksList: ArrayList<AppsModelClass> = ArrayList()
    }
}
