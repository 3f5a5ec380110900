/*
 * Resets the view model's top-view data flow, loads device info for the stored key through the
 * view model's repository, and publishes the result.
 */
package app.cylenix

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel

/**
 * マイログトップ画面の表示データの取得を実行するクラス
 * @param viewModel 呼び出し先のViewModel
 * @param key 取得処理に渡す文字列
 *
 */
class MyLogTopViewDataFetch(
    val viewModel: MyLogInputViewModel,
    private val key: String) {

    /** 空の状態を通知してからデータを取得し、結果を通知する */
    suspend fun fetch() {
        viewModel.myLogTopViewData.emit(ApiResult.Empty)

        val data = viewModel.repository.fetchDeviceInfo(key)
        viewModel.myLogTopViewData.emit(data)
        // Runs only after the fetched result has been emitted.
        viewModel.loadingCounter.decrement()
    }
}
