/*
 * Shows large files as selectable rows in a RecyclerView, filtered by file name. Rows are read
 * from largeFiles, while filteringListFull holds the unfiltered set. Both the filter and reInit
 * copy from filteringListFull back into the shown list, so the caller must fill it first. Taps
 * flip the model's isSelected flag and report that model to largeFileSelectedStateChanged.
 */
package com.easy.share.activities.send.adpaters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.databinding.RowLargefilesBinding
import com.easy.share.models.FileModelClass

import java.util.Locale

class LargeFilesAdapter(
    largeFiles: java.util.ArrayList<FileModelClass>,
    var largeFilesCallBack: FilesFragment.LargeFilesCallBack
) : RecyclerView.Adapter<LargeFilesAdapter.MyViewHolder>(), Filterable {
    /**
     * Starts empty, and while it stays empty every filter result and reInit leave no rows.
     */
    var filteringListFull = java.util.ArrayList<FileModelClass>()
    var largeFiles: java.util.ArrayList<FileModelClass> = largeFiles
    private val largeFilesFilter: Filter

    init {

        largeFilesFilter = object : Filter() {
            // Android's Filter runs this off the main thread, and it only builds a new list, so
            // the shown rows change only in publishResults.
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList = java.util.ArrayList<FileModelClass>()
                // The emptiness check comes before trimming, so a query of only spaces trims to an
                // empty pattern, which every name contains.
                if (constraint.isEmpty()) {
                    filteredList.addAll(filteringListFull)
                } else {
                    // Both sides are lowercased: "Rep" becomes "rep" and keeps
                    // "Annual_Report.pdf".
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                    val iterator =
                        filteringListFull.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val lowerCase = next.fileName.lowercase(Locale.getDefault())
                        if (lowerCase.contains(filterPattern)) {
                            filteredList.add(next)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            // Writes into the list passed to the constructor
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The same model objects from filteringListFull are copied in, so a selection made
                // on a filtered row stays set in the full list.
                largeFiles.clear()
                largeFiles.addAll(results.values as java.util.ArrayList<FileModelClass>)
                this@LargeFilesAdapter.notifyDataSetChanged()
                largeFilesCallBack.updateTotalSize(largeFiles.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowLargefilesBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder?.binding?.ebookLabel?.text = largeFiles[position].fileName
        holder?.binding?.ebookSize?.text = largeFiles[position].size
        holder?.binding?.ebookSelected?.isChecked = largeFiles[position].isSelected
    }

    override fun getItemCount(): Int {
        return largeFiles.size
    }

    override fun getFilter(): Filter {
        return largeFilesFilter
    }

    /**
     * Drops any filter by refilling the rows from filteringListFull and redrawing everything, but
     * unlike publishResults it does not call updateTotalSize.
     */
    fun reInit() {
        largeFiles.clear()
        largeFiles.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: RowLargefilesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Minus one means the holder has no adapter position, and indexing the list
                    // with it would throw.
                    if (adapterPosition != -1) {
                        largeFiles[adapterPosition].isSelected = !largeFiles[adapterPosition].isSelected
                        largeFilesCallBack.largeFileSelectedStateChanged(largeFiles[adapterPosition])
                        notifyItemChanged(adapterPosition)
                    }
                }
            })
        }
    }
}
