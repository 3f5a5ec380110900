/*
 * Shows five life-habit graph pages (sleepiness, mood, bowel movement, exercise, meal) in a
 * ViewPager2 joined to a TabLayout, opening on the tab given in the navigation arguments.
 * onCreateView inflates the binding and hides the action bar. onViewCreated builds the Tab list,
 * with each page fragment given the same GraphPageFragment.Args through newGraphPage, then sets up
 * the adapter, the tab mediator and a selection listener. The selected tab's label is made bold
 * and the unselected one set back to normal by reaching into the tab strip's child views.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.sb1
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.graph.LifeHabitGraphBaseFragment
import app.graph.ExerciseGraphFragment
import app.graph.QuateBexGraphFragment
import app.graph.MealGraphLegend
import app.graph.MoodGraphLegend
import app.graph.SleepinessGraphLegend
import app.mylog.chart.HiltLifeHabitsGraphFragment
import app.mylog.chart.LifeHabitsGraphFragmentArgs
import app.mylog.chart.TabConfigurator
import app.mylog.graph.GraphPageFragment
import com.ixvano.android.dhealthcare.R
import java.io.Serializable

class LifeHabitsGraphFragment : HiltLifeHabitsGraphFragment() {
    /**
     * TabItemデータクラス
     */
    data class Tab(
        val title: String,
        val tabId: Int,
        val fragment: Fragment,
        val event: String,
    ) : Serializable

    class ParseException : RuntimeException()

    private var _binding: sb1? = null
    /**
     * Non-null view of _binding, usable only after onCreateView has assigned it; any earlier
     * access makes the !! throw a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Despite its name, this holds the navigation arguments, which supply the date for every page
     * and the position of the first tab.
     */
    private val viewModel: LifeHabitsGraphFragmentArgs by navArgs()

    companion object {
        const val INITIAL_TAB_INDEX = 0

        /**
         * グラフページ用の引数をフラグメントに設定して返す
         */
        @JvmStatic
        fun newGraphPage(fragment: LifeHabitGraphBaseFragment, args: GraphPageFragment.Args): Fragment {
            // Puts args under "graph_page_args" in a new Bundle, which replaces any arguments the
            // fragment already had. It returns the same instance so the call can sit inline in the
            // Tab list.
            val bundle = Bundle()
            bundle.putSerializable("graph_page_args", args)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = sb1.a(inflater, container)
        // The host must be an AppCompatActivity, or this cast throws; the action bar is hidden
        // each time the view is created.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()
        return binding.A as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A single Args instance, with a null first value and the navigation date, is shared by
        // all five pages, so every graph opens on the same date.
        val args = GraphPageFragment.Args(null, viewModel.date)

        // タブアイテムの作成
        val tabListItems: List<Tab> = listOf(
            // 睡眠タブ
            Tab(
                title = getString(R.string.label_sleepiness),
                tabId = R.id.pager_tab_graph_sleepiness,
                fragment = newGraphPage(SleepinessGraphLegend(), args),
                event = "sleepy",
            ),
            // 機嫌タブ
            Tab(
                title = getString(R.string.label_mood),
                tabId = R.id.pager_tab_graph_mood,
                fragment = newGraphPage(MoodGraphLegend(), args),
                event = "feeling",
            ),
            // 排便タブ
            Tab(
                title = getString(R.string.label_bowel_movement),
                tabId = R.id.pager_tab_graph_bowel_movement,
                fragment = newGraphPage(QuateBexGraphFragment(), args),
                event = "bowel_movement",
            ),
            // 運動タブ
            Tab(
                title = getString(R.string.label_exercise),
                tabId = R.id.pager_tab_graph_exercise,
                fragment = newGraphPage(ExerciseGraphFragment(), args),
                event = "exercise",
            ),
            // 食事タブ
            Tab(
                title = getString(R.string.label_meal),
                tabId = R.id.pager_tab_graph_meal,
                fragment = newGraphPage(MealGraphLegend(), args),
                event = "meal",
            ),
        )

        // ViewPagerアダプターの設定
        val adapter = object : FragmentStateAdapter(this) {
            // Positions map one-to-one onto tabListItems, so five items give pages 0 to 4 in the
            // same order as the tabs.
            override fun getItemCount() = tabListItems.size

            // Returns the fragment already built in the list instead of creating a new one, so
            // each page keeps the arguments set by newGraphPage.
            override fun createFragment(position: Int) = tabListItems[position].fragment
        }
        (binding.C as ViewPager2).adapter = adapter
        // オフスクリーンページの表示数を設定してViewPagerの左右のViewもロードさせておく
        (binding.C as ViewPager2).offscreenPageLimit = 1
        // ViewPagerのスクロールを無効にする
        (binding.C as ViewPager2).isUserInputEnabled = false

        // タブの設定
        TabLayoutMediator(
            binding.B as TabLayout,
            binding.C as ViewPager2,
            TabConfigurator(0, tabListItems),
        ).attach()
        // The tab the my-log screen asked for.
        (binding.C as ViewPager2).setCurrentItem(viewModel.position, false)
        // Called directly because the selection listener is only added after this, so the first
        // selected tab would otherwise stay unbolded.
        boldTabLabel(viewModel.position)
        // タブレイアウトのタブが選択された時の処理を設定
        (binding.B as TabLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // A null tab is ignored; otherwise the label at that tab's position is
                        // made bold.
                        boldTabLabel(it.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Follows the same view path as boldTabLabel to set the label back to
                        // normal weight. Together with onTabSelected, this keeps only the current
                        // tab bold.
                        val strip = (binding.B as TabLayout).getChildAt(0) as ViewGroup
                        ((strip.getChildAt(it.position) as LinearLayout).getChildAt(1) as TextView)
                            .setTypeface(null, Typeface.NORMAL)
                    }
                }

                // A reselected tab is already bold, so nothing needs to change.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )
    }

    private fun boldTabLabel(index: Int) {
        try {
            // The TabLayout's first child is treated as the strip that holds one view per tab.
            // index picks the tab view and its child 1 the label, so index 2 bolds the bowel
            // movement label.
            val viewGroup = (binding.B as TabLayout).getChildAt(0) as ViewGroup
            val tabLayout = viewGroup.getChildAt(index) as LinearLayout
            val tabTextView = tabLayout.getChildAt(1) as TextView
            tabTextView.setTypeface(null, Typeface.BOLD)
        } catch (exception: ParseException) {
        }
    }
}
