/*
 * Lists the files of one folder; tapping a row flips that file's isSelected, passes the file to
 * the folder adapter through InnerFilesCallBack, and redraws the row, whose checkbox only mirrors
 * the model.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.share.databinding.RowAudiosBinding
import com.easy.share.models.FileModelClass

class AudiosInsideFoldersAdapter(
    var context: Context,
    var audios: ArrayList<FileModelClass>,
    var audioInnerFilesCallBack: AudiosFoldersAdapter.InnerFilesCallBack
) : RecyclerView.Adapter<AudiosInsideFoldersAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RowAudiosBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                audios[adapterPosition].isSelected = !audios[adapterPosition].isSelected
                // The callback receives the already-flipped file, so the folder adapter reads its
                // new state.
                audioInnerFilesCallBack.audioSelectionChanged(audios[adapterPosition])
                notifyItemChanged(adapterPosition)
            }
        }


    }

    // Inflate the row layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowAudiosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    // Populate the data into the template view using the data object
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

            holder.binding.tvAudioTitle.text = audios[position].fileName
            holder.binding.tvAudioSize.text = audios[position].size
            // Set from the model on every bind, so a recycled row shows this file's state rather
            // than the previous file's.
            holder.binding.cbAudioSelect.isChecked = audios[position].isSelected

    }

    // Return the size of your dataset
    override fun getItemCount() = audios.size

}
