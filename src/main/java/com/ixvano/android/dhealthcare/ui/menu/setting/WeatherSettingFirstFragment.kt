/*
 * Lists the weather area top categories fetched by the view model and opens the detail selection
 * screen for the one the user picks. onViewCreated collects fetchStateFlow with the view
 * lifecycle. A Loading state calls preferences.increment() and starts fetchWeatherArea in the view
 * model's scope. Success hides the progress bar and submits topCategories to the adapter, Empty
 * shows the progress bar, and any other state hides it. openWeatherSelection puts the chosen area
 * at index 0 of viewModel.selectedAreas before navigating, and the toolbar home item finishes the
 * activity.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.injected.HiltWeatherSettingFirstBase
import app.network.ApiResult
import app.mission2.WeatherArea
import app.flow.collectWithLifecycle
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class WeatherSettingFirstFragment : HiltWeatherSettingFirstBase() {
    /**
     * Returned by getScreenName as this screen's analytics name.
     */
    private val menuKey : String = "menu_setting_weather_area"
    
    /**
     * The catches around onViewCreated and openWeatherSelection match only this nested type, so
     * any other exception propagates.
     */
    class ParseException : RuntimeException()

    class OnViewCreated1IOException : RuntimeException()
    // データ操作・ライフサイクル処理
    class OnViewCreated2IOException : RuntimeException()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // エリア取得のupdateイベントが発生した場合の処理
            viewModel.fetchStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
                try {
                    when (state) {
                        // ローディング 非同期処理呼び出し
                        is ApiResult.Loading -> {
                            // Each Loading emission starts a new fetch in viewModelScope, which
                            // outlives this view, so leaving the screen does not cancel a running
                            // request.
                            viewModel.apply {
                                preferences.increment()
                                viewModelScope.launch {
                                    fetchWeatherArea()
                                }
                            }
                        }
                        // データ取得完了＆反映
                        is ApiResult.Success -> {
                            binding.progressBar.visibility = View.GONE
                            adapter.submitList(state.value.topCategories)
                        }
                        is ApiResult.Empty -> {
                            // Empty is the only state that shows the progress bar; Loading leaves
                            // its visibility unchanged.
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                } catch (e: OnViewCreated1IOException) {
                }
            }

            // Tied to viewLifecycleOwner at RESUMED, so the provider is removed with the view and
            // does not pile up when the view is recreated.
            requireActivity().addMenuProvider(
                object : MenuProvider {
                    // メニュー生成
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        try {
                        } catch (e: OnViewCreated2IOException) {
                        }
                    }

                    // メニュー選択
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // 各メニューのクリック時処理
                        when (menuItem.itemId) {
                            // backボタン押下
                            android.R.id.home -> {
                                // The label comes from the base class's getTitle2, and a null
                                // title skips the log; finishing the activity leaves the whole
                                // flow instead of popping one destination.
                                getTitle2()?.let { AnalyticsTracker.AnalyticsEvents.logClickTarget(it) }
                                requireActivity().finish()
                            }
                        }
                        // Every item, handled or not, is reported as consumed.
                        return true
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        } catch (e: ParseException) {
        }
    }

    override fun getScreenName(): String{
        return menuKey
    }

    override fun openWeatherSelection(record: WeatherArea.AreaCode) {
        try {
            // ① 選択された大項目を保持して、個別選択画面に渡す
            viewModel.selectedAreas.add(0, record)
            findNavController().navigate(
                WeatherSettingFirstFragmentDirections.actionToWeatherSettingSecond()
            )
        } catch (e: ParseException) {
        }
    }
}
