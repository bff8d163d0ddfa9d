/*
 * Shows picture folders as expandable rows, each with a title, a select-all checkbox and a nested
 * four-column grid of its pictures, and lets the list be narrowed by folder name. Selection state
 * lives on the shared model objects. The folder checkbox marks every file and fills
 * selectedFilesInFolder, while taps in the nested PicsInsideFolderAdapter come back through
 * InnerFilesCallBack to recount the folder and recompute its checkbox. Each change to a file is
 * also reported to the fragment callback, and most changes end in notifyDataSetChanged so every
 * row is rebound from the models. Filtering reads from filteringListFull and rewrites picsFolders
 * in place.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.activities.send.fragments.PhotosFragment
import com.easy.share.databinding.RowPicsFoldersBinding
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import java.util.Locale

class PicsFoldersAdapter(
    var context: Context,
    var picsFolders: ArrayList<PicsFolderModelClass>,
    var picsFolderAdapterCallBack: PhotosFragment.PicsFolderAdapterCallBack
) : RecyclerView.Adapter<PicsFoldersAdapter.MyViewHolder>(), Filterable {

    /**
     * Unfiltered source list read by the filter and by reInit; while it is empty, any filtering or
     * reInit leaves the shown list empty.
     */
    var filteringListFull: ArrayList<PicsFolderModelClass> = ArrayList()

    inner class MyViewHolder(val binding: RowPicsFoldersBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clChildSelection.setOnClickListener {
                // Taps that land while the row is being removed or rebuilt have no position and
                // are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only the stored visibility is toggled here; the grid is actually shown or hidden
                // when the row is rebound and that value is applied.
                if (picsFolders[adapterPosition].childVisibility == View.VISIBLE) {
                    picsFolders[adapterPosition].childVisibility = View.GONE
                } else {
                    picsFolders[adapterPosition].childVisibility = View.VISIBLE
                }
                notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowPicsFoldersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvFolderTitle.text = picsFolders[position].fileName
        // The previous listener is detached first so that setting isChecked on a recycled holder
        // does not fire the old row's handler and change another folder.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
        holder.binding.cbFolderSelected.isChecked = picsFolders[position].isSelected

        // A new four-column layout manager is attached on every bind.
        val gridLayoutManager = GridLayoutManager(context, 4)
        holder.binding.rvPicsInFolders.layoutManager = gridLayoutManager


        val checkedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->

                holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
                picsFolders[position].isSelected = isChecked

                // Checking the folder selects every file and expands the grid: for example, a
                // folder of 5 pictures gets childSelectionCount 5 and five callback calls.
                // Unchecking deselects all files, resets the count to 0 and collapses the grid.
                if (isChecked) {
                    picsFolders[position].childSelectionCount = picsFolders[position].filesInFolder.size
                    picsFolders[position].filesInFolder?.forEach {
                        it.isSelected = true
                        picsFolderAdapterCallBack.fileSelectionChanged(it)
                    }
                    picsFolders[position].selectedFilesInFolder.clear()
                    picsFolders[position].selectedFilesInFolder.addAll(picsFolders[position].filesInFolder)

                    picsFolders[position].childVisibility = View.VISIBLE

                } else {
                    picsFolders[position].filesInFolder?.forEach {
                        it.isSelected = false
                        picsFolderAdapterCallBack.fileSelectionChanged(it)
                    }
                    picsFolders[position].selectedFilesInFolder.clear()
                    picsFolders[position].childVisibility = View.GONE
                    picsFolders[position].childSelectionCount = 0
                }
                notifyDataSetChanged()
            }

        // The inner adapter works on the same FileModelClass objects as this folder, so its flag
        // changes are seen here without copying.
        val picsInsideFolderAdapter =
            PicsInsideFolderAdapter(context, picsFolders[position].filesInFolder,
                object : InnerFilesCallBack {
                    override fun picSelectionChanged(pic: FileModelClass) {
                                if (pic.isSelected) {
                                    picsFolders[position].selectedFilesInFolder.add(pic)
                                } else {
                                    pic.isSelected=!pic.isSelected
                                    picsFolders[position].selectedFilesInFolder.remove(pic)
                                    pic.isSelected=!pic.isSelected
                                }

                                holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
                                picsFolders[position].childSelectionCount =
                                    picsFolders[position].selectedFilesInFolder.size
                                // The folder box is checked only when every file is selected: with
                                // 4 files, 4 selected gives true and 3 gives false, and an empty
                                // folder is never checked.
                                picsFolders[position].isSelected =
                                    picsFolders[position].childSelectionCount == picsFolders[position].filesInFolder.size && picsFolders[position].filesInFolder.size != 0

                                // Rebinding all rows reapplies the folder checkbox from
                                // isSelected, with the listener detached while it is set.
                                notifyDataSetChanged()
                                picsFolderAdapterCallBack.fileSelectionChanged(pic)
                    }
                })
        holder.binding.rvPicsInFolders.adapter = picsInsideFolderAdapter

        holder.binding.rvPicsInFolders.visibility = picsFolders[position].childVisibility

        // The listener is attached last so that the programmatic isChecked above does not trigger
        // it.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(checkedChangeListener)
    }


    override fun getItemCount() = picsFolders.size

    override fun getFilter(): Filter {
        return picsFoldersFilter
    }

    private val picsFoldersFilter: Filter = object : Filter() {

        // Runs off the main thread under the Filter contract. Matching is a case-insensitive
        // substring test on fileName: for example, " cam" becomes "cam" and matches "Camera". An
        // empty constraint returns all of filteringListFull.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: MutableList<PicsFolderModelClass> = java.util.ArrayList()
            if (constraint.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                val filterPattern =constraint.toString().lowercase(Locale.getDefault()).trim()
                for (item in filteringListFull) {
                    val name = item.fileName.lowercase(Locale.getDefault())
                    if (name.contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            picsFolders.clear()
            // The cast holds because performFiltering always stores a java.util.ArrayList.
            picsFolders.addAll((results.values as ArrayList<PicsFolderModelClass>))
            notifyDataSetChanged()
            // Reports the number of folders now shown.
            picsFolderAdapterCallBack.updateTotalSize(picsFolders.size)
        }
    }

    /**
     * Restores the unfiltered folder list without going through the filter, so updateTotalSize is
     * not called.
     */
    fun reInit() {
        picsFolders.clear()
        picsFolders.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    /**
     * Implemented inline for each row in onBindViewHolder; PicsInsideFolderAdapter calls it after
     * flipping a file's flag.
     */
    interface InnerFilesCallBack {
        fun picSelectionChanged(pic: FileModelClass)
    }

}
