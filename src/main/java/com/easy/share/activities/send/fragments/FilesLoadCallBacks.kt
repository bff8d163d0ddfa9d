/*
 * Takes the results of a file scan and builds the category summary from them. The shared
 * MyConstants fields are overwritten, their contents are appended to the fragment's lists, counts
 * go into the labels, and click handlers are attached. The progress bar gives way to the summary
 * only at the end, after everything is filled in.
 */
package com.easy.share.activities.send.fragments

import android.view.View

import com.easy.share.constants.MyConstants
import com.easy.share.models.FileModelClass

/**
 * Keeps the scan results as the shared lists (a later scan hands them back) and copies them into
 * the fragment, then shows counts and enables category taps.
 */
class FilesLoadCallBacks(private val filesFragment: FilesFragment) :
    FilesFragment.FilesCallBacks {
    override fun filesLoadingIsDone(
        filesCount: Int,
        archives: ArrayList<FileModelClass>,
        largeFiles: ArrayList<FileModelClass>,
        ebook: ArrayList<FileModelClass>,
    ) {

        // If the view is already gone, the results are dropped, shared copies included.
        if (filesFragment._binding == null) {
            return
        }

        MyConstants.ARCHIVES_FILES = archives
        MyConstants.EBOOK_FILES = ebook
        MyConstants.LARGE_FILES = largeFiles
        MyConstants.FILES_COUNT = filesCount

        filesFragment.archives.addAll(MyConstants.ARCHIVES_FILES)
        filesFragment.ebooks.addAll(MyConstants.EBOOK_FILES)
        filesFragment.largeFiles.addAll(MyConstants.LARGE_FILES)

        // Labels show the counts as passed; for example, 3 archives gives "(3)".
        filesFragment.binding?.tvFileSize?.text = "($filesCount)"
        filesFragment.binding?.tvLargfilesSize?.text = "(${largeFiles.size})"
        filesFragment.binding?.tvArchivesSize?.text = "(${archives.size})"
        filesFragment.binding?.tvEbookSize?.text = "(${ebook.size})"

        filesFragment.binding?.clFiles?.setOnClickListener {
            filesFragment.handleFilesClick()
        }

        // An empty category gets no listener, so tapping it does nothing; the all-files card is
        // always made clickable.
        if (filesFragment.largeFiles.isNotEmpty()) {
            filesFragment.binding?.clLargeFiles?.setOnClickListener {
                filesFragment.handleLargeFilesClick()
            }
        }

        if (filesFragment.archives.isNotEmpty()) {
            filesFragment.binding?.clArchive?.setOnClickListener {
                filesFragment.handleArchivesClick()
            }
        }

        if (filesFragment.ebooks.isNotEmpty()) {
            filesFragment.binding?.clEbook?.setOnClickListener {
                filesFragment.handleEBooksClick()
            }
        }

        filesFragment.binding?.pbarFiles?.visibility = View.GONE
        filesFragment.binding?.svItemsInfo?.visibility = View.VISIBLE
    }
}
