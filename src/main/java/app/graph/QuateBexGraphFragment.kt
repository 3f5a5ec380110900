package app.graph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.QuateBexGraphBinding
import app.flow.observeFlow
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Bowel movement graph page (third life-habit tab). Its values are kinds rather than condition
 * levels, so it shows the period summary of the header without a level legend.
 */
class QuateBexGraphFragment : HiltQuateBexGraphFragment() {

    private var _binding: QuateBexGraphBinding? = null
    private val binding get() = _binding!!

    override fun getDataType(): LifeHabitType = LifeHabitType.BOWEL_MOVEMENT

    override fun getDefaultIndex(): Int = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuateBexGraphBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().latestRecords.observeFlow(viewLifecycleOwner) { records ->
            val graph = records.values.firstNotNullOfOrNull { (it as? ApiResult.Success<*>)?.value as? MyLogGraph }
            val current = graph?.headers?.current?.quateBex
            val previous = graph?.headers?.previous?.quateBex
            binding.thisPeriodValue.text = current?.value.orEmpty()
            binding.lastPeriodValue.text = previous?.value.orEmpty()
            binding.lastPeriodValueDiff.text = current?.diff.orEmpty()
            binding.lastPeriodValueDiffIcon.visibility = if (current?.diff.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
