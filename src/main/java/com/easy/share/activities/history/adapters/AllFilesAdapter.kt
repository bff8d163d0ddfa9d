/*
 * Shows received-file history rows in a RecyclerView and routes taps on them to a viewer or
 * installer. Each row binds name, size, date and an icon loaded through Glide, either the item's
 * own icon or the file at filePath. Rows with fileType "app" show an install or open button; other
 * rows show a video marker for video items. Tapping an image or video row starts ShowImage or
 * PlayVideo with the file path as the "url" extra. Installing an APK hands a file URI to the
 * system installer and expects context to be an Activity.
 */
package com.easy.share.activities.history.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easy.share.activities.history.PlayVideo
import com.easy.share.activities.history.ShowImage
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.RowAllFilesHistoryBinding
import com.easy.share.models.HistoryFilesModelClass
import java.io.File

/**
 * context is used for navigation and installs, while each item's own context is used for Glide and
 * launching installed apps.
 */
class AllFilesAdapter(var context: Context?, var list: ArrayList<HistoryFilesModelClass>) :
    RecyclerView.Adapter<AllFilesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAllFilesHistoryBinding.inflate(LayoutInflater.from(parent.context!!),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hfmc = list[position]
        holder.binding.fileName.text = hfmc.fileName
        holder.binding.fileSize.text = hfmc.fileSizeInFormat
        // With no icon set, Glide loads the file at filePath itself as the thumbnail.
        if (hfmc.icon == null) {
            hfmc.context?.applicationContext?.let { Glide.with(it).load(hfmc.filePath).into(holder.binding.ivIcon) }
        } else {
            hfmc.context?.applicationContext?.let { Glide.with(it).load(hfmc.icon).into(holder.binding.ivIcon) }
        }
        // Both branches set the visibility of all four of tvDate, tvTempDate, btnInstall and
        // icVideo, so a recycled row never keeps visibility left over from a different item type.
        if (hfmc.fileType.equals("app")) {
            holder.binding.tvDate.visibility = View.GONE
            holder.binding.icVideo.visibility = View.GONE
            holder.binding.tvTempDate.visibility = View.VISIBLE
            holder.binding.tvTempDate.text = hfmc.date
            holder.binding.btnInstall.visibility = View.VISIBLE
            holder.binding.btnInstall.text = hfmc.apkBtnText
            holder.binding.btnInstall.setOnClickListener {
                // An installed app is opened through its launcher intent. If the package name is
                // null, there is no package manager, or the package has no launch intent, the tap
                // does nothing.
                if (hfmc.isinstalled) {
                    val packageName = hfmc.packageName
                    var intent: Intent? = null
                    if (packageName != null) {
                        val packageManager = hfmc.context?.packageManager
                        if (packageManager != null) {
                            intent = packageManager.getLaunchIntentForPackage(packageName)
                        }
                    }
                    if (hfmc.context != null && intent != null) {
                        val context = hfmc.context
                        context?.startActivity(intent)
                    }
                } else {
                    // A package that is not installed is treated as an APK at filePath and sent to
                    // the installer.
                    installThisApp(hfmc.filePath)
                }
            }
        } else {
            holder.binding.tvTempDate.visibility = View.GONE
            holder.binding.tvDate.visibility = View.VISIBLE
            holder.binding.tvDate.text = hfmc.date
            holder.binding.btnInstall.visibility = View.GONE
            if (hfmc.category == HistoryFilesModelClass.FILE_TYPE_VIDEO) {
                holder.binding.icVideo.visibility = View.VISIBLE
            } else holder.binding.icVideo.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding:RowAllFilesHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

         /**
          * The click listener is attached once per holder and reads the item at the holder's
          * current adapter position on each tap. Categories other than image and video do nothing.
          */
         init {
             binding.root.setOnClickListener {
                 if (list[adapterPosition].category == HistoryFilesModelClass.FILE_TYPE_IMAGE) {
                     val intent = Intent(context!!, ShowImage::class.java)
                     intent.putExtra(
                         "url",
                         list[adapterPosition].filePath
                     )
                     context?.startActivity(intent)
                 } else if (list[adapterPosition].category == HistoryFilesModelClass.FILE_TYPE_VIDEO) {
                     val intent = Intent(context!!, PlayVideo::class.java)
                     intent.putExtra(
                         "url",
                         list[adapterPosition].filePath
                     )
                     context?.startActivity(intent)
                 }
             }
        }
    }

    /**
     * Starts the package installer for the APK at path, with the request code
     * MyConstants.INSTALL_APPS. Any exception from the Activity cast or the launch is caught and
     * ignored.
     */
    fun installThisApp(path: String) {
        val file = File(path)
        // From API 24, file URIs passed to other apps are rejected, so a FileProvider content URI
        // with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= 24) {
            var apkUri: Uri? = null
            try {
                // The authority must match a provider declared for this app. A file outside its
                // configured paths throws IllegalArgumentException, which shows a toast and
                // aborts.
                apkUri = FileProvider.getUriForFile(
                    context!!,
                    "com.easy.share." + "fileProvider", file
                )
            } catch (ex: IllegalArgumentException) {
                Toast.makeText(context, "Installation Failed", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Marks the request as not coming from an unknown source. Only the data URI is set
            // here, not the APK MIME type.
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.data = apkUri
            try {
                (context as Activity).startActivityForResult(intent, MyConstants.INSTALL_APPS)
            } catch (e: Exception) {
            }
        } else {
            // Before API 24, a plain file URI with the APK MIME type is enough for the installer.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val mData = Uri.fromFile(file)
            intent.setDataAndType(mData, "application/vnd.android.package-archive")
            try {
                (context as Activity).startActivityForResult(intent, MyConstants.INSTALL_APPS)
            } catch (e: Exception) {
            }
        }
    }

}
