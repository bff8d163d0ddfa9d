/*
 * Lists video folders in a RecyclerView, and each row holds a folder checkbox and a nested
 * VideosInsideAdapter list of that folder's files that can be shown or hidden. Selection flows
 * both ways. Checking a folder marks every file and reports each one through the fragment
 * callback. A file toggled in the nested list updates the folder's selected list, count and
 * checkbox, then reports that file. Rows are refreshed with notifyDataSetChanged after each
 * change, so binding reads all state back from the folder models, and the name filter rebuilds the
 * visible list from filteringListFull.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.activities.send.fragments.VideosFragment
import com.easy.share.databinding.RowVideosFolderBinding
import com.easy.share.models.MediaFolderModelClass
import com.easy.share.models.MediaModelClass
import java.util.Locale

class VideosFolderAdapter(
    var context: Context,
    var videosFolders: ArrayList<MediaFolderModelClass>,
    var videosFolderAdapterCallBacks: VideosFragment.VideosFolderAdapterCallBack
) : RecyclerView.Adapter<VideosFolderAdapter.MyViewHolder>(), Filterable {

    /**
     * This is the unfiltered source for both the filter and reInit; if it is empty, reInit clears
     * the visible list and every query publishes an empty list.
     */
    var filteringListFull: ArrayList<MediaFolderModelClass> = arrayListOf()

    inner class MyViewHolder(val binding: RowVideosFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clChildSelection.setOnClickListener {
                // Skips clicks that arrive while the row has no adapter position, such as during
                // removal, since indexing videosFolders with that value would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Tapping the selection area only toggles the model's visibility flag for the
                // nested list; the rebind applies it to rvVideosInFolders.
                if (videosFolders[adapterPosition].childVisibility == View.VISIBLE) {
                    videosFolders[adapterPosition].childVisibility = View.GONE
                } else {
                    videosFolders[adapterPosition].childVisibility = View.VISIBLE
                }
                notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowVideosFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.tvFolderTitle.text = videosFolders[position].fileName
        // The old listener is detached before isChecked is set, otherwise a recycled row would
        // fire the previous folder's handler and change that folder's selection during binding.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
        holder.binding.cbFolderSelected.isChecked = videosFolders[position].isSelected
        // Each bind builds a fresh vertical layout manager and a fresh inner adapter for the row's
        // nested list.
        val innerAdapterLinearLayoutManager = LinearLayoutManager(context)
        innerAdapterLinearLayoutManager.orientation = RecyclerView.VERTICAL

        holder.binding.rvVideosInFolders.layoutManager = innerAdapterLinearLayoutManager

        val folderSelectionChanged = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
                // Detached so the coming rebind can set the checkbox without re-entering this
                // handler; onBindViewHolder attaches a new listener again.
                holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
                videosFolders[position].isSelected = checked
                if (checked) {
                    // Checking a folder selects all its files. With 4 files the count becomes 4,
                    // each file is flagged and reported, and selectedFilesInFolder is cleared then
                    // refilled with those 4 so it holds no duplicates; the nested list is also
                    // opened.
                    videosFolders[position].childSelectionCount = videosFolders[position].filesInFolder.size
                    if (videosFolders[position].filesInFolder != null) {
                        for (k in videosFolders[position].filesInFolder!!) {
                            k.isSelected = true
                            videosFolderAdapterCallBacks.fileSelectionChanged(k)
                        }

                    }
                    videosFolders[position].selectedFilesInFolder.clear()
                    videosFolders[position].selectedFilesInFolder.addAll(videosFolders[position].filesInFolder)
                    videosFolders[position].childVisibility = View.VISIBLE

                }
                else{
                    // Unchecking clears every file's flag, reports each file, empties the selected
                    // list, resets the count to 0 and collapses the nested list.
                    if (videosFolders[position].filesInFolder != null) {
                        for (k in videosFolders[position].filesInFolder!!) {
                            k.isSelected = false
                            videosFolderAdapterCallBacks.fileSelectionChanged(k)
                        }
                    }
                    videosFolders[position].selectedFilesInFolder.clear()
                    videosFolders[position].childVisibility = View.GONE
                    videosFolders[position].childSelectionCount = 0
                }
                // A full refresh is used because both the folder row and its nested rows change.
                notifyDataSetChanged()
            }
        }

        val videosInsideAdapter = VideosInsideAdapter(
            context,
            videosFolders[position].filesInFolder,
            object : InnerFilesCallBack {
                // Called after the inner adapter has already flipped pic.isSelected, so the flag
                // tells whether the file was just selected or deselected.
                override fun videoSelectionChanged(pic: MediaModelClass) {
                    if (pic.isSelected) {
                        videosFolders[position].selectedFilesInFolder.add(pic)
                    } else {
                        // The flag is set back to true for the removal and restored to false
                        // afterwards, so remove runs while the file is in the same state as when
                        // it was added.
                        pic.isSelected = !pic.isSelected
                        videosFolders[position].selectedFilesInFolder.remove(pic)
                        pic.isSelected = !pic.isSelected
                    }

                    holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
                    // The folder checkbox is ticked only when every file is selected and the
                    // folder is not empty: 3 of 3 gives true, while 2 of 3 or 0 of 0 gives false.
                    videosFolders[position].childSelectionCount = videosFolders[position].selectedFilesInFolder.size
                    videosFolders[position].isSelected = videosFolders[position].childSelectionCount == videosFolders[position].filesInFolder.size
                            && videosFolders[position].filesInFolder.size!=0

                    notifyDataSetChanged()
                    videosFolderAdapterCallBacks.fileSelectionChanged(pic)

                }
            }
        )
        holder.binding.rvVideosInFolders.adapter = videosInsideAdapter
        // Visibility comes from the model, so an expanded or collapsed folder stays that way
        // through rebinding and recycling.
        holder.binding.rvVideosInFolders.visibility = videosFolders[position].childVisibility
        // Attached last so the isChecked assignment above does not trigger it.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(folderSelectionChanged)
    }

    override fun getItemCount(): Int = videosFolders.size

    override fun getFilter(): Filter {
        return videosFoldersFilter
    }

    fun reInit() {
        videosFolders.clear()
        videosFolders.addAll(filteringListFull)
        notifyDataSetChanged()
    }
    /**
     * Filter runs performFiltering off the main thread and publishResults on it, so the visible
     * list is only replaced on the main thread.
     */
    private val videosFoldersFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filteredList: ArrayList<MediaFolderModelClass> = ArrayList()
            if (charSequence.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                // Matching is a case-insensitive substring test on folder names. The query " Cam"
                // is lowercased and trimmed to "cam" and matches "Camera", while an empty query
                // keeps every folder.
                val filterPattern = charSequence.toString().lowercase(Locale.getDefault()).trim()
                for (folder in filteringListFull) {
                    if (folder.fileName.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(folder)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(charSequence: CharSequence, results: FilterResults) {
            videosFolders.clear()
            videosFolders.addAll(results.values as ArrayList<MediaFolderModelClass>)

            notifyDataSetChanged()
            // Reports how many folders are visible after each filter pass.
            videosFolderAdapterCallBacks.updateTotalSize(videosFolders.size)

        }
    }
    /**
     * Lets the nested file list report a toggled file back to the folder row that owns it.
     */
    interface InnerFilesCallBack {
        fun videoSelectionChanged(pic: MediaModelClass)
    }

}
