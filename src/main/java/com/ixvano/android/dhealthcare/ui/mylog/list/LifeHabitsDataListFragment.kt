/*
 * Shows five lists of daily log entries (sleepiness, mood, bowel movement, exercise and meal) as
 * swipeable pages under a tab strip. onViewCreated builds the pages once, each given the same
 * optional date argument. It wires them into a ViewPager2 and a TabLayout, opens the page chosen
 * by the navigation arguments, and keeps the selected tab's title bold. onResult, a
 * ResultCallback, later switches between a swipeable pager and one that shows a clickable view and
 * blocks swiping.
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
import app.quatebex.QuateBexListFragment
import app.quatebex.ExerciseListFragment
import app.quatebex.MealListFragment
import app.quatebex.MoodListFragment
import app.quatebex.SleepinessListFragment
import app.mylog.chart.TabConfigurator
import app.mylog.vitals.ResultCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import mylog.navigation.FilterClickListener
import mylog.navigation.LifeHabitsListFragmentArgs

/**
 * 生活習慣データ一覧画面のFragment
 */
class LifeHabitsDataListFragment : Fragment(), ResultCallback {

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is destroyed.
     */
    private var binding: r80? = null

    private val args: LifeHabitsListFragmentArgs by navArgs()


    /**
     * Throws if read outside the onCreateView to onDestroyView window; the tab listeners, the
     * delayed bolding and onResult all read it.
     */
    private val getBinding: r80
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = r80.b(inflater, container)
        return getBinding.a()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One Bundle instance is shared by all five pages; with no date, every page gets null
        // arguments.
        val bundle = if (args.date != null) Bundle().also {
            it.putString("date", args.date)
        } else null

        // 5つのタブを作成：ラベルとFragmentの対応リスト
        val tabs = listOf(
            Tab(getString(R.string.label_sleepiness), SleepinessListFragment().also { it.arguments = bundle }), // 眠気
            Tab(getString(R.string.label_mood), MoodListFragment().also { it.arguments = bundle }),              // 気分
            Tab(getString(R.string.label_bowel_movement), QuateBexListFragment().also { it.arguments = bundle }), // 便通
            Tab(getString(R.string.label_exercise), ExerciseListFragment().also { it.arguments = bundle }),      // 運動
            Tab(getString(R.string.label_meal), MealListFragment().also { it.arguments = bundle })               // 食事
        )

        // ViewPager2用のAdapterを生成
        val adapter = object : FragmentStateAdapter(this) {
            // Returns the instance built above for positions 0 to 4 instead of creating a new one
            // on each call.
            override fun createFragment(position: Int): Fragment = tabs[position].fragment
            override fun getItemCount(): Int = tabs.size
        }

        // ViewPager2に設定
        (getBinding.e as ViewPager2).apply {
            this.adapter = adapter         // Adapterを設定
            // Keeps one page on each side of the current page attached.
            offscreenPageLimit = 1
        }

        // ViewPager2にTabLayoutを紐づけ
        TabLayoutMediator(getBinding.c as TabLayout, getBinding.e as ViewPager2, TabConfigurator(1, tabs)).attach()

        // 渡されたposition引数に応じて初期タブを選択
        (getBinding.e as ViewPager2).setCurrentItem(args.position, false)

        // 初期選択タブのテキストを太字に設定
        setTabLayoutTextBold(args.position)

        // タブ選択時にテキストを太字にする
        (getBinding.c as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // This listener is added after the initial setCurrentItem, so the starting tab is
            // bolded by the direct call above and not here.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabLayoutTextBold(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Assumes the TabLayout's first child holds one LinearLayout per tab, with the
                    // title TextView at index 1; position 2 reaches the bowel movement title.
                    val tabView = ((getBinding.c as TabLayout).getChildAt(0) as ViewGroup)
                        .getChildAt(it.position) as LinearLayout
                    (tabView.getChildAt(1) as TextView).setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * true hides the view, keeps its click listener set and lets the user swipe pages; false shows
     * the view and turns swiping off.
     */
    override fun onResult(result: Boolean) {
        (getBinding.d as View).visibility = if (result) View.GONE else View.VISIBLE
        (getBinding.d as View).setOnClickListener(FilterClickListener())
        (getBinding.e as ViewPager2).isUserInputEnabled = result
    }

    /**
     * Pairs a tab label with the page fragment shown at the same index.
     */
    data class Tab(
        val title: String,
        val fragment: Fragment
    ) : Serializable

    // 指定されたタブのタイトルを太字にするメソッド
    private fun setTabLayoutTextBold(position: Int) {
        // TabLayoutの子ビューを取得して、目的のタブに対してフォントスタイルを太字に設定
        val tabLayout = getBinding.c as TabLayout
        // position must be 0 to 4, an index of one of the five tabs, for this lookup and cast to
        // succeed.
        val tabView = (tabLayout.getChildAt(0) as ViewGroup)
            .getChildAt(position) as LinearLayout
        val tabTextView = tabView.getChildAt(1) as TextView

        // テキストスタイルを太字に設定（ライフサイクルに合わせたコルーチンを使用）
        lifecycleScope.launch {
            // The bold style is applied 100 ms later on lifecycleScope, so it never runs if the
            // lifecycle ends before then.
            delay(100)
            tabTextView.setTypeface(null, Typeface.BOLD)
        }
    }
}
