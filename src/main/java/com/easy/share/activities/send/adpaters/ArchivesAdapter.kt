/*
 * Shows archive files in a RecyclerView with name, size and a checkbox, and supports filtering by
 * name and tap-to-select. The archives list is what gets displayed, while the filter and reInit
 * copy from filteringListFull. filteringListFull starts empty and must be filled first, or the
 * displayed list is emptied. Selection changes go to archiveSelectedStateChanged, and each filter
 * pass reports the visible count through updateTotalSize.
 */
package com.easy.share.activities.send.adpaters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.databinding.RowArchivesBinding
import com.easy.share.models.FileModelClass
import java.util.Locale

class ArchivesAdapter(archives: ArrayList<FileModelClass>, var archiveCallBackL: FilesFragment.ArchivesCallBack) :
    RecyclerView.Adapter<ArchivesAdapter.MyViewHolder>(), Filterable {
    var filteringListFull: java.util.ArrayList<FileModelClass> = ArrayList()
    var archives: java.util.ArrayList<FileModelClass> = archives

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowArchivesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.ebookLabel.text = archives[position].fileName
        holder.binding.ebookSize.text = archives[position].size
        // The checkbox only mirrors isSelected and changes when the row is rebound after a click.
        holder.binding.ebookSelected.isChecked = archives[position].isSelected
    }

    override fun getItemCount(): Int {
        return archives.size
    }

    override fun getFilter(): Filter {
        return archivesFilter
    }

    // Results are written into the list that was passed to the constructor.
    private val archivesFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val list = ArrayList<FileModelClass>()
            // The empty test precedes trim, so an all-space constraint becomes "" after trimming,
            // which every name contains, keeping all files.
            if (constraint.isEmpty()) {
                list.addAll(filteringListFull)
            } else {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (fmc in filteringListFull) {
                    // This is a case-insensitive substring match on fileName in the default
                    // locale: pattern "zip" keeps "Backup.ZIP". A null fileName throws.
                    if (fmc.fileName!!.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        list.add(fmc)
                    }
                }
            }
            val results = FilterResults()
            results.values = list
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This runs on the main thread once performFiltering finishes, and the size passed to
            // the callback is the filtered count, not the full total.
            archives.clear()
            archives.addAll(results.values as ArrayList<FileModelClass>)
            notifyDataSetChanged()
            archiveCallBackL.updateTotalSize(archives.size)
        }
    }

    fun reInit() {
        // This resets the view to the full list without filtering and without calling
        // updateTotalSize.
        archives.clear()
        archives.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: RowArchivesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                if (adapterPosition == -1) {
                    return@setOnClickListener
                }
                // The flag is flipped on the model itself before the callback, so the receiver
                // sees the new state on the object it gets.
                archives[adapterPosition].isSelected = !archives[adapterPosition].isSelected
                archiveCallBackL.archiveSelectedStateChanged(archives[adapterPosition])
                // Rebinding just this row redraws its checkbox from the updated flag.
                notifyItemChanged(adapterPosition)
            }
        }
    }


}
