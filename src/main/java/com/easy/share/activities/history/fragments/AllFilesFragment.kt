/*
 * Shows the shared allFiles history list in a vertical RecyclerView, or an empty view when there
 * is nothing to show. onViewCreated and onResume both check the shared isloading flag. While
 * loading is still running they leave the layout as it is, and the list is built later when the
 * activity calls loadingTaskCompleted. That callback is registered in onResume and kept in
 * historyCallBack so onDestroy can remove it from HistoryActivity. appInstalled refreshes app
 * entries in place and rebinds the rows.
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
import com.easy.share.utils.HistoryUtils.Companion.allFiles
import com.easy.share.utils.HistoryUtils.Companion.isloading

class AllFilesFragment : Fragment() {
    private var _binding: HisFragAllFilesBinding? = null
    /**
     * Valid only between onCreateView and the point where onDestroy clears _binding; using it
     * outside that span throws.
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
        // While the history load is still running, nothing is changed here; loadingTaskCompleted
        // builds the list once the load finishes.
        if (!isloading) {
            if (allFiles.isEmpty()) {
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

        // This is null when the fragment has no activity, and then the RecyclerView gets no
        // adapter. The adapter gets the shared allFiles list itself, so later in-place changes
        // show up once the adapter is notified.
        adapter = activity?.let {
            AllFilesAdapter(it, allFiles)
        }

        // Each call sets a new layout manager and adapter, so calls from both onResume and
        // loadingTaskCompleted rebuild the list instead of adding to it.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvAllFiles.layoutManager = manager
        binding.rvAllFiles.adapter = adapter

    }

    override fun onDestroy() {
        // Removes the callback stored in onResume so the activity stops calling into this
        // fragment.
        _binding=null
        (activity as HistoryActivity).removeHistoryCallBack(historyCallBack)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (!isloading) {
            if (allFiles.isEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }
        (activity as HistoryActivity).setHistoryCallBack(object : HistoryActivity.HistoryFragmentsCallBacks {
            // The activity calls this when the history load finishes, and it rebuilds the list
            // from allFiles.
            override fun loadingTaskCompleted() {
                initView()
            }

            override fun appInstalled() {
                // Only entries whose fileType is "app" are repopulated, but every row is notified.
                // With 10 entries of which 2 are apps, there are 2 populateApp calls and rows 0 to
                // 9 are rebound.
                for (hfmc in allFiles) {
                    if (hfmc.fileType == "app") {
                        hfmc.populateApp()
                    }
                }
                adapter?.notifyItemRangeChanged(0, allFiles.size)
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
}
