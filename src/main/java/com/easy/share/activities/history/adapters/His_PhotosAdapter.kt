/*
 * Shows history images in a single-type RecyclerView, loading each thumbnail with Glide from the
 * entry's file path; tapping one opens ShowImage with that path under "url".
 */
package com.easy.share.activities.history.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.activities.history.ShowImage
import com.easy.share.databinding.RowPicsBinding
import com.easy.share.models.HistoryFilesModelClass
import java.util.ArrayList

public class His_PhotosAdapter(var context: Context, var list: ArrayList<HistoryFilesModelClass>):
    RecyclerView.Adapter<His_PhotosAdapter.ViewHolder>() {
    /**
     * adapterPosition is read when tapped, so the click follows whichever entry is bound to this
     * holder at that moment.
     */
    inner class ViewHolder(val binding: RowPicsBinding):RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val intent = Intent(context, ShowImage::class.java)
                intent.putExtra("url", list[adapterPosition].filePath)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowPicsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(list[position].filePath).into(holder.binding.ivPic)
        // GONE removes the selection checkbox and its space, as history thumbnails are not
        // selectable.
        holder.binding.cbSelectPic.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
