/*
 * Supplies six history pages to a ViewPager2: positions 1 to 5 give the apps, files, photos,
 * videos and audios fragments, and position 0 or any other value gives AllFilesFragment.
 */
package com.easy.share.activities.history.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter_History(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 6
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> AppsFragment_his()
            2 -> FilesFragment_his()
            3 -> PhotosFragment_his()
            4 -> VideosFragment_his()
            5 -> AudiosFragment_his()
            else -> AllFilesFragment()
        }
    }
}
