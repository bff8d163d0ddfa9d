/*
 * Supplies the five pages of the send pager, creating a new fragment for each position: apps,
 * files, photos, videos and audios. Any position outside 0 to 4 falls back to the apps page.
 */
package com.easy.share.activities.send.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentsAdapter_Sending(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AppsFragment()
            1 -> FilesFragment()
            2 -> PhotosFragment()
            3 -> VideosFragment()
            4 -> AudiosFragment()
            else -> AppsFragment()
        }
    }

}
