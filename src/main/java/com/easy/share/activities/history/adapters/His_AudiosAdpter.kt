/*
 * Lists history audio entries in a RecyclerView, where index 3 may be drawn as a native ad
 * instead. getItemViewType picks the row type. onCreateViewHolder inflates the matching binding
 * into a ViewHolder that keeps it as Any. onBindViewHolder calls getItemViewType again to choose
 * which binding to cast and fill.
 */
package com.easy.share.activities.history.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.activities.history.PlayAudio
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.RowAudiosBinding
import com.easy.share.databinding.RowNativeAdBinding
import com.easy.share.models.HistoryFilesModelClass
import java.util.ArrayList

public class His_AudiosAdpter(var context: Context, var list:ArrayList<HistoryFilesModelClass>):
   RecyclerView.Adapter<His_AudiosAdpter.ViewHolder>() {
    /**
     * Row type codes from getItemViewType; any other code reaching onCreateViewHolder still gets
     * an audio row.
     */
    var VIEW_AUDIO = 0
        private set
    val VIEW_AD = 1
       /**
        * Holds either binding, so the bind step's cast relies on getItemViewType returning the
        * same type at bind time as at creation.
        */
       inner class ViewHolder:RecyclerView.ViewHolder {
        lateinit var _binding: Any

        constructor(binding: RowAudiosBinding):super(binding.root){
            _binding = binding
            // adapterPosition is read at tap time, so PlayAudio gets the path and name of the
            // entry this row shows now.
            binding.root.setOnClickListener {
                val intent = Intent(context, PlayAudio::class.java)
                intent.putExtra("url", list[adapterPosition].filePath)
                intent.putExtra("name", list[adapterPosition].fileName)
                context.startActivity(intent)
            }
        }
        constructor(binding: RowNativeAdBinding):super(binding.root) {
            _binding = binding
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_AUDIO){
            return ViewHolder(RowAudiosBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else if (viewType == VIEW_AD){
            return ViewHolder(RowNativeAdBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else {
            return ViewHolder(RowAudiosBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)){

            VIEW_AUDIO ->{

                val binding = holder._binding as RowAudiosBinding

                binding.tvAudioTitle.text = list[position].fileName
                binding.tvAudioSize.text = list[position].fileSizeInFormat
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = list[position].date
                // History rows have no selection: the checkbox is hidden but keeps its layout
                // space, and cannot be clicked.
                binding.cbAudioSelect.visibility = View.INVISIBLE
                binding.cbAudioSelect.isClickable = false
            }

            VIEW_AD ->{
                val binding = holder._binding as RowNativeAdBinding
                // The ad content comes from NativeAdHelper, not from any list entry.
                NativeAdHelper.showFbAdapterNativeAd(context,binding.nativeAdContainer)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // This needs at least four files. The ad row shows only on the entry named "null" that
        // AudiosFragment_his inserts at index 3 for it, so no file loses its row.
        if (position==3 && list.size>3 && list[3].fileName == "null") {
            // Example: with five entries, list[3] named "null" and a loaded, valid ad, positions 0
            // to 4 give 0,0,0,1,0; with no usable ad, index 3 becomes an audio row for that entry.
            if (NativeAdHelper.fbNativeAd != null && NativeAdHelper.fbNativeAd!!.isAdLoaded && !NativeAdHelper.fbNativeAd!!.isAdInvalidated) {
                return VIEW_AD
            }
        }
            return VIEW_AUDIO
    }
    override fun getItemCount(): Int {
        return list.size
    }
}
