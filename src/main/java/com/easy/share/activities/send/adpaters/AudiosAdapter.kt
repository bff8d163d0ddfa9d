/*
 * Shows a list of audio files in a RecyclerView, with one native ad row at index 3, and lets the
 * user toggle each file's selection by tapping its row. A Filter narrows the shown list by file
 * name, and reInit restores it. Both rebuild the audios list from filteringListFull. Selection
 * changes and new list sizes are passed to the fragment through AudiosAdapterCallBacks.
 */
package com.easy.share.activities.send.adpaters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.easy.share.activities.send.fragments.AudiosFragment
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.RowAudiosBinding
import com.easy.share.databinding.RowNativeAdBinding
import com.easy.share.models.FileModelClass

import java.util.Locale

class AudiosAdapter(
    var context: Context,
    var audios: ArrayList<FileModelClass>,
    var audiosAdapterCallBacks: AudiosFragment.AudiosAdapterCallBacks
) :
    RecyclerView.Adapter<AudiosAdapter.MyViewHolder>(), Filterable {
    /**
     * View type codes: getItemViewType returns one of these, and onCreateViewHolder and
     * onBindViewHolder switch on it.
     */
    val VIEW_AUDIO = 0
    val VIEW_AD = 1
    /**
     * The full list that filtering and reInit copy from, while audios holds only what is shown; if
     * this list is empty, both leave audios empty.
     */
    var filteringListFull: ArrayList<FileModelClass> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return when (viewType) {
            VIEW_AUDIO -> {
                MyViewHolder(RowAudiosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            VIEW_AD -> {
                MyViewHolder(RowNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                // Any unknown view type gets an audio row, so a holder is always returned.
                MyViewHolder(RowAudiosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_AUDIO -> {
                // The cast holds because the holder was built for this same view type, so it wraps
                // a RowAudiosBinding.
                val binding = holder._binding as RowAudiosBinding
                binding.tvAudioTitle.text = audios[position].fileName
                binding.tvAudioSize.text = audios[position].size
                binding.cbAudioSelect.isChecked = audios[position].isSelected
            }

            VIEW_AD -> {
                val binding = holder._binding as RowNativeAdBinding
                // The ad row takes the place of audios[3] and binds no file data.
                NativeAdHelper.showFbAdapterNativeAd(context, binding.nativeAdContainer)
            }

            else -> {}
        }
    }

    override fun getItemCount(): Int {
        // The ad row is one of the audios entries, so it adds nothing to the count.
        return audios.size
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {
        // Holds either a RowAudiosBinding or a RowNativeAdBinding, depending on the row type
        lateinit var _binding: Any

        public constructor(view: View) : super(view)

        constructor(binding: RowAudiosBinding) : this(binding.root) {
            _binding = binding
            binding.root.setOnClickListener {
                // A tap can come after the row is removed during a rebind, and NO_POSITION would
                // then be an invalid index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Flips the flag on the shared model object, so the change stays in place in both
                // audios and filteringListFull.
                audios[adapterPosition].isSelected =
                    !audios[adapterPosition].isSelected
                audiosAdapterCallBacks.fileSelectionChanged(audios[adapterPosition])
                // Rebinds only this row, so its checkbox shows the new state.
                notifyItemChanged(adapterPosition)
            }
        }

        constructor(binding: RowNativeAdBinding) : this(binding.root) {
            _binding = binding
        }
    }

    override fun getFilter(): Filter {
        return audiosFilter
    }

    private val audiosFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filteredList = java.util.ArrayList<FileModelClass>()
            // An empty query brings back every entry in filteringListFull.
            if (charSequence.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                // Matching ignores case and outer spaces: the query " Song " becomes "song" and
                // matches "My SONG.mp3".
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim()
                for (item in filteringListFull) {
                    if (item.fileName.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Empties and refills the same list object the adapter was built with, so the caller's
            // reference sees the filtered items.
            audios.clear()
            audios.addAll(filterResults.values as ArrayList<FileModelClass>)
            notifyDataSetChanged()
            // Reports the new count, which includes the ad entry if it survived the filter.
            audiosAdapterCallBacks.updateFilesSize(audios.size)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reInit() {
        audios.clear()
        audios.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    // Position 3 shows a native ad when the list is long enough and a valid ad is loaded
    override fun getItemViewType(position: Int): Int {
        // The ad row shows only on the empty-named entry that AudiosFragment inserts at index 3 for
        // it, so an ad that loads later takes no file's row.
        return if (position==3 && audios.size >4 && audios[3].fileName == "" && NativeAdHelper.fbNativeAd?.isAdLoaded == true && NativeAdHelper.fbNativeAd?.isAdInvalidated == false) {
            VIEW_AD
        } else {
            VIEW_AUDIO
        }
    }


}
