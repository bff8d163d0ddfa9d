/*
 * Hosts the history tabs: a ViewPager2 fed by FragmentAdapter_History and linked to a TabLayout
 * through TabLayoutMediator, so each tab gets a custom view titled from tabsTitle.
 */
package com.easy.share.activities.history.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.easy.share.constants.MyConstants
import com.easy.share.databinding.MainFragmentBinding
import com.easy.share.databinding.MyTabBinding
import com.google.android.material.tabs.TabLayoutMediator

class MainFragment_History : Fragment() {
    /**
     * Indexed by page position, so order and size must match FragmentAdapter_History: index 2
     * "Files" labels FilesFragment_his, and six titles cover its item count of six.
     */
    private val tabsTitle =
        arrayOf("All Files", "Apps", "Files", "Photos", "Videos", "Audios")
    private lateinit var viewPager: ViewPager2
    private lateinit var fragmentsAdapter: FragmentAdapter_History
    private var _binding: MainFragmentBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainFragmentBinding.inflate(inflater, container, false)
        fragmentsAdapter = FragmentAdapter_History(this)
        viewPager = binding.pager
        viewPager.adapter = fragmentsAdapter
        val tabLayout = binding.tabLayout
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val myTabBinding = MyTabBinding.inflate(layoutInflater)
                myTabBinding.tabTitle.text = tabsTitle[position]
                tab.customView = myTabBinding.root
            }
        // attach must come after the pager has its adapter, because TabLayoutMediator reads the
        // adapter to build the tabs.
        TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        Log.d(MyConstants.TAG, "onDestroy: main")
    }
}
