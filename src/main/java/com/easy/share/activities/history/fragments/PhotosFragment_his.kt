/*
 * Shows the photos from HistoryUtils.photos in a four-column grid, or an empty-state view when
 * that list is null or empty. The state is chosen in onViewCreated and onResume only once
 * HistoryUtils.isloading is false; until then the views stay as inflated. A callback registered
 * with HistoryActivity on each resume calls initView when loading completes or shows the empty
 * state when permissions are not given. onDestroy removes that stored instance.
 */
package com.easy.share.activities.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.history.adapters.His_PhotosAdapter
import com.easy.share.databinding.HisFragAllFilesBinding
import com.easy.share.utils.HistoryUtils

class PhotosFragment_his : Fragment() {
    private var _binding: HisFragAllFilesBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so all view
     * access must happen between those two calls.
     */
    private val binding get() = _binding!!
    private var adapter: His_PhotosAdapter? = null
    /**
     * Holds the registered callback so onDestroy can give the same object to
     * removeHistoryCallBack.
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
        // While loading runs nothing is chosen here; the loadingTaskCompleted callback fills the
        // grid afterwards.
        if (!HistoryUtils.isloading) {
            if (HistoryUtils.photos.isNullOrEmpty()) {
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
     * Brings the grid to the front and builds a fresh adapter over the current photos, so a
     * repeated call replaces the old adapter.
     */
    private fun initView() {
        binding.viewMain.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
        binding.viewEmpty.visibility = View.GONE
        binding.rvAllFiles.visibility = View.VISIBLE
        // Stays null when activity is null, leaving the grid without an adapter.
        adapter = activity?.let { His_PhotosAdapter(it, HistoryUtils.photos) }
        // A span count of 4 places four photos per row, so 10 photos fill three rows, the last
        // holding two.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rvAllFiles.layoutManager = gridLayoutManager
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
            if (HistoryUtils.photos.isNullOrEmpty()) {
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

            // Same empty state as the null-or-empty branch, shown when the photos could not be
            // read.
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


    override fun onPause() {
        super.onPause()
    }
}
