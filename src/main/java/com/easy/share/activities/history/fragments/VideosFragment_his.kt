/*
 * Shows the shared video history list, HistoryUtils.videos, in a RecyclerView hosted by
 * HistoryActivity. onResume chooses a view state from HistoryUtils.isloading and the list size,
 * then registers a callback with the activity. When the activity later reports loading done, the
 * callback builds the list, and when permissions are refused it shows the empty view. initView can
 * put an ad row into that same shared list before handing the list to His_VideosAdapte.
 */
package com.easy.share.activities.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.history.adapters.His_VideosAdapte
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.HisFragAllFilesBinding
import com.easy.share.models.HistoryFilesModelClass
import com.easy.share.utils.HistoryUtils

class VideosFragment_his : Fragment() {

    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private var _binding: HisFragAllFilesBinding? = null
    private var adapter: His_VideosAdapte? = null
    /**
     * Holds the registered callback so onDestroy can pass the same instance to
     * removeHistoryCallBack.
     */
    private var historyCallBack: HistoryActivity.HistoryFragmentsCallBacks? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = HisFragAllFilesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Shows the list, hides the progress and empty views, and binds a new adapter over the shared
     * list. It runs on every resume that finds data, so the check at index 3 is what stops ads
     * from stacking. Example: with 5 videos and a loaded ad, a row is added at index 3 and the
     * list grows to 6, pushing the old fourth video to index 4.
     */
    private fun initView() {

        binding.viewMain.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
        binding.viewEmpty.visibility = View.GONE
        binding.rvAllFiles.visibility = View.VISIBLE


        // insert an ad placeholder at position 3 when a valid native ad is loaded and none is there yet
        if (HistoryUtils.videos.size > 3 && HistoryUtils.videos[3].fileName != "null") {
            if (NativeAdHelper.fbNativeAd!=null  && NativeAdHelper.fbNativeAd!!.isAdLoaded && !NativeAdHelper.fbNativeAd!!.isAdInvalidated){
                HistoryUtils.videos.add(3, HistoryFilesModelClass())
            }
        }

        // When activity is null the adapter stays null and the list shows no rows.
        adapter = activity?.let { His_VideosAdapte(it, HistoryUtils.videos) }


        // Each call builds a new vertical layout manager that does not reverse.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.rvAllFiles.layoutManager = mLayoutManager
        binding.rvAllFiles.adapter = adapter
    }

    /**
     * The activity is cast to HistoryActivity, so this fragment must only be hosted there.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        (activity as HistoryActivity).removeHistoryCallBack(historyCallBack)
    }

    override fun onResume() {
        super.onResume()
        // While loading is running, the views are left unchanged and loadingTaskCompleted builds
        // the list later.
        if (!HistoryUtils.isloading) {
            if (HistoryUtils.videos.isEmpty()) {
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            } else {
                initView()
            }
        }


        (activity as HistoryActivity).setHistoryCallBack(object : HistoryActivity.HistoryFragmentsCallBacks {
            // This callback replaces the previous one on every resume and is cleared in onDestroy
            // while it is still the registered one.
            override fun loadingTaskCompleted() {
                initView()
            }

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
