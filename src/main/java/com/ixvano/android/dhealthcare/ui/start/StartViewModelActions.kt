package com.ixvano.android.dhealthcare.ui.start

import androidx.lifecycle.viewModelScope
import app.mission2.UserConfig
import app.network.ApiResult
import app.startup.DeleteUnpackFolderCoroutine
import app.startup.DownloadTermZipCoroutine
import app.startup.FetchTermVersionCoroutine
import app.startup.OpenNotificationCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
 * The terms and notification steps of the splash screen. Each one runs its coroutine from
 * app.startup in the view model's scope; results arrive on the view model's signals.
 */

/**
 * Fetches the terms versions; the result is emitted on userConfigSignal.
 */
fun StartViewModel.getUserConfig() {
    viewModelScope.launch { FetchTermVersionCoroutine(this@getUserConfig)() }
}

/** The stored terms version. */
fun StartViewModel.getTermVersion(): Int = fileRepository.getTermVersion()

/**
 * Stores a newer terms version (null counts as 0) and downloads its terms; the download is
 * emitted on planSignal.
 */
fun StartViewModel.updateTermVersion(versionCode: Int?) {
    fileRepository.setTermVersion(versionCode ?: 0)
    viewModelScope.launch { DownloadTermZipCoroutine(this@updateTermVersion)() }
}

/** The stored version from which the terms must be shown again. */
fun StartViewModel.getShowTermVersion(): Int = fileRepository.getUnpackedVersion()

fun StartViewModel.updateShowTermVersion(versionCode: Int) {
    fileRepository.setUnpackedVersion(versionCode)
}

/** Records the stored terms version as the downloaded one, once its terms are unpacked. */
fun StartViewModel.saveTermVersion() {
    fileRepository.setDownloadedVersion(fileRepository.getTermVersion())
}

/** Stores the file:// URL of the unpacked terms page. */
fun StartViewModel.updateJetParser(url: String) {
    fileRepository.setTermUrl(url)
}

/**
 * Deletes the unpacked terms folders under zipFolderPath, except the one that termUrl points
 * into.
 */
fun StartViewModel.deleteUnpackFolder(termUrl: String, zipFolderPath: String) {
    viewModelScope.launch { DeleteUnpackFolderCoroutine(this@deleteUnpackFolder, termUrl, zipFolderPath)() }
}

/** Reports that the user opened the notification with this message id at openedTime. */
fun StartViewModel.sendNotificationOpen(messageId: String?, openedTime: Long) {
    viewModelScope.launch { OpenNotificationCoroutine(this@sendNotificationOpen, messageId.orEmpty(), openedTime)() }
}

/** The user config as the tutorial reads it: the same state as uiState. */
val StartViewModel.userInfoState: MutableStateFlow<ApiResult<UserConfig>>
    get() = uiState

/** Loads the user config; the result arrives on userInfoState. */
fun StartViewModel.loadUserInfo() {
    fetchUserConfig()
}

/** Clears the held result, so the next result counts as a change even when it is equal. */
fun StartViewModel.resetState() {
    mutableUiState.value = ApiResult.Empty
}
