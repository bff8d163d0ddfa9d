/*
 * Shows the shared audios history list through His_AudiosAdpter, or an empty view when the list is
 * empty. onViewCreated does nothing, so the list is built in onResume when isloading is clear, or
 * later through loadingTaskCompleted. When building the list, initView can insert a blank model at
 * index 3 of audios while a native ad is loaded. onResume also registers the callback that
 * onDestroy removes, then notifies the current adapter about every row.
 */
package com.easy.share.activities.history.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.history.adapters.His_AudiosAdpter
import com.easy.share.ads.NativeAdHelper.Companion.fbNativeAd
import com.easy.share.databinding.HisFragAllFilesBinding
import com.easy.share.models.HistoryFilesModelClass
import com.easy.share.utils.HistoryUtils.Companion.audios
import com.easy.share.utils.HistoryUtils.Companion.isloading

class AudiosFragment_his : Fragment() {

    private var _binding: HisFragAllFilesBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!


    private var adapter: His_AudiosAdpter? = null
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
        // Unlike the other history tabs, no state is set here; the onResume that follows does the
        // check.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        binding.viewMain.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE

        binding.viewEmpty.visibility = View.GONE
        binding.rvAllFiles.visibility = View.VISIBLE


        // This needs at least four entries. Example: audios has 5 entries, the ad is loaded and
        // valid, and entry 3 is not named "null". A blank model then goes in at index 3, the old
        // fourth entry moves to index 4, and the size becomes 6.
        if (audios.size > 3) {
            if (audios[3].fileName != "null") {
                //put a new model class at 3rd with special dummy name

                if (fbNativeAd != null && fbNativeAd!!.isAdLoaded) {
                    //show
                    if (fbNativeAd == null || fbNativeAd!!.isAdInvalidated) {

                    } else {
                        // The blank model is added to the shared audios list itself, so it stays
                        // there for later initView calls and for any other code that reads audios.
                        val model = HistoryFilesModelClass()
                        audios.add(3, model)
                    }
                }
            }
        }
        // The adapter gets audios, including any inserted model, and is null when the fragment has
        // no activity.
        adapter = activity?.let {
            His_AudiosAdpter(it, audios)
        }
        // A new layout manager and adapter are set on each call, so the list is rebuilt.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvAllFiles.layoutManager = manager
        binding.rvAllFiles.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onResume so the activity stops calling this fragment.
        _binding = null
        (activity as HistoryActivity).removeHistoryCallBack(historyCallBack)
    }


    override fun onResume() {
        super.onResume()
        if (!isloading) {

            if (audios.isEmpty()) {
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
                // Called when the history load finishes; it builds the list, and the ad check may
                // run again.
                initView()

            }

            // Left empty because installing an app does not change any audio row.
            override fun appInstalled() {

            }

            override fun permissionsNotGiven() {
                // Missing permissions show the same empty view as an empty list.
                binding.viewMain.visibility = View.VISIBLE
                binding.viewProgress.visibility = View.GONE

                binding.viewEmpty.visibility = View.VISIBLE
                binding.rvAllFiles.visibility = View.GONE
            }

        }.also { historyCallBack = it })

        // This runs after the callback is registered on each resume. It rebinds every row of the
        // current adapter and does nothing while adapter is still null, such as on a first resume
        // during loading.
        adapter?.notifyItemRangeChanged(0, audios.size)


    }

    override fun onPause() {
        // Only forwards to the superclass.
        super.onPause()
    }

}
