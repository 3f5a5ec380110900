package com.ixvano.android.dhealthcare.ui.mission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mission.ClearMission
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import app.mission2.MissionStateResult
import app.network.ApiResult
import app.repository.HealthRepository
import app.repository.ImageLoader
import app.repository.MissionDataSource
import app.models.params.PostUserConfigParams
import entities.SuccessMissionRecord

class MissionViewModel(
	/**
	 * ミッションに関するデータを取得するためのリポジトリ
	 */
	val missionRepository: MissionDataSource,

	/**
	 * 画像データを取得するためのリポジトリ
	 */
	val imageRepository: ImageLoader,

	/**
	 * アカウントに関するデータを取得するためのリポジトリ
	 */
	val accountRepository: HealthRepository
) : ViewModel() {

	/** Sends whether the mission calendar help is shown; the result is discarded. */
	suspend fun updateMissionToggle(show: Boolean) {
		accountRepository.postUserConfig(
			PostUserConfigParams(settings = PostUserConfigParams.Settings(showMissionCalendarHelp = show))
		)
	}

	/**
	 * The public flow is this same mutable instance. With no replay or buffer, emissions made
	 * while nobody collects are lost.
	 */
	val missionUpdates = MutableSharedFlow<ApiResult<MissionStateResult>>()
	val missionUpdatesFlow = missionUpdates

	val clearEvents = MutableSharedFlow<List<SuccessMissionRecord>>()
	val clearEventsFlow = clearEvents

	/** Sends the mission's state (cleared, or answered wrongly) and reports it on [missionUpdates]. */
	fun clearMission(isIncorrect: Boolean, missionId: String) {
		viewModelScope.launch { ClearMission(isIncorrect, this@MissionViewModel, missionId, null)(this) }
	}

}
