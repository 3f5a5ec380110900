/*
 * Shared base for the vital-data list screens: it tracks which month is shown, reloads that
 * month's list for the subclass's dataType, and reports edit mode to the parent fragment. A start
 * date can arrive through the "date" argument or the month picker result, and both go through
 * viewModel.updateDateFromNotification. The selectedDateFlow observer then stores the month,
 * fetches the list and decides whether the month is editable. A separate update-record observer
 * refetches the shown month whenever the stored update timestamp changes after its first value.
 */
package app.mylog.vitals

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.alarm.DateUtils
import app.flow.observe
import app.listeners.ToolbarFragment
import app.mission2.LifeHabitType
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel
import mylog.navigation.MyLogCyleNixListFragmentDirections
import java.time.ZonedDateTime

/**
 * 各バイタルデータリストFragmentの共通基底
 *
 * 月選択・月変更通知・編集モード通知・リスト表示等の共通処理を集約
 */
abstract class CyleNixListBaseFragment : ToolbarFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to this fragment, so each list screen gets its own view model.
     */
    val viewModel: MyLogCyleNixListViewModel by viewModels()
    // 最後に反映した更新日時
    var selectedRangeDate: ZonedDateTime? = null
    // ヘッダーに表示している月
    var selectedMonth: ZonedDateTime? = null
    // 変更前の月
    var previousMonth: ZonedDateTime? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The argument is applied only on first creation, so a restored fragment keeps its own
        // date.
        if (savedInstanceState == null) {
            arguments?.getString("date")?.let { dateParam ->
                DateUtils.parseDate(dateParam)?.let {
                    val targetDate =
                        try {
                            // The date is moved to the first day of its month; if parsing fails,
                            // the current moment is used unchanged.
                            ZonedDateTime.parse(DateUtils.formatDate(it)).withDayOfMonth(1)
                        } catch (_: Exception) {
                            ZonedDateTime.now()
                        }
                    viewModel.updateDateFromNotification(targetDate)
                }
            }
        }

        // The key matches the tag used in showMonthPicker. The picked year and month replace those
        // of the shown month.
        childFragmentManager.setFragmentResultListener("MonthPickerSheet", viewLifecycleOwner) { _, bundle ->
            // The picker sends key_result_year / key_result_month, as the other date pickers do.
            val date = (selectedMonth ?: ZonedDateTime.now()).withYear(bundle.getInt("key_result_year")).withMonth(bundle.getInt("key_result_month"))
            viewModel.updateDateFromNotification(date)
        }

        // 表示日変更とリスト取得
        viewModel.selectedDateFlow.observe(viewLifecycleOwner) { date ->
            previousMonth = selectedMonth
            selectedMonth = date
            viewModel.fetchMyLogDataListViewData(DateUtils.formatDateHyphenZoned(date), dataType)
            val twoMonthsAgo = ZonedDateTime.now().withDayOfMonth(1).minusMonths(2)
            // Only months after twoMonthsAgo are editable: in March, twoMonthsAgo is January, so
            // February and March are editable and January is not; in January, last December passes
            // the same-year month check.
            val isEditable = (date.year > twoMonthsAgo.year) || (date.year == twoMonthsAgo.year && date.monthValue > twoMonthsAgo.monthValue)
            viewModel.setEditable(isEditable)
        }

        // The parent gets the negated flag, and only if it implements ResultCallback.
        viewModel.editModeFlow.observe(viewLifecycleOwner) { flag ->
            (parentFragment as? ResultCallback)?.onResult(!flag)
        }

        // 更新日時が変わったらリストを再取得
        val dataType = dataType
        viewModel.findVitalUpdateRecordFlow(dataType)
        viewModel.updateEventsFlow.observe(viewLifecycleOwner) { updateRecord ->
            val cachedDate = selectedRangeDate?.toEpochSecond()
            // An event with the same timestamp as the cached one is ignored.
            if (cachedDate != null && cachedDate == updateRecord?.updatedAt?.toEpochSecond()) return@observe
            if (selectedRangeDate != null) {
                // Once a baseline is cached, a null record is skipped; a new timestamp is cached
                // and the shown month is fetched again.
                if (updateRecord == null) return@observe
                selectedRangeDate = updateRecord.updatedAt
                selectedMonth?.let { viewModel.fetchMyLogDataListViewData(DateUtils.formatDateHyphenZoned(it), dataType) }
            } else {
                // The first event only records a baseline, falling back to now, without fetching.
                selectedRangeDate = updateRecord?.updatedAt ?: ZonedDateTime.now()
            }
        }
    }

    /**  divider を生成する */
    fun createDividerDecoration(): DividerItemDecoration =
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, the default divider stays.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray_e0)?.let {
                setDrawable(it)
            }
        }

    /** 月ピッカーを表示 */
    fun showMonthPicker(screenName: String) {
        // Falls back to the current moment when no month has been shown yet.
        val monthDate = selectedMonth ?: ZonedDateTime.now()
        val sheet = MonthPickerBottomSheet()
        sheet.arguments = Bundle().apply {
            putSerializable("key_date", monthDate)
            putString("key_screen_name", screenName)
        }
        sheet.show(childFragmentManager, "MonthPickerSheet")
    }

    /** 各画面固有のトラッキング画面名 */
    abstract val screenName2: String

    /** 各画面固有のLifeHabitType */
    abstract val dataType: LifeHabitType

    /**
     * アップセルPOP画面へ遷移する
     */
    open fun navigateToUpsell(screenName1: String) {
        // The query parameter carries dataType.key so the overlay knows which list opened it.
        val vitalBaseUrl = "https://app.example/health${getString(R.string.path_my_log_upsell)}?type=list_${dataType.key}"
        // screenName1 is passed as upsellUrl and screenName2 as clickTarget.
        val action = MyLogCyleNixListFragmentDirections.ActionToMyLogUpsellOverlay(
            url = vitalBaseUrl,
            upsellUrl = screenName1,
            clickTarget = screenName2,
        )
        findNavController().navigate(action)
    }
}
