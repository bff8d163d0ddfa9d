/*
 * Shows the documents held in HistoryUtils.documents as a vertical list, or an empty-state view
 * when that list is null or empty. Both onViewCreated and onResume choose a state only once
 * HistoryUtils.isloading is false; while loading, the views stay as inflated. The callback
 * registered with HistoryActivity in onResume calls initView when loading finishes or shows the
 * empty state when permissions are missing, and onDestroy unregisters that same instance.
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
import com.easy.share.utils.HistoryUtils

class FilesFragment_his : Fragment() {
    private var _binding: HisFragAllFilesBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so every view
     * access must fall inside that span.
     */
    private val binding get() = _binding!!
    private var adapter: AllFilesAdapter? = null
    /**
     * Kept so onDestroy can pass the exact registered object back to removeHistoryCallBack.
     */
    private var historyCallBack: HistoryActivity.HistoryFragmentsCallBacks? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HisFragAllFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // While loading is still running, no state is chosen here; loadingTaskCompleted calls
        // initView later.
        if (!HistoryUtils.isloading) {
            if (HistoryUtils.documents.isNullOrEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }
    }

    /**
     * Switches to the list state and builds a new adapter over the current documents, so a later
     * call replaces the adapter with one over fresh data.
     */
    private fun initView() {
        binding.viewMain.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
        binding.viewEmpty.visibility = View.GONE
        binding.rvAllFiles.visibility = View.VISIBLE
        // Stays null when activity is null, leaving the list without an adapter.
        adapter =
            activity?.let { AllFilesAdapter(it, HistoryUtils.documents) }
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvAllFiles.layoutManager = linearLayoutManager
        binding.rvAllFiles.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        (activity as HistoryActivity).removeHistoryCallBack(historyCallBack)
    }

    override fun onResume() {
        super.onResume()
        if (!HistoryUtils.isloading) {
            if (HistoryUtils.documents.isNullOrEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }
        (activity as HistoryActivity).setHistoryCallBack(object :
            HistoryActivity.HistoryFragmentsCallBacks {
            override fun loadingTaskCompleted() {
                initView()
            }

            // Same empty state as the null-or-empty branch above, so the user sees no list when
            // the documents could not be read.
            override fun permissionsNotGiven() {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            }

            override fun appInstalled() {

            }

        }.also { historyCallBack = it })

    }
}
