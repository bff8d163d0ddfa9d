/*
 * Lists files and folders in a RecyclerView with a checkbox per row and a case-insensitive name
 * search. Rows come from files, the list passed in; filteringListFull is the master copy that the
 * filter and reInit copy back into files, so it must be filled before either is used. Checkbox
 * taps flip the model's flag and report it through fileAdapterCallBack. Tapping the body of an
 * unselected folder asks the callback to open its path, tapping a selected folder only deselects
 * it, and tapping a plain file does nothing.
 */
package com.easy.share.activities.send.adpaters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.RowFileBinding
import com.easy.share.models.MixModelClass

import java.util.Locale

class FilesAdapter(
    var files: ArrayList<MixModelClass>,
    var fileAdapterCallBack: FilesFragment.FileAdapterCallBack
) :
    RecyclerView.Adapter<FilesAdapter.MyViewHolder>(), Filterable {

    /**
     * Empty until filled from outside; without it, filtering and reInit leave no rows.
     */
    var filteringListFull: ArrayList<MixModelClass> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun reInit() {
        files.clear()
        files.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    private val filesFilter = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: MutableList<MixModelClass> = ArrayList()
            if (constraint.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                // Example: "Img" becomes "img" and matches "IMG_01.jpg"; trimming runs after the
                // empty check, so a query of only spaces becomes "" and keeps every row.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (mmc in filteringListFull) {
                    if (mmc.fileName.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(mmc)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Refills the constructor's list in place, so anyone holding that list sees the
            // filtered rows; no count is reported here.
            this@FilesAdapter.files.clear()
            this@FilesAdapter.files.addAll(results.values as ArrayList<MixModelClass>)
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(val binding: RowFileBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each bind sets fresh listeners for this position, replacing those left from the holder's
        // previous row.
        holder.binding.fileSelected.isChecked = files[position].isSelected
        holder.binding.tvFileName.text = files[position].fileName
        holder.binding.fileSelected.setOnClickListener {
            files[position].isSelected = !(files[position].isSelected)
            fileAdapterCallBack.fileSelectedStateChanged(files[position])
            notifyItemChanged(position)
        }
        holder.binding.clOpenfile.setOnClickListener {
            if (files[position].isDirectory) {
                // In this branch isSelected is false, so openFile always receives false.
                if (!files[position].isSelected) {
                    fileAdapterCallBack.openFile(files[position].path, files[position].isSelected)
                } else {
                    // A selected folder is deselected rather than opened, and the change is
                    // reported the same way as a checkbox tap.
                    files[position].isSelected = false
                    fileAdapterCallBack.fileSelectedStateChanged(files[position])
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Logs on each call, and RecyclerView calls this often.
        Log.d(MyConstants.TESTING_TAG, "getItemCount: ${files.size}")
        return files.size
    }

    override fun getFilter(): Filter {
        return filesFilter
    }
}
