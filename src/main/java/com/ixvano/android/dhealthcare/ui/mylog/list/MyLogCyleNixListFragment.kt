/*
 * Shows four record lists (steps, weight, blood pressure, temperature) as swipeable pages in a
 * ViewPager2, with a TabLayout kept in sync by TabLayoutMediator. The optional date and the start
 * position come from the navigation args. The selected tab's label is made bold and the label of
 * the tab being left goes back to normal. onResult shows or hides one view and turns swiping on or
 * off. Every method reads the binding, so it must run between onCreateView and onDestroyView.
 */
package com.ixvano.android.dhealthcare.ui.mylog.list

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.r80
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvano.android.dhealthcare.R
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.ContentCommitListener
import mylog.navigation.MyLogCyleNixListFragmentArgs
import app.mylog.vitals.BloodPressureListFragment
import app.mylog.vitals.BodyTemperatureListFragment
import app.mylog.vitals.ResultCallback
import app.mylog.vitals.StepDataListFragment
import app.mylog.vitals.CyleNixListBaseFragment
import app.mylog.vitals.WeightListFragment

/**
 * マイログデータ一覧フラグメント
 *
 */
class MyLogCyleNixListFragment : Fragment(), ResultCallback {

    companion object {
        /** デフォルトタブ位置 */
        const val DEFAULT_TAB_INDEX = 0
    }

    /** バインディング */
    private var _binding: r80? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!
    /** [MyLogCyleNixListFragmentArgs] */
    private val viewModel: MyLogCyleNixListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives only until onDestroyView clears it, so code that runs after that and
        // reads binding throws.
        _binding = r80.b(inflater, container)
        return binding.a()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All four fragments get this same Bundle instance; when no date is passed it is null and
        // their arguments stay null.
        val args = viewModel.date?.let { date ->
            val bundle = Bundle()
            bundle.putString("date", date)
            bundle
        }
        val tabList = listOf(
            TabItem(
                StepDataListFragment().apply { arguments = args },
                getString(R.string.label_step_count)
            ),
            TabItem(
                WeightListFragment().apply { arguments = args },
                getString(R.string.label_weight)
            ),
            TabItem(
                BloodPressureListFragment().apply { arguments = args },
                getString(R.string.label_blood_pressure)
            ),
            TabItem(
                BodyTemperatureListFragment().apply { arguments = args },
                getString(R.string.label_temperature)
            )
        )
        // createFragment hands back the instances already built in tabList instead of new ones, so
        // position must be 0 to 3.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabList.size
            override fun createFragment(position: Int): Fragment {
                return tabList[position].fragment
            }
        }
        (binding.e as ViewPager2).adapter = adapter
        // TabLayoutMediator.attach needs the pager's adapter to be set first, which is why the
        // adapter is assigned on the line before; each tab's text is taken from tabList at the
        // same position.
        TabLayoutMediator(binding.c as TabLayout, binding.e as ViewPager2) { tab, position ->
            tab.text = tabList[position].title
        }.attach()
        (binding.e as ViewPager2).setCurrentItem(viewModel.position, false)
        setTabLayoutTextBold(viewModel.position)

        (binding.c as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // A reselected tab is already bold, so nothing changes.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabLayoutTextBold(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Uses the same view path as setTabLayoutTextBold: the TabLayout's first child
                    // holds the tab views, and child 1 of each tab view is treated as its label.
                    val tabs = (binding.c as TabLayout).getChildAt(0) as ViewGroup
                    val tabView = tabs.getChildAt(it.position) as LinearLayout
                    (tabView.getChildAt(1) as TextView).setTypeface(null, Typeface.NORMAL)
                }
            }
        })
    }

    /**
     * For example, isDataList = false makes the view visible and stops the user from swiping
     * between pages, while true hides it and allows swiping again.
     */
    override fun onResult(isDataList: Boolean) {
        (binding.d as View).visibility = if (isDataList) View.GONE else View.VISIBLE
        (binding.d as View).setOnClickListener(ContentCommitListener())
        (binding.e as ViewPager2).isUserInputEnabled = isDataList
    }

    /**
     * タブの文字字体設定
     *
     * @param position[Int] タブ位置
     */
    private fun setTabLayoutTextBold(position: Int) {
        val tabs = (binding.c as TabLayout).getChildAt(0) as ViewGroup
        // For position 2 this picks the third tab view; if the position is out of range,
        // getChildAt returns null and the cast throws.
        val tab = tabs.getChildAt(position) as LinearLayout
        val tabTextView = tab.getChildAt(1) as TextView
        val coroutine = lifecycleScope
        // The TextView is looked up before the delay, and the coroutine belongs to the fragment's
        // lifecycleScope, so it is cancelled when the fragment is destroyed.
        coroutine.launch {
            // 少し待ってから太字化する
            delay(100)
            tabTextView.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Tab item
     *
     * @property fragment [CyleNixListBaseFragment] 表示フラグメント
     * @property title [String] タイトル
     */
    class TabItem(
        val fragment: CyleNixListBaseFragment,
        val title: String
    ) : Serializable {

        /**
         * Title and fragment are both compared, matching the two fields that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabItem) return false
            if (title != other.title) return false
            if (fragment != other.fragment) return false
            return true
        }

        override fun hashCode(): Int = title.hashCode() * 31 + fragment.hashCode()

        override fun toString(): String = "Tab(title=$title, fragment=$fragment)"
    }
}
