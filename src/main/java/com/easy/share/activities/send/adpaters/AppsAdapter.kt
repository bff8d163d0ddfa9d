/*
 * Shows installed-app entries in a RecyclerView, each row with name, icon, size and a checkbox,
 * and lets the user narrow the list by name or toggle rows. Rows are drawn from appsList, while
 * filtering and reInit rebuild appsList only from filteringListFull. filteringListFull starts
 * empty, so it must be filled before either is used, or the visible list ends up empty. Row clicks
 * flip isSelected on the model and report it through the callbacks, and each published filter
 * result reports the new visible count.
 */
package com.easy.share.activities.send.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.activities.send.fragments.AppsFragment
import com.easy.share.databinding.RowAppsBinding
import com.easy.share.models.AppsModelClass
import java.util.Locale

class AppsAdapter(
    var context: Context, appsList: ArrayList<AppsModelClass>, var appsAdapterCallbacks: AppsFragment.AppsAdapterCallbacks
) : RecyclerView.Adapter<AppsAdapter.AppsViewHolder>(), Filterable {
    var filteringListFull: ArrayList<AppsModelClass> = ArrayList()
    var appsList: ArrayList<AppsModelClass> = appsList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsViewHolder {
        return AppsViewHolder(
            RowAppsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AppsViewHolder, position: Int) {
        val amc = appsList[position]
        holder.binding.appLabel.text = amc.apkName
        // Glide loads the icon asynchronously into the reused ImageView, replacing any request
        // still attached to it from an earlier binding.
        Glide.with(context).load(amc.icon).into(holder.binding.appIcon)
        holder.binding.appSize.text = amc.size.toString()
        holder.binding.appSelected.isChecked = amc.isSelected
    }

    override fun getItemCount(): Int {
        return appsList.size
    }

    override fun getFilter(): Filter {
        return appsFilter
    }

    // Results are written into the list that was passed to the constructor.
    private val appsFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val list = ArrayList<AppsModelClass>()
            // The empty check runs before trimming, so a constraint of only spaces becomes an
            // empty pattern that every name contains, and all items pass.
            if (constraint.isEmpty()) {
                list.addAll(filteringListFull)
            } else {
                // The match is a case-insensitive substring test in the default locale: " Cam "
                // becomes "cam" and keeps an app named "Camera". A null apkName throws here.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                for (amc in filteringListFull) {
                    if (amc.apkName!!.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        list.add(amc)
                    }
                }
            }
            val results = FilterResults()
            results.values = list
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This runs on the main thread after performFiltering. The count passed to
            // updateTotalSize is the number of rows now shown, not the size of the full list.
            appsList.clear()
            appsList.addAll(results.values as ArrayList<AppsModelClass>)
            notifyDataSetChanged()
            appsAdapterCallbacks.updateTotalSize(appsList.size)
        }
    }

    fun reInit() {
        // This restores every item from filteringListFull without a pattern and, unlike
        // publishResults, does not call updateTotalSize.
        appsList.clear()
        appsList.addAll(filteringListFull)
        notifyDataSetChanged()
    }

    inner class AppsViewHolder(val binding: RowAppsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v ->
                if (adapterPosition == -1) {
                    return@setOnClickListener
                }
                // Positions past the end of appsList, for example just after a filter shortened
                // it, are ignored instead of indexing out of range.
                if (adapterPosition < appsList.size) {
                    val amc = appsList[adapterPosition]
                    amc.isSelected = !amc.isSelected
                    appsAdapterCallbacks!!.fileSelectionChanged(amc)
                    // Rebinding only this row refreshes its checkbox from the toggled isSelected.
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }


}
