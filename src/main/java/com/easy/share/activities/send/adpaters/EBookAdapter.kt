/*
 * Shows e-book files in a RecyclerView, lets each row be toggled as selected, and narrows the rows
 * by a case-insensitive name search. filteringListFull is the master copy; the filter and reInit
 * both copy from it into eBooks, which is what the adapter draws, so the master copy must be
 * filled first. Row taps flip the model's selection flag and report the item through
 * eBookCallBack, and each filter pass also reports the new row count.
 */
package com.easy.share.activities.send.adpaters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.databinding.RowEbookBinding
import com.easy.share.models.FileModelClass

import java.util.Locale

class EBookAdapter(
    eBooks: ArrayList<FileModelClass>,
    var eBookCallBack: FilesFragment.EBookCallBack
) :
    RecyclerView.Adapter<EBookAdapter.MyViewHolder>(), Filterable {

    /**
     * Starts empty, so until it is assigned or filled, any filter pass or reInit leaves no rows at
     * all.
     */
    var filteringListFull: ArrayList<FileModelClass> = ArrayList()

    var eBooks: ArrayList<FileModelClass> = ArrayList()

    init {
        this.eBooks = eBooks
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reInit() {
        // Restores every row from the master copy, dropping any active search, then redraws the
        // whole list.
        eBooks.clear()
        eBooks.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    // The filter refills the list that was passed to the constructor.
    private val eBooksFilter = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: MutableList<FileModelClass> = ArrayList()
            if (constraint.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                // Example: " Dune " becomes "dune" and matches "Dune Messiah.epub"; since trimming
                // runs after the empty check, a query of only spaces becomes "", which every name
                // contains, so all rows stay.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (fmc in filteringListFull) {
                    if (fmc.fileName.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(fmc)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            eBooks.clear()
            // The cast holds because performFiltering stores an ArrayList in values.
            eBooks.addAll(results.values as ArrayList<FileModelClass>)
            notifyDataSetChanged()
            // Reports the count of matching rows, not the size of the full list.
            eBookCallBack.updateTotalSize(eBooks.size)
        }
    }

    inner class MyViewHolder(val binding: RowEbookBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Selection lives on the model object, which is shared with filteringListFull, so
                // it survives filtering and reInit.
                eBooks[adapterPosition].isSelected = !(eBooks[adapterPosition].isSelected)
                eBookCallBack.eBookSelectedStateChanged(eBooks[adapterPosition])
                // Redraws only this row so its checkbox shows the flipped flag.
                notifyItemChanged(adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowEbookBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.ebookLabel.text = eBooks[position].fileName
        holder.binding.ebookSize.text = eBooks[position].size
        holder.binding.ebookSelected.isChecked = eBooks[position].isSelected
    }

    override fun getItemCount(): Int {
        return eBooks.size
    }

    override fun getFilter(): Filter {
        return eBooksFilter
    }
}
