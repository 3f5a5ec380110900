package app.repository

import entities.ManualStepCountRecord
import com.ixvano.android.dhealthcare.data.repositories.ManualStepCountSaverException
import java.time.ZonedDateTime

/**
 * 手動入力歩数データを保存する
 *
 * @param time 測定日時
 * @param steps 歩数
 */
class ManualStepCountSaver(
    private val time: ZonedDateTime,
    private val steps: Long,
    private val repository: StepCountRepositoryImpl
) {
    suspend operator fun invoke() {
        // Every exception, ManualStepCountSaverException included, propagates to the caller.
        try {
            // Tagged "manual" to mark it as a manually entered record.
            val manualStepRecord = ManualStepCountRecord(time, steps, "manual")
            
            repository.localDataSource.insertBatch(manualStepRecord)
            
        } catch (e: ManualStepCountSaverException) {
            throw e
            
        }
    }

}
