/*
 * Hosts the vital-sign graph screen as a tab row above a ViewPager2 with four graph pages: steps,
 * weight, blood pressure and temperature. onCreateView inflates the binding and hides the
 * activity's action bar. onViewCreated builds the Tab list, giving every page the same navigation
 * type and date as serialized GraphPageFragment.Args. It then wires the adapter and the
 * TabLayoutMediator and opens the position passed in the navigation args. The selected tab's label
 * is kept bold by changing the tab strip's child views directly.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.sb1
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvano.android.dhealthcare.R
import app.mylog.chart.HiltMyLogVitalGraphFragment
import app.mylog.chart.VitalGraphFragmentArgs
import app.mylog.graph.BloodPressureCallbacks
import app.mylog.graph.BodyTemperatureGraphPageFragment
import app.mylog.graph.GraphPageFragment
import app.mylog.graph.StepGraphFragment
import app.mylog.graph.WeightGraphPageFragment
import java.io.Serializable

class MyLogVitalGraphFragment : HiltMyLogVitalGraphFragment() {

    private val args: VitalGraphFragmentArgs by navArgs()

    /**
     * One page: the label text, the view id given to its tab, and the page fragment, which is
     * created up front.
     */
    data class Tab(
        val title: String,
        @IdRes val tabId: Int,
        val fragment: Fragment,
        val event: String
    ) : Serializable

    private var _binding: sb1? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    val binding: sb1 get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = sb1.a(inflater, container)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // The view returned as the fragment's root must be a ConstraintLayout, or the cast throws.
        return binding.A as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val graphPageArgs = GraphPageFragment.Args(args.type, args.date)
        val tabs = mutableListOf<Tab>()
        // The order of insertion fixes page positions, and args.position indexes into this list.
        tabs.add(Tab(getString(R.string.label_step_count), R.id.pager_tab_graph_step,
            newInstance(StepGraphFragment(), graphPageArgs), "steps"))
        tabs.add(Tab(getString(R.string.label_weight), R.id.pager_tab_graph_weight,
            newInstance(WeightGraphPageFragment(), graphPageArgs), "weight"))
        tabs.add(Tab(getString(R.string.label_blood_pressure), R.id.pager_tab_graph_blood_pressure,
            newInstance(BloodPressureCallbacks(), graphPageArgs), "blood_pressure"))
        tabs.add(Tab(getString(R.string.label_temperature), R.id.pager_tab_graph_body_temperature,
            newInstance(BodyTemperatureGraphPageFragment(), graphPageArgs), "body_temperature"))
        (binding.C as ViewPager2).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance, so each position always hands back the same
                // fragment object.
                return tabs[position].fragment
            }
        }
        (binding.C as ViewPager2).isUserInputEnabled = false
        // Swiping is turned off just above, so pages change only through the tabs, which take
        // their text and id from the list by position.
        TabLayoutMediator(binding.B as TabLayout, binding.C as ViewPager2) { tab, position ->
            tab.text = tabs[position].title
            tab.id = tabs[position].tabId
        }.attach()
        (binding.C as ViewPager2).setCurrentItem(args.position, false)
        // The initial tab is made bold here because the selection listener is added only after
        // setCurrentItem has run.
        boldTab(args.position)
        (binding.B as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    boldTab(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab strip is the TabLayout's first child, and each tab's label is the
                    // second child of its tab view; the casts throw if that layout differs.
                    val strip = (binding.B as TabLayout).getChildAt(0) as ViewGroup
                    ((strip.getChildAt(it.position) as LinearLayout).getChildAt(1) as TextView)
                        .setTypeface(null, Typeface.NORMAL)
                }
            }

            // A reselected tab is already bold, so nothing changes.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    // The tab's label is the second child of the tab view inside the tab strip
    fun boldTab(selectedTabPosition: Int) {
        // An out-of-range position gives a null child, and the cast to LinearLayout then throws.
        val layout = (binding.B as TabLayout).getChildAt(0)
        (layout as ViewGroup).getChildAt(selectedTabPosition).let { tab ->
            ((tab as LinearLayout).getChildAt(1) as TextView).let { child ->
                child.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    companion object {
        /**
         * Replaces any existing arguments with a bundle holding the args under "graph_page_args",
         * and returns the same fragment instance.
         */
        fun newInstance(fragment: GraphPageFragment, args: GraphPageFragment.Args): Fragment {
            fragment.arguments = Bundle().apply {
                putSerializable("graph_page_args", args)
            }
            return fragment
        }
    }
}
