/*
 * Shows the pictures of one folder as cells, each loaded by Glide from its file path, with a
 * checkbox mirroring the model's isSelected. A tap flips that flag and reports the file through
 * InnerFilesCallBack so the folder row can recount, then rebinds only that cell.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.databinding.RowPicsBinding
import com.easy.share.models.FileModelClass
import java.io.File

class PicsInsideFolderAdapter(
    var context: Context,
    var pics: ArrayList<FileModelClass>,
    var innerFilesCallBack: PicsFoldersAdapter.InnerFilesCallBack
) : RecyclerView.Adapter<PicsInsideFolderAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RowPicsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flag is flipped before the callback because the receiver branches on the new
                // isSelected value.
                pics[adapterPosition].isSelected = !pics[adapterPosition].isSelected
                innerFilesCallBack.picSelectionChanged(pics[adapterPosition])
                notifyItemChanged(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates from the constructor context rather than the parent's.
        return MyViewHolder(RowPicsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val picDrawable = File(pics[position].path)
        Glide.with(context).load(picDrawable).into(holder.binding.ivPic)
        // The checkbox is set from the flag on each bind so recycled cells do not keep another
        // picture's check state.
        holder.binding.cbSelectPic.isChecked = pics[position].isSelected
    }

    override fun getItemCount(): Int {
        return pics.size
    }


}
