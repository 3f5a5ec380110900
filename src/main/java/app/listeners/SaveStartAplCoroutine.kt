package app.listeners

import app.alarm.DateUtils
import app.models.params.PostActivityParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.MainViewModel
import java.time.ZonedDateTime

/**
 * Saves the app start record.
 */
class SaveStartAplCoroutine(private val viewModel: MainViewModel, private val source: PostActivityParams.Record) {

    /**
     * Uploads the record and keeps the current date when the upload succeeds.
     */
    suspend fun save() {
        // The returned result is only checked for success; any other result is ignored.
        val result = viewModel.vitalRepository.uploadRecords(listOf(source))
        if (result is ApiResult.Success) {
            val currentDate = ZonedDateTime.now()
            // The date is cached only after a successful upload, so a failed upload leaves the
            // previous cached value unchanged.
            val currentDateStr = DateUtils.formatDateYMD(currentDate)
            viewModel.cachedValue = currentDateStr
        }
    }
}
