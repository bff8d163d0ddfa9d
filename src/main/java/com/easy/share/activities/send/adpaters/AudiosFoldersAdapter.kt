/*
 * Shows audio folders as rows, each with a folder checkbox and a nested file list driven by
 * AudiosInsideFoldersAdapter, and filters the folders by name. Selection state lives on the models
 * (isSelected, childSelectionCount, selectedFilesInFolder, childVisibility), and handlers change
 * the models and then request a rebind that redraws from them. Checking a folder selects or clears
 * all its files. A file toggle comes back through InnerFilesCallBack and recounts the folder, and
 * both paths report files to the fragment via fileSelectionChanged.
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
import com.easy.share.activities.send.fragments.AudiosFragment
import com.easy.share.databinding.RowAudiosFoldersBinding
import com.easy.share.models.FileModelClass
import com.easy.share.models.PicsFolderModelClass
import java.util.Locale

class AudiosFoldersAdapter(
    var context: Context,
    var audioFolders: ArrayList<PicsFolderModelClass>,
    var audiosFolderAdapterCallBack: AudiosFragment.AudiosFolderAdapterCallBack
) : RecyclerView.Adapter<AudiosFoldersAdapter.MyViewHolder>(), Filterable {

    /**
     * Unfiltered source for the filter and reInit; it must be a separate list from audioFolders,
     * since both clear audioFolders before copying from it.
     */
    var filteringListFull = ArrayList<PicsFolderModelClass>()

    inner class MyViewHolder(val binding: RowAudiosFoldersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clChildSelection.setOnClickListener {
                // Skips clicks while the row has no position, as indexing the list with
                // NO_POSITION would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The toggle follows what the nested list shows now; the model keeps the result so
                // the rebind from notifyItemChanged applies it.
                if (binding.rvAudiosInFolders.visibility == View.VISIBLE) {
                    audioFolders[adapterPosition].childVisibility = View.GONE
                } else {
                    audioFolders[adapterPosition].childVisibility = View.VISIBLE
                }
                notifyItemChanged(adapterPosition)
            }
        }

    }

    // Inflate the row layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RowAudiosFoldersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    // Populate the data into the template view using the data object
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.tvFolderTitle.text = audioFolders[position].fileName

        // Cleared before isChecked is set, because a recycled holder still carries the listener
        // bound for another position and would select or clear that folder's files.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
        holder.binding.cbFolderSelected.isChecked = audioFolders[position].isSelected

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.binding.rvAudiosInFolders.layoutManager = layoutManager

        val innerAdapterCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, b ->
            holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
            audioFolders[position].isSelected = b

            // Every file is reported, even ones already selected: a folder of 3 files with 1
            // chosen still gives 3 fileSelectionChanged calls.
            if (b) {
                audioFolders[position].childSelectionCount = audioFolders[position].filesInFolder.size
                audioFolders[position].filesInFolder?.forEach {
                    it.isSelected = true
                    audiosFolderAdapterCallBack.fileSelectionChanged(it)
                }
                audioFolders[position].selectedFilesInFolder.clear()
                audioFolders[position].selectedFilesInFolder.addAll(audioFolders[position].filesInFolder)
                audioFolders[position].childVisibility = View.VISIBLE
            } else {
                audioFolders[position].filesInFolder?.forEach {
                    it.isSelected = false
                    audiosFolderAdapterCallBack.fileSelectionChanged(it)
                }
                audioFolders[position].selectedFilesInFolder.clear()
                audioFolders[position].childVisibility = View.GONE
                audioFolders[position].childSelectionCount = 0
            }
            notifyDataSetChanged()
        }

        val audiosAdapter = AudiosInsideFoldersAdapter(
            context,
            audioFolders[position].filesInFolder,
            object : InnerFilesCallBack {
                // Runs after the inner adapter has flipped pic.isSelected, so the new state
                // decides whether the file is added or removed.
                override fun audioSelectionChanged(pic: FileModelClass) {
                    if (pic.isSelected) {
                        audioFolders[position].selectedFilesInFolder.add(pic)
                    } else {
                        // Restore the previous selection state while removing, then flip it back
                        pic.isSelected = !pic.isSelected
                        audioFolders[position].selectedFilesInFolder.remove(pic)
                        pic.isSelected = !pic.isSelected
                    }

                    holder.binding.cbFolderSelected.setOnCheckedChangeListener(null)
                    audioFolders[position].childSelectionCount = audioFolders[position].selectedFilesInFolder.size
                    // The folder is selected only when every file is: with 4 files, 3 chosen gives
                    // false and the fourth gives true, and the size check keeps an empty folder
                    // from counting 0 == 0 as selected.
                    audioFolders[position].isSelected =
                        audioFolders[position].childSelectionCount == audioFolders[position].filesInFolder.size && audioFolders[position].filesInFolder.size != 0
                    notifyDataSetChanged()
                    audiosFolderAdapterCallBack.fileSelectionChanged(pic)
                }
            }
        )
        // A new nested adapter and layout manager are built on every bind.
        holder.binding.rvAudiosInFolders.adapter = audiosAdapter
        holder.binding.rvAudiosInFolders.visibility = audioFolders[position].childVisibility
        // Attached last, so setting isChecked during binding does not run the select-all logic.
        holder.binding.cbFolderSelected.setOnCheckedChangeListener(innerAdapterCheckedChangeListener)

    }

    // Return the size of your dataset
    override fun getItemCount() = audioFolders.size

    /**
     * Restores the unfiltered folders; if filteringListFull was never filled, the list ends up
     * empty.
     */
    fun reInit() {
        audioFolders.clear()
        audioFolders.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return audioFoldersFilter
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, where the shown list is changed.
     */
    private val audioFoldersFilter = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<PicsFolderModelClass>()
            if (constraint.isEmpty()) {
                filteredList.addAll(filteringListFull)
            } else {
                // Case-insensitive substring match: "  Rock " becomes "rock" and keeps a folder
                // named "Classic Rock".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                filteringListFull.forEach {
                    if (it.fileName.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filteredList.add(it)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            audioFolders.apply {
                clear()
                // Replaces contents in place, so the caller's list passed to the constructor
                // changes too.
                addAll(results.values as ArrayList<PicsFolderModelClass>)
            }
            notifyDataSetChanged()
            audiosFolderAdapterCallBack.updateFilesSize(audioFolders.size)
        }
    }

    interface InnerFilesCallBack {
        fun audioSelectionChanged(pic: FileModelClass)
    }


}
