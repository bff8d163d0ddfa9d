/*
 * Displays video entries in a RecyclerView, optionally shows a native ad in the fourth row, and
 * filters the entries by file name. `videos` is the list the rows are drawn from.
 * `filteringListFull` is the source that filtering and reInit copy back into `videos`, so it must
 * be filled first. Tapping a video row toggles its selection, reports it through the callbacks and
 * redraws that row. Filtering also reports the new row count through updateTotalSize.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.activities.send.fragments.VideosFragment
import com.easy.share.ads.NativeAdHelper
import com.easy.share.databinding.RowNativeAdBinding
import com.easy.share.databinding.RowVideosBinding
import com.easy.share.models.MediaModelClass
import java.util.Locale

class VideosAdapter(
    var context: Context,
    var videos: ArrayList<MediaModelClass>,
    var videosAdapterCallBacks: VideosFragment.VideosAdapterCallBacks
) :
    RecyclerView.Adapter<VideosAdapter.MyViewHolder>(),
    Filterable {

    /**
     * This is empty until set from outside, so filtering or calling reInit before it is filled
     * leaves no rows.
     */
    var filteringListFull = ArrayList<MediaModelClass>()
    val VIEW_VIDEO = 0
    val VIEW_AD = 1

    override fun getFilter(): Filter {
        return videosFilter
    }

    private val videosFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filteredList = ArrayList<MediaModelClass>()
            // The length is checked before trimming, so a query of two spaces trims to "". An
            // empty string is contained in every name, so all entries still match.
            if (charSequence.length == 0) {
                filteredList.addAll(filteringListFull)
            } else {
                // Matching is a case-insensitive substring test, so " Clip" matches
                // "holiday_clip.mp4".
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                    .trim()
                for (item in filteringListFull) {
                    val displayName = item.fileName.lowercase(Locale.getDefault())
                    if (displayName.contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val filteredResult = FilterResults()
            filteredResult.values = filteredList
            return filteredResult
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // This refills the same list object the adapter was given instead of replacing it. The
            // entries added here are the same objects held in filteringListFull.
            videos.clear()
            videos.addAll(filterResults.values as ArrayList<MediaModelClass>)
            notifyDataSetChanged()
            videosAdapterCallBacks.updateTotalSize(videos.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Any unknown view type falls back to a video row.
        return when (viewType) {
            VIEW_VIDEO -> MyViewHolder(
                RowVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            VIEW_AD -> MyViewHolder(
                RowNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> MyViewHolder(
                RowVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_VIDEO -> {
                (holder._binding as RowVideosBinding).apply {
                    tvVideoTitle.text = videos[position].fileName
                    Glide.with(context).load(videos[position].path).into(ivVideo)
                    cbVideoSelected.isChecked = videos[position].isSelected
                    tvVideoDuration.text = videos[position].duration
                    val size = videos[position].size
                    tvVideoSize.text = size
                }
            }

            VIEW_AD -> {
                (holder._binding as RowNativeAdBinding).let { row ->
                    NativeAdHelper.showFbAdapterNativeAd(context, row.nativeAdContainer)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    // The fourth row shows a native ad when it is the empty entry VideosFragment inserts for it
    // and a valid ad is loaded
    override fun getItemViewType(position: Int): Int {
        // The ad needs more than four entries. If no valid ad is loaded, the empty entry at index
        // 3 is drawn as a video row with a blank title.
        return if (position == 3 && videos.size > 4 && videos[3].fileName == "" && NativeAdHelper.fbNativeAd?.isAdLoaded == true && NativeAdHelper.fbNativeAd?.isAdInvalidated == false) {
            VIEW_AD
        } else VIEW_VIDEO
    }

    /**
     * Shows every entry again without filtering. Unlike publishResults, it does not call
     * updateTotalSize.
     */
    fun reInit() {
        videos.clear()
        videos.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {
        /**
         * Holds either binding type. Only the binding constructors set it, so a holder built from
         * a bare View would fail on access.
         */
        lateinit var _binding: Any

        constructor(view: View) : super(view) {
        }

        constructor(binding: RowVideosBinding) : this(binding.root) {
            _binding = binding
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ignores clicks on a row that has no adapter position, such as one already
                    // removed.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // The flag lives on the shared model object, so a selection is kept when the
                    // filter changes.
                    videos[adapterPosition].isSelected = !videos[adapterPosition].isSelected
                    videosAdapterCallBacks.fileSelectionChanged(videos[adapterPosition])
                    notifyItemChanged(adapterPosition)
                }
            })
        }

        constructor(binding: RowNativeAdBinding) : this(binding.root) {
            _binding = binding

        }
    }
}
