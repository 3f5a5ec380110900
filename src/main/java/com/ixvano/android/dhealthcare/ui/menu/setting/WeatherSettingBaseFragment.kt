/*
 * Shows a list of weather areas in a RecyclerView, highlights the area currently selected in the
 * view model, and saves the choice through that view model. A tapped row with both a top and a sub
 * category is saved straight away with selectLastWeatherArea, launched in the view model's scope;
 * any other row is passed to the subclass's openWeatherSelection to open the next level. The view
 * model is scoped to the weather_navigation graph, so every fragment in that graph shares one
 * selection and one register state. The submit button follows selectedAreaStateFlow, and
 * registerStateFlow drives the progress bar. On Success the fragment shows a toast, logs the
 * selection and finishes the activity.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.databinding.WeeklyStepCountIndicatorBinding
import app.flow.collectIn
import app.injected.HiltBaseFragment
import app.injected.selectLastWeatherArea
import app.mission2.WeatherArea
import app.network.ApiResult
import app.ui.base.ViewClickDispatcher
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.WeatherSettingBinding
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.launch

abstract class WeatherSettingBaseFragment : HiltBaseFragment() {
    private var _binding: WeatherSettingBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    protected val binding get() = _binding!!
    /**
     * Because the view model is tied to the navigation graph rather than this fragment, the
     * selection survives moving between the screens of that graph.
     */
    val viewModel: WeatherSettingViewModel by navGraphViewModels(R.id.weather_navigation) {
        defaultViewModelProviderFactory
    }
    private val toastViewModel: CustomToastViewModel by viewModels()

    override fun getTitle2(): String? = "menu_back"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WeatherSettingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = WeatherSettingAdapter(viewModel, layoutInflater, viewLifecycleOwner) {
            // A fully specified area is registered directly; otherwise the next selection level opens
            if (it.subCategory != null && it.topCategory != null) {
                viewModel.viewModelScope.launch {
                    viewModel.selectLastWeatherArea(it)
                }
            } else {
                openWeatherSelection(it)
            }
        }.apply {
            binding.recyclerView.adapter = this
        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                .apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray_e0)?.let {
                        setDrawable(it)
                    }
                }
        )

        binding.submitButton.setOnClickListener(ViewClickDispatcher(this, 2))

        // Submit stays disabled while the selection is null and is enabled as soon as any area is
        // selected.
        viewModel.selectedAreaStateFlow.collectIn(viewLifecycleOwner) {
            setSubmitEnabled(it != null)
        }

        viewModel.registerStateFlow.collectIn(viewLifecycleOwner) { apiResult ->
            when (apiResult) {
                is ApiResult.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val message = getString(R.string.msg_setting_done)
                    toastViewModel.sendCustomToast(
                        R.drawable.ic_toast_setting,
                        message,
                        null
                    )
                    // The log reads the selection as it is at this moment, before finish() tears
                    // the screen down.
                    logWeatherSelection(this)
                    requireActivity().finish()
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    abstract fun openWeatherSelection(areaCode: WeatherArea.AreaCode)

    /**
     * This is assigned in onViewCreated, so a subclass may touch it only after calling
     * super.onViewCreated; earlier access throws UninitializedPropertyAccessException.
     */
    protected lateinit var adapter: WeatherSettingAdapter

    class WeatherSettingAdapter(
        private val viewModel: WeatherSettingViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (WeatherArea.AreaCode) -> Unit
    ) : ListAdapter<WeatherArea.AreaCode, WeatherSettingAdapter.WeatherSettingViewHolder>(
        WeatherSettingDiffCallback
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherSettingViewHolder {
            val binding = WeeklyStepCountIndicatorBinding.inflate(inflater, parent, false)
            val holder = WeatherSettingViewHolder(binding, viewModel, lifecycleOwner, onClick)
            // Each holder collects selection changes for as long as lifecycleOwner lives and
            // repaints whatever item it is bound to at that time. A holder that has not been bound
            // yet has a null item and is skipped.
            viewModel.selectedAreaStateFlow.collectIn(lifecycleOwner) { area ->
                holder.item?.let { paint(holder, it.areaCode == area?.areaCode) }
            }
            return holder
        }

        override fun onBindViewHolder(holder: WeatherSettingViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.run {
                itemWeatherAreaName.text = item.city
                root.setOnClickListener { holder.onClick(item) }
                // The arrow marks entries that lead to a further selection level
                itemWeatherAreaNextIcon.visibility = if (item.subCategory == null || item.topCategory == null) View.VISIBLE else View.GONE
            }
            // The item is stored so the selection collector set up in onCreateViewHolder can
            // repaint this row when the selection changes.
            holder.item = item
            // Rows are matched by areaCode only, so a null selection leaves every row
            // unhighlighted.
            paint(holder, item.areaCode == holder.viewModel.selectedAreaStateFlow.value?.areaCode)
        }

        /**
         * A selected row gets a green_background tint and primary_dark text; an unselected row
         * gets white and dark_gray.
         */
        private fun paint(holder: WeatherSettingViewHolder, selected: Boolean) {
                holder.binding.root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.context,
                        if (selected) R.color.green_background else R.color.white
                    )
                )
                holder.binding.itemWeatherAreaName.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.context,
                            if (selected) R.color.primary_dark else R.color.dark_gray
                        )
                    )
                )
        }

        class WeatherSettingViewHolder(
            val binding: WeeklyStepCountIndicatorBinding,
            val viewModel: WeatherSettingViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (WeatherArea.AreaCode) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            val context: Context = binding.root.context
            var item: WeatherArea.AreaCode? = null

            /**
             * A call such as holder.onClick(item) resolves to this member function, which forwards
             * to the constructor's function-typed property of the same name.
             */
            fun onClick(item: WeatherArea.AreaCode) {
                onClick.invoke(item)
            }
        }
    }

    /**
     * The tint and isEnabled are changed together so the button's colour always matches whether it
     * can be pressed.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        val colorId = if (enabled) R.color.primary else R.color.gray_e0
        binding.submitButton.apply {
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), colorId)
            )
            isEnabled = enabled
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sends one event for each non-null field of the current selection, up to three events.
         * For example, a selection with only city set sends just the municipality event, and a
         * null selection sends nothing.
         */
        private fun logWeatherSelection(fragment: WeatherSettingBaseFragment) {
            val area = fragment.viewModel.selectedAreaStateFlow.value
            area?.subCategory?.let {
                AnalyticsTracker.logEvent("menu_setting_weather_area", "weather_area_$it")
            }
            area?.topCategory?.let {
                AnalyticsTracker.logEvent("menu_setting_weather_prefecture", "weather_prefecture_$it")
            }
            area?.city?.let {
                AnalyticsTracker.logEvent("menu_setting_weather_municipality", "weather_municipality_$it")
            }
        }

        private object WeatherSettingDiffCallback : DiffUtil.ItemCallback<WeatherArea.AreaCode>() {
            /**
             * Two entries count as the same row only if both areaCode and city match; a shared
             * code with a different city is treated as a different row.
             */
            override fun areItemsTheSame(
                oldItem: WeatherArea.AreaCode,
                newItem: WeatherArea.AreaCode
            ): Boolean = oldItem.areaCode == newItem.areaCode && oldItem.city == newItem.city

            override fun areContentsTheSame(
                oldItem: WeatherArea.AreaCode,
                newItem: WeatherArea.AreaCode
            ): Boolean {
                // Whether a matched row is rebound depends on AreaCode's own equals.
                return oldItem == newItem
            }
        }
    }
}
