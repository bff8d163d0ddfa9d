/*
 * Orders File objects by last-modified time, oldest first. A non-File argument makes the cast
 * throw.
 */
package com.easy.share.utils

import java.io.File

class MyFilesComparator : Comparator<Any> {
    override fun compare(file0: Any, file1: Any): Int {
        return if ((file0 as File).lastModified() > (file1 as File).lastModified()) {
            1
        } else if (file0.lastModified() == file1.lastModified()) {
            0
        } else {
            -1
        }
    }
}
