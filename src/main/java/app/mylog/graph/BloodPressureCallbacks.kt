package app.mylog.graph

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.mission2.GraphRange
import app.network.ApiResult
import cn.m0_2
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BloodPressureCallbacks {
    class ChartStateCopier(
        private val range: GraphRange,
    ) : Lambda<ChartState>(1), (ChartState) -> ChartState {
        override fun invoke(value: ChartState): ChartState {
            return value.copy(range = range)
        }
    }
    /**
     * A null index, or one with no entry in the map, pairs null with the state.
     */
    private fun ChartDataCombiner(
        index: MyLogGraphViewModel.Index?,
        records: Map<MyLogGraphViewModel.Index, ApiResult>,
        state: ChartState,
    ) = Pair(index?.let { records[it] }, state)
    class LabelFlowMapper(
        private val upstream: m0_2<ChartState>,
    ) : Flow<String?> {
        private class LabelFlowCollector<T>(
            private val downstream: FlowCollector<String?>,
        ) : FlowCollector<ChartState> {
            /**
             * Each upstream state produces exactly one emission, which may be null.
             */
            override suspend fun emit(value: ChartState) {
                downstream.emit(
                    when {
                        // Only the MERGED and SEPARATED modes with MONTH_DAILY or YEAR_MONTHLY get
                        // a label key; any other pairing emits null.
                        value.mode == ChartMode.MERGED && value.range == GraphRange.MONTH_DAILY ->
                            "log_vital_chart_blood_pressure_monthly_ave"
                        value.mode == ChartMode.MERGED && value.range == GraphRange.YEAR_MONTHLY ->
                            "log_vital_chart_blood_pressure_year_ave"
                        value.mode == ChartMode.SEPARATED && value.range == GraphRange.MONTH_DAILY ->
                            "log_vital_chart_blood_pressure_monthly_morning_and_evening"
                        value.mode == ChartMode.SEPARATED && value.range == GraphRange.YEAR_MONTHLY ->
                            "log_vital_chart_blood_pressure_year_morning_and_evening"
                        else -> null
                    },
                )
            }
        }
        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect(LabelFlowCollector<ChartState>(collector))
        }
    }
    object UpperRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    object MiddleRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    object LowerRowTagPredicate : Lambda<Boolean>(1), (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_row"
    }
    object StateEqualityCheck: Lambda<Boolean>(2), (ChartState, ChartState) -> Boolean {
        override fun invoke(oldState: ChartState, newState: ChartState): Boolean {
            // Unlike the range check, any field change, including mode, makes the states differ.
            return oldState == newState
        }
    }
    class LegendVisibilityUpdater(
        private val textViews: Map<ChartMode, TextView>,
        private val callbacks: BloodPressureCallbacks,
        private val highlighted: Set<TextView>,
    ) : Lambda<Unit>(1), (ChartState) -> Unit {
        override fun invoke(state: ChartState) {
            // The button is highlighted only when a TextView is registered for the mode; the
            // legends below are set either way.
            textViews[state.mode]?. let {
                GraphPageFragment.highlightButton(it, highlighted)
            }
            // At most one legend group is visible; a mode other than MERGED or SEPARATED hides
            // both.
            callbacks.binding.groupLegendMergedBloodPressure.visibility = if (state.mode == ChartMode.MERGED) View.VISIBLE else View.GONE
            callbacks.binding.groupLegendSeparateBloodPressure.visibility = if (state.mode == ChartMode.SEPARATED) View.VISIBLE else View.GONE
        }
    }
    object ChartStateRangeCheck : Lambda<Boolean>(2), (ChartState, ChartState) -> Boolean {
        override fun invoke(
            oldState: ChartState,
            newState: ChartState,
        ): Boolean {
            // Two states count as equal here when range and index match, whatever their mode, so a
            // mode change alone is not a difference.
            return oldState.range == newState.range && oldState.index == newState.index
        }
    }
    //  ViewModel を遅延解決するためのホルダ
    class FragmentProvider(
        private val fragment: Fragment,
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
    class ViewModelOwnerProvider(
        private val fragmentProvider: FragmentProvider,
    ) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragmentProvider()
        }
    }
    class ViewModelStoreProvider(
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        /**
         * Reading value resolves the owner on first use, not at construction.
         */
        override fun invoke(): ViewModelStore {
            // Fragment の ViewModelStore を取り出す
            return viewModelsOwner.value.viewModelStore
        }
    }
    class ViewModelCreationExtrasProvider(
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<CreationExtras>(0), () -> CreationExtras {
        /**
         * Falls back to empty extras when the owner gives no defaults, so the lookup never yields
         * null.
         */
        override fun invoke(): CreationExtras = (viewModelsOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
    class ViewModelFactoryProvider(
        private val fragment: Fragment,
        private val viewModelsOwner: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
        /**
         * Uses the owner's default factory when it has one, otherwise the fragment's own default
         * factory.
         */
        override fun invoke(): ViewModelProvider.Factory = (viewModelsOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
