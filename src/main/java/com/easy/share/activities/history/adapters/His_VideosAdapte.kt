/*
 * Lists history videos in a RecyclerView, with index 3 able to become a native ad row.
 * getItemViewType decides per position. onCreateViewHolder inflates the video or ad binding into a
 * ViewHolder stored as Any. onBindViewHolder asks getItemViewType again and casts to match.
 * Tapping a video row opens PlayVideo with that entry's path.
 */
package com.easy.share.activities.history.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.activities.history.PlayVideo
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.RowNativerAdHisBinding
import com.easy.share.databinding.RowVideosBinding
import com.easy.share.models.HistoryFilesModelClass
import java.util.ArrayList

public class His_VideosAdapte(var context:Context, var list:ArrayList<HistoryFilesModelClass>):
    RecyclerView.Adapter<His_VideosAdapte.ViewHolder>() {
    /**
     * Row type codes; an unknown code in onCreateViewHolder falls back to a video row.
     */
    var VIEW_VIDEO = 0
        private set
    val VIEW_AD = 1
       /**
        * The cast in onBindViewHolder only works while getItemViewType returns the same type it
        * returned when this holder was created.
        */
       inner class ViewHolder:RecyclerView.ViewHolder {

           lateinit var _binding: Any
           constructor(binding: RowVideosBinding):super(binding.root){
               _binding = binding
               // Reads adapterPosition at tap time, so the path sent is that of the entry
               // currently shown.
               binding.root.setOnClickListener {
                   val intent = Intent(context, PlayVideo::class.java)
                   intent.putExtra("url", list[adapterPosition].filePath)
                   context.startActivity(intent)
               }
           }
           constructor(binding: RowNativerAdHisBinding):super(binding.root){
               _binding = binding
           }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_VIDEO){
            return ViewHolder(RowVideosBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else if (viewType == VIEW_AD){
            return ViewHolder(RowNativerAdHisBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else {
            return ViewHolder(RowVideosBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(getItemViewType(position)){

            VIEW_VIDEO ->{
                val binding = holder._binding as RowVideosBinding
                // Glide loads from the video file's own path to produce the thumbnail.
                Glide.with(context).load(list[position].filePath).into(binding.ivVideo)
                binding.tvVideoSize.text = list[position].fileSizeInFormat
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = list[position].date
                binding.tvVideoDuration.text = list[position].duration
                binding.tvVideoTitle.text = list[position].fileName
                // GONE here removes the checkbox's space entirely; the audio rows use INVISIBLE
                // instead.
                binding.cbVideoSelected.visibility = View.GONE
            }
            VIEW_AD ->{
                val binding = holder._binding as RowNativerAdHisBinding
                NativeAdHelper.showFbAdapterNativeAd(context,binding.nativeAdContainer)
            }

        }
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // This needs at least four videos. The ad row shows only on the entry named "null" that
        // VideosFragment_his inserts at index 3 for it, so no video loses its row.
        if (position==3 && list.size>3 && list[3].fileName == "null") {
            // Example: five videos with list[3] named "null" give types 0,0,0,1,0 when the ad is
            // loaded and not invalidated; otherwise all five are 0.
            if (NativeAdHelper.fbNativeAd != null && NativeAdHelper.fbNativeAd!!.isAdLoaded && !NativeAdHelper.fbNativeAd!!.isAdInvalidated) {
                return VIEW_AD
            }
        }
        return VIEW_VIDEO
    }

}
