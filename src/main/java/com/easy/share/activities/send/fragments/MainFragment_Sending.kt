/*
 * Builds the sending screen: it inflates the layout binding, gives a FragmentsAdapter_Sending to
 * the ViewPager2, then lets TabLayoutMediator create one custom tab per page, titled from
 * tabsTitle by page position. The adapter must be set before attach(), because the mediator reads
 * the pager's adapter when it attaches. The binding lives from onCreateView until onDestroy clears
 * it, and the other lifecycle callbacks only log.
 */
package com.easy.share.activities.send.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.easy.share.constants.MyConstants.Companion.TAG
import com.easy.share.databinding.MainFragmentBinding
import com.easy.share.databinding.MyTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MainFragment_Sending : Fragment() {

    private var _binding: MainFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, because it unwraps the nullable
     * backing field.
     */
    private val binding: MainFragmentBinding
        get() = _binding!!


    /**
     * Indexed by tab position, so the adapter may expose at most five pages; a sixth page at
     * position 5 would throw ArrayIndexOutOfBoundsException.
     */
    private val tabsTitle = arrayOf("Apps", "Files", "Photos", "Videos", "Audios")
    private lateinit var fragmentsAdapterSending: FragmentsAdapter_Sending
    private lateinit var viewPager: ViewPager2
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainFragmentBinding.inflate(inflater, container, false)
        fragmentsAdapterSending = FragmentsAdapter_Sending(this)
        viewPager = binding.pager
        viewPager.adapter = fragmentsAdapterSending


        TabLayoutMediator(
            binding.tabLayout,
            viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Each tab gets its own inflated view, so page 2 shows "Photos".
                    val tabBinding = MyTabBinding.inflate(layoutInflater)
                    tabBinding.apply {
                        tabTitle.text = tabsTitle[position]
                    }
                    tab.customView = tabBinding.root
                }
            }
        ).attach()






        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        Log.d(TAG, "onDestroy: main")

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: main")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach: main")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: main")
    }
}
