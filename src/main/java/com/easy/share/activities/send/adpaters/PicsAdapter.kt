/*
 * Shows image thumbnails in a RecyclerView that can be filtered by file name and tapped to select.
 * Rows come from pics, and filteringListFull keeps the unfiltered set that filtering and reInit
 * copy back. filteringListFull starts empty, so the caller must fill it before either is used.
 * Toggles go to fileSelectionChanged, and filter results report the new row count to
 * updateTotalSize.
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
import com.easy.share.activities.send.fragments.PhotosFragment
import com.easy.share.databinding.RowPicsBinding
import com.easy.share.models.FileModelClass

import java.io.File
import java.util.Locale

class PicsAdapter(
    var context: Context,
    var pics: java.util.ArrayList<FileModelClass>,
    var picsAdapterCallBacks: PhotosFragment.PicsAdapterCallBacks
) : RecyclerView.Adapter<PicsAdapter.MyViewHolder>(), Filterable {
    private val picsFilter: Filter
    var filteringListFull = java.util.ArrayList<FileModelClass>()

    init {
        picsFilter = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList = java.util.ArrayList<FileModelClass>()
                if (constraint.isEmpty()) {
                    filteredList.addAll(filteringListFull)
                } else {
                    // Trimming happens after the emptiness check, so a query of only spaces keeps
                    // every file. Otherwise "IMG" keeps "img_001.jpg" because both sides are
                    // lowercased.
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                    for (next in filteringListFull) {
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

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // pics is the list the caller passed in, so this clears and refills the caller's
                // own list with the filtered models.
                pics.clear()
                pics.addAll(results.values as java.util.ArrayList<FileModelClass>)
                notifyDataSetChanged()
                picsAdapterCallBacks.updateTotalSize(pics.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowPicsBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val file = File(pics[position].path)
        // Glide loads the file at the model's path into the recycled ivPic, replacing any earlier
        // request made for that view.
        Glide.with(context).load(file).into(holder?.binding?.ivPic!!)
        holder?.binding?.cbSelectPic?.isChecked = pics[position].isSelected
    }

    override fun getItemCount(): Int {
        return pics.size
    }

    override fun getFilter(): Filter {
        return picsFilter
    }

    inner class MyViewHolder(val binding: RowPicsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Skips taps while the holder has no adapter position (minus one), because
                    // pics[-1] would throw.
                    if (adapterPosition != -1) {
                        pics[adapterPosition].isSelected = !pics[adapterPosition].isSelected
                        picsAdapterCallBacks.fileSelectionChanged(pics[adapterPosition])

                        notifyItemChanged(adapterPosition)
                    }
                }
            })
        }
    }

    /**
     * Clears any filter by refilling pics from filteringListFull, but unlike publishResults it
     * does not call updateTotalSize.
     */
    fun reInit() {
        pics.clear()
        pics.addAll(filteringListFull)
        notifyDataSetChanged()
    }
}
