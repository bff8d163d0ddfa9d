package com.easy.share.activities.send.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same space, in pixels, on every side of each item of the apps grid.
 */
class AppsSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}

/** The APK files' grid is spaced as the installed apps' one. */
typealias ApksSpacingDecoration = AppsSpacingDecoration
