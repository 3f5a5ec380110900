/*
 * Acts as one step of a drill-down area picker, with the nav argument index choosing the level.
 * Index 0 lists the sub-categories of the first chosen area, and any other index lists the area
 * codes that match the first two picks. The list comes from the view model's latest fetch result
 * and from the picks stored in selectedAreas. Choosing a record stores it and navigates to this
 * same screen with index + 1. The done container shows only at index 1, and submit is enabled only
 * while the view model's selected area is in the current list.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsTracker
import app.flow.collectIn
import app.mission2.WeatherArea
import app.network.ApiResult
import app.injected.HiltWeatherSettingSecondBase
import app.injected.WeatherSettingSecondFragmentArgs

class WeatherSettingSecondFragment :
    HiltWeatherSettingSecondBase() {
    private val navArgsDelegate: WeatherSettingSecondFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Index values other than 0 and 1 log no screen view.
        when (navArgsDelegate.index) {
            0 -> AnalyticsTracker.events.logScreenView("menu_setting_weather_prefecture")
            1 -> AnalyticsTracker.events.logScreenView("menu_setting_weather_municipality")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val index = navArgsDelegate.index
        val selectedArea = viewModel.selectedAreas
        val parentArea = selectedArea.getOrNull(0)
        // Only list the entries that belong to the areas picked on the previous steps
        val listToDisplay: List<WeatherArea.AreaCode> = if (parentArea == null) {
            emptyList()
        } else {
            // The fetch result is read only once, so if it is still Loading or not a Success, the
            // list stays empty for this view even after the fetch completes.
            val fetchState = viewModel.fetchStateFlow.value
            (fetchState as? ApiResult.Success)?.let { success ->
                when (index) {
                    0 -> {
                        val category = parentArea.areaCode
                        (success.value as WeatherArea).subCategories.filter {
                            it.topCategory == category
                        }
                    }

                    else -> {
                        // This is null when only one area has been picked, so only codes whose
                        // subCategory is null match.
                        val appendixCategory = selectedArea.getOrNull(1)?.areaCode
                        (success.value as WeatherArea).areaCodeList.filter {
                            it.topCategory == parentArea.areaCode
                                    && it.subCategory == appendixCategory
                        }
                    }
                }
            } ?: emptyList()
        }
        adapter.submitList(listToDisplay)

        val container = binding.weatherSettingDoneContainer
        container.visibility = if (navArgsDelegate.index == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Re-checks on every selection change, so a selected area from another level leaves submit
        // disabled.
        viewModel.selectedAreaStateFlow.collectIn(viewLifecycleOwner) { selected ->
            val contains = listToDisplay.contains(selected)
            setSubmitEnabled(contains)
        }
        // The menu is active only while the view is resumed and is removed along with the view's
        // lifecycle.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun openWeatherSelection(record: WeatherArea.AreaCode) {
        val index = navArgsDelegate.index + 1
        val selectedArea = viewModel.selectedAreas
        // add inserts at this position and shifts later entries, and it throws if selectedAreas
        // holds fewer than index items; e.g. from index 0 it inserts at 1 and needs the first pick
        // already stored.
        selectedArea.add(index, record)
        val directions = WeatherSettingSecondFragmentDirections.actionWeatherSettingSecondToWeatherSettingSecond(index)
        findNavController().navigate(directions)
    }
}
