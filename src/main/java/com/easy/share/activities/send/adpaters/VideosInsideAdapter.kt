/*
 * Shows one folder's videos as rows with a name, a thumbnail, a duration, a size and a checkbox
 * that mirrors each item's selected flag. Tapping a row flips that flag on the item, which the
 * folder adapter also holds, then reports the item through InnerFilesCallBack and redraws the row.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.easy.share.databinding.RowVideosBinding
import com.easy.share.models.MediaModelClass
import androidx.recyclerview.widget.RecyclerView

class VideosInsideAdapter(
    var context: Context,
    var videos: ArrayList<MediaModelClass>,
    var innerFilesCallBack: VideosFolderAdapter.InnerFilesCallBack
) : RecyclerView.Adapter<VideosInsideAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RowVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The flag is flipped before the callback, so the receiver reads the new state to
                // decide whether to add or remove the item.
                videos[adapterPosition].isSelected = !videos[adapterPosition].isSelected
                innerFilesCallBack.videoSelectionChanged(videos[adapterPosition])
                notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvVideoTitle.text = videos[position].fileName

        // Glide loads the thumbnail from the file's path into the row's image view.
        Glide.with(context)
            .load(videos[position].path)
            .into(holder.binding.ivVideo)


        // The checkbox is set from the flag on every bind, so recycled rows show the current
        // item's state.
        holder.binding.cbVideoSelected.isChecked = videos[position].isSelected
        holder.binding.tvVideoDuration.text = videos[position].duration
        holder.binding.tvVideoSize.text = videos[position].size

    }

    override fun getItemCount(): Int {
        return videos.size
    }
}
