/*
 * Shows the shared apps history list through AllFilesAdapter, the adapter the all-files tab also
 * uses, or an empty view when the list is empty. The list is built in onViewCreated and onResume
 * only when the shared isloading flag is clear. Otherwise it waits for the activity to call
 * loadingTaskCompleted on the callback registered in onResume. The stored callback is removed from
 * HistoryActivity in onDestroy.
 */
package com.easy.share.activities.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.history.adapters.AllFilesAdapter
import com.easy.share.databinding.HisFragAllFilesBinding
import com.easy.share.utils.HistoryUtils.Companion.apps
import com.easy.share.utils.HistoryUtils.Companion.isloading

class AppsFragment_his : Fragment() {

    private var _binding: HisFragAllFilesBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!

    private var adapter: AllFilesAdapter? = null
    private var historyCallBack: HistoryActivity.HistoryFragmentsCallBacks? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HisFragAllFilesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is changed while loading is still running; the callback builds the list once
        // loading finishes.
        if (!isloading) {
            if (apps.isEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }
    }

    private fun initView() {
        binding.viewMain.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE

        binding.viewEmpty.visibility = View.GONE
        binding.rvAllFiles.visibility = View.VISIBLE

        // The adapter holds the shared apps list itself, so populateApp changes in appInstalled
        // show up after notifying. It is null if the fragment has no activity.
        adapter = activity?.let {
            AllFilesAdapter(it, apps)
        }
        // Each call replaces the layout manager and adapter, so repeated calls rebuild the list.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvAllFiles.layoutManager = manager
        binding.rvAllFiles.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onResume so the activity no longer calls this
        // fragment.
        _binding=null
        (activity as HistoryActivity).removeHistoryCallBack(historyCallBack)
    }

    override fun onResume() {
        super.onResume()
        if (!isloading) {
            if (apps.isEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }
        (activity as HistoryActivity).setHistoryCallBack(object : HistoryActivity.HistoryFragmentsCallBacks {
            override fun loadingTaskCompleted() {
                // The activity calls this after the history load finishes, and it fills the list
                // from apps.
                initView()
            }

            // An installed app's row turns from Install to Open.
            override fun appInstalled() {
                // Every entry is repopulated with no type check, because this list holds only
                // apps. With 4 apps, populateApp runs 4 times and rows 0 to 3 are notified.
                for (hfmc in apps) {
                    hfmc.populateApp()
                }
                adapter?.notifyItemRangeChanged(0, apps.size)
            }

            override fun permissionsNotGiven() {
                // Missing permissions show the same empty view as an empty list.
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            }

        }.also { historyCallBack = it })
    }

    override fun onPause() {
        // Only forwards to the superclass.
        super.onPause()
    }

}
