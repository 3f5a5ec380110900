/*
 * Shows one day's health log: step, weight, blood pressure and temperature values with trend icons
 * and reference dates, how many of five habits were recorded with an icon for each, and a web view
 * for the same date. The view model's date flow drives the screen. Its first null value is turned
 * into a date from the navigation argument or today, and later values trigger a data fetch, a
 * header update and a new web view URL. The uiState collector writes each fetched MyLogTop into
 * the views, and the dateEvents collector fetches again when the vital update timestamp changes.
 * Web view close requests open the barometer page or an upsell web page, and a pending app-scheme
 * URL is turned into a graph or list navigation when the view is created.
 */
package com.ixvano.android.dhealthcare.ui.mylog

import app.analytics2.AnalyticsTracker
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMyLogBinding
import app.mylog2.MyLogTop
import app.flow.collectLatest
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.alarm.DateFormats
import app.mylog.MyLogFragmentArgs
import app.sheets.FragmentSheets
import java.time.ZonedDateTime
import java.util.ArrayList

@AndroidEntryPoint
class MyLogFragment : Hilt_MyLogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws through !! if it is read
     * outside that window.
     */
    private var _binding: FragmentMyLogBinding? = null
    val binding get() = _binding!!
    val viewModel by viewModels<MyLogTopViewModel>()
    /**
     * Carries an optional date string that is read only when the date flow first emits null.
     */
    private val args by navArgs<MyLogFragmentArgs>()

    /**
     * Holds the date whose data was last requested. The previous and next buttons shift it by one
     * day and do nothing while it is still null.
     */
    var selectedDate: ZonedDateTime? = null
    /**
     * Set in onCreate. If the view model already holds a date at the first emission after that,
     * the refresh branch resets the date to today instead of reusing it.
     */
    private var needsDateRefresh: Boolean = false

    /**
     * The last vital update time seen. The first record only sets this baseline, and a later
     * different time triggers a refetch.
     */
    private var lastSyncedTime: ZonedDateTime? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsDateRefresh = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = FragmentMyLogBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the listeners are set. handleDeepLink clears the stored scheme URL, so each
        // pending URL is handled only once.
        customSchemeHelper.getSchemeUrl()?.let { url ->
            handleDeepLink(url)
        }

        binding.prevDate.setOnClickListener {
            // Only calls setDate. The date collector below does the fetch, the header update and
            // the web view reload.
            selectedDate?.let { date -> viewModel.setDate(date.minusDays(1)) }
        }

        binding.nextDate.setOnClickListener {
            selectedDate?.let { date -> viewModel.setDate(date.plusDays(1)) }
        }

        // 歩数・体重・血圧・体温の順にグラフのタブ番号を割り当てる
        listOf(
            binding.stepLayout,
            binding.weightLayout,
            binding.bloodPressureLayout,
            binding.bodyTemperatureLayout
        ).forEachIndexed { index, layout ->
            layout.setOnClickListener {
                // These indices match the graph tabs chosen in handleDeepLink: 0 steps, 1 weight,
                // 2 blood pressure, 3 temperature.
                findNavController().navigate(MyLogFragmentDirections.actionMyLogToMyLogVitalGraph(index))
            }
        }

        binding.myLog5HabitsArea.setOnClickListener {
            findNavController().navigate(R.id.action_my_log_to_my_log_habits)
        }

        collectLatest(viewModel.date, viewLifecycleOwner) { date ->
            /*
            date ... 表示中の日付
            needsDateRefresh ... 日付を今日に設定し直す必要がある場合
            selectedDate ... 前回選択された日付
            */
            val now = DateUtils.toTokyoTime(ZonedDateTime.now())
            // The first two branches call setDate and return without fetching, so data is loaded
            // only from a later emission that reaches the else branch.
            val fetchDate = when {
                date == null -> { //1回目
                    //ナビゲーション引数で日付が渡されていればその日付を使う
                    val navDate = args.date
                    // A missing argument or one that DateUtils.parseDate cannot read falls back to
                    // now.
                    val parsedDate =
                        navDate?.let { dateStr -> DateUtils.parseDate(dateStr) }
                    if (parsedDate != null) {
                        // The parsed date is turned into a ZonedDateTime by way of its ISO-8601
                        // text.
                        val fixedDate =
                            ZonedDateTime.parse(DateUtils.toISO8601(parsedDate))
                        viewModel.setDate(fixedDate)
                    } else {
                        viewModel.setDate(now)
                    }
                    // Cleared here as well so the refresh branch does not replace the argument
                    // date with today on the next emission.
                    needsDateRefresh = false
                    return@collectLatest
                }
                needsDateRefresh -> { //リフレッシュ時
                    needsDateRefresh = false
                    viewModel.setDate(now)
                    return@collectLatest
                }
                else -> { //通常時
                    date
                }
            }
            //変更になっているもののみAPI呼び出し
            if (selectedDate != fetchDate) {
                // ZonedDateTime equality includes the time and the zone. A date of 10:00 and one
                // of 10:05 on the same day are not equal, so the data is fetched again.
                viewModel.fetchMyLogTopViewData(DateUtils.formatDateHyphenZoned(fetchDate))
            }
            selectedDate = fetchDate
            //対象日時がカレンダーの今日と同じなら制御を変更
            val targetDate: String? = selectedDate?.let { fetchDate ->
                DateUtils.formatDateYMD(fetchDate)
            }
            // Both sides are compared as formatDateYMD strings, so only the calendar day counts.
            // On today the header gets a suffix and the next button is dimmed to 0.2 and made
            // unclickable, which keeps navigation out of the future.
            val isSameDate = DateUtils.formatDateYMD(now) == targetDate
            binding.currentDate.text = if (isSameDate) {
                getString(R.string.date_with_today_suffix, targetDate)
            } else {
                targetDate
            }
            binding.nextDate.isClickable = !isSameDate
            binding.nextDate.alpha = if (isSameDate) 0.2f else 1.0f

            // Webview更新
            val url =
                "https://health.example/health${getString(R.string.path_barometer)}?date=${
                    selectedDate?.let { date ->
                        DateUtils.formatDateHyphenZoned(date)
                    }
                }"
            // The URL is stored first. A web view with no page yet is set up through
            // configureWebView, and one that already has a page loads the stored url directly.
            setUrl(url)
            // Stays visible until an UrlChanged event hides it in the event handler below.
            binding.webViewProgressBar.visibility = View.VISIBLE
            if (webView?.url == null) {
                configureWebView()
            } else {
                webView?.loadUrl(this@MyLogFragment.url)
            }

            // Analytics
            AnalyticsTracker.sendScreen(
                if (isSameDate) {
                    "log_top"
                } else {
                    "log_top_past"
                }
            )
        }

        // StateFlowの監視
        collectLatest(viewModel.uiState, viewLifecycleOwner) { state ->
            when (state) {
                is ApiResult.Success<MyLogTop> -> {
                    binding.progressBar.visibility = View.GONE
                    // Step count arrives as text and is read as a float, then truncated: "1234.7"
                    // shows as 1234 formatted, and text that is not a number shows "--".
                    val barometerCount = state.value
                    //歩数
                    binding.stepValue.text = FormatUtils.orDefault(
                        barometerCount.stepCount?.toFloatOrNull()?.let { steps ->
                            FormatUtils.formatInt(steps.toInt())
                        },
                        "--"
                    )
                    binding.stepDiff.setImageDrawable(loadTrendIcon(barometerCount.stepCountImprovement))
                    // The reference date appears only when a trend value exists. Otherwise
                    // formatDateLabel shows its placeholder.
                    binding.stepRefDate.text =
                        formatDateLabel(barometerCount.stepCountImprovement != null, barometerCount.stepCountLastDate?.value)
                    //体重
                    binding.weightValue.text =
                        FormatUtils.orDefault(barometerCount.weight, "--")
                    binding.weightDiff.setImageDrawable(loadTrendIcon(barometerCount.weightImprovement))
                    binding.weightRefDate.text =
                        formatDateLabel(barometerCount.weightImprovement != null, barometerCount.weightLastDate?.value)
                    //血圧
                    binding.bloodPressureSystolicValue.text = FormatUtils.orDefault(barometerCount.bloodPressureHi, "--")
                    binding.bloodPressureDiastolicValue.text = FormatUtils.orDefault(barometerCount.bloodPressureLo, "--")

                    binding.bloodPressureSystolicDiff.setImageDrawable(
                        loadTrendIcon(
                            barometerCount.bloodPressureHiImprovement
                        )
                    )
                    binding.bloodPressureDiastolicDiff.setImageDrawable(
                        loadTrendIcon(
                            barometerCount.bloodPressureLoImprovement
                        )
                    )
                    // The shared blood pressure date is shown when either the systolic or the
                    // diastolic trend is present.
                    binding.bloodPressureRefDate.text = formatDateLabel(
                        barometerCount.bloodPressureHiImprovement != null ||
                                barometerCount.bloodPressureLoImprovement != null,
                        barometerCount.bloodPressureLastDate?.value
                    )
                    //体温
                    binding.bodyTemperatureValue.text = FormatUtils.orDefault(barometerCount.temperature, "--")
                    binding.bodyTemperatureDiff.setImageDrawable(loadTrendIcon(barometerCount.temperatureImprovement))
                    binding.bodyTemperatureRefDate.text =
                        formatDateLabel(barometerCount.temperatureImprovement != null, barometerCount.temperatureLastDate?.value)
                    // 5つの習慣のうち記録済みの個数を表示
                    binding.recordedCount.text = getString(
                        R.string.my_log_recorded_count,
                        listOf(
                            barometerCount.sleepiness,
                            barometerCount.mood,
                            barometerCount.quateBex,
                            barometerCount.exercise,
                            barometerCount.meal
                        ).count { it != null },
                        5
                    )
                    // 各習慣のアイコンを設定
                    binding.myLog5HabitsSleepinessIcon.setImageResource(getHabitIconRes(barometerCount.sleepiness, true))
                    // Mood, exercise and meal use the default addSuffix false, so NORMAL and
                    // A_LITTLE_GOOD get the _on icons. Only sleepiness above passes true.
                    binding.myLog5HabitsMoodIcon.setImageResource(getHabitIconRes(barometerCount.mood))
                    binding.myLog5HabitsFecesIcon.setImageResource(getQuateBexIconRes(barometerCount.quateBex))
                    binding.myLog5HabitsExerciseIcon.setImageResource(getHabitIconRes(barometerCount.exercise))
                    binding.myLog5HabitsDietIcon.setImageResource(getHabitIconRes(barometerCount.meal))
                    // 各習慣のタイトルに、"未入力"の場合は SP_UNSELECTED、"記録済"の場合は SP_SELECTED をセット
                    binding.myLog5HabitsSleepinessTitle.setTypeface(
                        null,
                        when (barometerCount.sleepiness) {
                            // A null value means the habit was not entered. Any non-null level
                            // counts as recorded and makes the title bold, the same rule the
                            // recorded count uses.
                            null -> SP_UNSELECTED
                            else -> SP_SELECTED
                        }
                    )
                    binding.myLog5HabitsMoodTitle.setTypeface(
                        null,
                        when (barometerCount.mood) {
                            null -> SP_UNSELECTED
                            else -> SP_SELECTED
                        }
                    )
                    binding.myLog5HabitsFecesTitle.setTypeface(
                        null,
                        when (barometerCount.quateBex) {
                            null -> SP_UNSELECTED
                            else -> SP_SELECTED
                        }
                    )
                    binding.myLog5HabitsExerciseTitle.setTypeface(
                        null,
                        when (barometerCount.exercise) {
                            null -> SP_UNSELECTED
                            else -> SP_SELECTED
                        }
                    )
                    binding.myLog5HabitsDietTitle.setTypeface(
                        null,
                        when (barometerCount.meal) {
                            null -> SP_UNSELECTED
                            else -> SP_SELECTED
                        }
                    )
                }

                is ApiResult.Empty -> {
                    // Empty is treated as loading, so the spinner is shown.
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    // Any other result only hides the spinner and leaves the values from the last
                    // success in the views.
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // Requested on each view creation. The dateEvents collector below compares each record's
        // updatedAt with lastSyncedTime.
        viewModel.fetchVitalUpdateRecord()

        collectLatest(viewModel.dateEvents, viewLifecycleOwner) { record ->
            val lastSync = lastSyncedTime
            val updatedAt = record?.updatedAt

            // 保持している最終更新タイムと取得した最終更新タイムが同じ場合は処理しない（スキップ）
            if (lastSync != null && lastSync.toEpochSecond() == updatedAt?.toEpochSecond()) {
                return@collectLatest
            }

            // The first record only sets the baseline and does not refetch, because the date
            // collector already loads the shown date. If updatedAt is null, now is used.
            if (lastSyncedTime == null) {
                lastSyncedTime = updatedAt ?: ZonedDateTime.now()
                return@collectLatest
            }

            // A null updatedAt here clears lastSyncedTime, so the next record becomes a new
            // baseline again.
            lastSyncedTime = updatedAt
            // 更新があったので表示中の日付のデータを再取得
            selectedDate?.let { date ->
                viewModel.fetchMyLogTopViewData(DateUtils.formatDateHyphenZoned(date))
            }
        }

        // Later web view calls in this class, such as loadUrl and reload in onResume, act on this
        // view.
        webView = binding.webView

        // Returns true for close requests, false for URL changes and null for every other event.
        setOnEvent { event ->
            when (event) {
                is Event.CloseRequested -> {
                    val url = event.url
                    val uri = Uri.parse(url)
                    // The barometer path is checked first, so a URL that contains both paths opens
                    // the barometer page.
                    if (url.contains(barometerPath)) {
                        openBarometerPage(this)
                    } else if (url.contains(upsellPath)) {
                        // An upsell URL without the url query parameter returns true with no
                        // analytics event and no navigation.
                        val targetUrl = uri.getQueryParameter(urlQueryKey) ?: return@setOnEvent true
                        AnalyticsTracker.sendEvent("log_top_upsell")
                        val action = MyLogFragmentDirections.actionNavigationMyLogToNavigationWebViewFragment(targetUrl, "")
                        findNavController().navigate(action)
                    }
                    return@setOnEvent true
                }

                is Event.UrlChanged -> {
                    binding.webViewProgressBar.visibility = View.GONE
                    return@setOnEvent false
                }

                else -> Unit
            }
            return@setOnEvent null
        }

        // Tied to the view lifecycle and to RESUMED, so the menu is shown only while the fragment
        // is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.fragment_my_log, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_check_report -> {
                        AnalyticsTracker.sendEvent("log_top_check_report")
                        findNavController().navigate(R.id.action_my_log_to_my_log_report_list)
                        true
                    }

                    android.R.id.home -> {
                        findNavController().navigateUp()
                        true
                    }

                    else -> true
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may stay on
        // the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        animators.forEach { animator ->
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only a page that has already loaded, so the first resume does not start a load
        // before the date collector sets the URL.
        if (webView?.url != null) {
            webView?.reload()
        }
    }

    private fun handleDeepLink(url: String) {
        // 処理済みのスキームURLをクリア
        customSchemeHelper.setSchemeUrl(null)
        // URLs in any other scheme are dropped, since the stored value was already cleared above.
        if (!url.startsWith("dhealthcareapp://")) return

        // List paths are checked before graph paths because they contain them. For example,
        // "view/home/step_graph/view_step_list" also contains "view/home/step_graph", so the
        // reverse order would open the graph instead of the list.
        val navDirections: NavDirections? = when {

            url.contains("view/home/step_graph/view_step_list") -> {
                // The second argument uses the same 0 to 2 order as the graph tabs. No temperature
                // list is mapped.
                MyLogFragmentDirections.actionMyLogToMyLogVitalList(null, 0)
            }

            url.contains("view/home/weight_graph/view_weight_list") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalList(null, 1)
            }

            url.contains("view/home/blood_graph/view_blood_list") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalList(null, 2)
            }


            url.contains("view/home/step_graph") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalGraph(0)
            }

            url.contains("view/home/weight_graph") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalGraph(1)
            }

            url.contains("view/home/blood_graph") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalGraph(2)
            }

            url.contains("view/home/temp_graph") -> {
                MyLogFragmentDirections.actionMyLogToMyLogVitalGraph(3)
            }

            else -> null

        }

        navDirections?.let {
            findNavController().navigate(navDirections)
        }
    }

    // 習慣の評価に対応するアイコンを返す（addSuffix が true の場合、普通・少し良いは "_on" なしのアイコン）
    private fun getHabitIconRes(
        condition: ConditionLevel?,
        addSuffix: Boolean = false
    ): Int {
        // addSuffix changes only NORMAL and A_LITTLE_GOOD, which get the icons without _on. A null
        // or any other value gets ic_habit_none.
        return when (condition) {
            ConditionLevel.BAD -> R.drawable.rate1_48
            ConditionLevel.A_LITTLE_BAD -> R.drawable.rate2_48
            ConditionLevel.NORMAL -> {
                if (addSuffix) R.drawable.rate3_48 else R.drawable.rate3_48_on
            }

            ConditionLevel.A_LITTLE_GOOD -> {
                if (addSuffix) R.drawable.rate4_48 else R.drawable.rate4_48_on
            }

            ConditionLevel.GOOD -> R.drawable.rate5_48_on
            else -> R.drawable.ic_habit_none
        }
    }

    /**
     * Returns the month-day text only when the flag is true and the date is set. Any other case,
     * or an empty formatted result, gives "--月--日".
     */
    private fun formatDateLabel(condition: Boolean, date: ZonedDateTime?): String {
        return if (condition && date != null) {
            date.format(DateFormats.japaneseMonthDayFormatter)
        } else {
            null
        }.orEmpty().ifEmpty { "--月--日" }
    }

    /**
     * The value is read as a ratio to 1: "1.05" shows up, "0.98" shows down and "1.0" shows level.
     * Null or text that is not a number returns null, which clears the image.
     */
    private fun loadTrendIcon(improvement: String?): Drawable? {
        improvement ?: return null
        val number = improvement.toFloatOrNull() ?: return null
        return when {
            number > 1F -> FragmentSheets.loadIcon(
                requireContext(),
                R.drawable.ic_up_36
            )

            number < 1F -> FragmentSheets.loadIcon(
                requireContext(),
                R.drawable.ic_down_36
            )

            else -> FragmentSheets.loadIcon(
                requireContext(),
                R.drawable.ic_parallel_36
            )
        }
    }

    private fun openBarometerPage(fragment: MyLogFragment) {
        AnalyticsTracker.sendEvent("log_top_barometer")
        // Builds the barometer top URL from a different path resource than the embedded page and
        // adds the same date query taken from selectedDate.
        val url = "https://health.example/health${fragment.getString(R.string.path_barometers_top)}?date=${
            fragment.selectedDate?.let { date ->
                DateUtils.formatDateHyphenZoned(date)
            }
        }"
        findNavController().navigate(MyLogFragmentDirections.actionNavigationMyLogToNavigationWebViewFragment(url))
    }

    /**
     * 習慣タイトルのフォントスタイルの定義
     */
    companion object {
        //記録済みの場合のスタイル
        private val SP_SELECTED = Typeface.BOLD

        //未入力の場合のスタイル
        private val SP_UNSELECTED = Typeface.NORMAL

        /** Each bowel-movement state's icon (the my-log top, the bowel-movement graph page). */
        fun getQuateBexIconRes(quateBex: QuateBex?): Int =
            when (quateBex) {
                QuateBex.NOTHING -> R.drawable.poop01_48
                QuateBex.ROLL_ROLL -> R.drawable.poop02_48
                QuateBex.HARD -> R.drawable.poop03_48
                // A_LITTLE_HARD, NORMAL and A_LITTLE_SOFT use the _on icons. Null or any unmatched
                // value gets ic_habit_none.
                QuateBex.A_LITTLE_HARD -> R.drawable.poop04_48_on
                QuateBex.NORMAL -> R.drawable.poop05_48_on
                QuateBex.A_LITTLE_SOFT -> R.drawable.poop06_48_on
                QuateBex.MUDDY -> R.drawable.poop07_48
                QuateBex.WATERY -> R.drawable.poop08_48
                else -> R.drawable.ic_habit_none
            }
    }

    /**
     * Both paths are matched as substrings of the close-request URL with contains.
     */
    private val barometerPath = "/native/barometer"
    private val upsellPath = "/native/upsell"
    /**
     * Name of the query parameter that holds the target address for the upsell web page.
     */
    private val urlQueryKey = "url"
    /**
     * Each animator in this list is cancelled and loses its update listeners in onPause.
     */
    private val animators: ArrayList<ValueAnimator> = ArrayList()
}
