/*
 * Shows path segments as tappable breadcrumbs and reports the tapped index through
 * filePathsCallBacks, leaving the navigation itself to the callback.
 */
package com.easy.share.activities.send.adpaters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.easy.share.activities.send.fragments.FilesFragment
import com.easy.share.databinding.RowFilesPathBinding

class FilesPathAdapter(var paths: ArrayList<String>, var filePathsCallBacks: FilesFragment.FilePathCallBack) :
    RecyclerView.Adapter<FilesPathAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RowFilesPathBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowFilesPathBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Pads each segment with a space on both sides, so "Download" shows as " Download ".
        holder.binding.textView4.text = " " + paths[position] + " "
        holder.binding.root.setOnClickListener {
            // Passes the segment's index in paths as it stood at bind time, not the segment text.
            filePathsCallBacks.pathClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return paths.size
    }
}
