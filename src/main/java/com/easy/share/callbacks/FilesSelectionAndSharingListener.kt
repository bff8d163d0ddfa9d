/*
 * Reports each category's new selection count: apps, files, photos, videos, audios, archives,
 * e-books and large files.
 */
package com.easy.share.callbacks

interface FilesSelectionAndSharingListener {
    fun appSelectionChanged(size : Int)
    fun fileSelectionChanged(size : Int)
    fun photosSelectionChanged(size : Int)
    fun videoSelectionChanged(size : Int)
    fun audiosSelectionChanged(size : Int)
    fun archivesSelectionChanged(size : Int)
    fun eBooksSelectionChanged(size : Int)
    fun largeFilesSelectionChanged(size : Int)
}
