/*
 * Converts a bucketed read response into step records and stores those that changed. Data sets
 * from every bucket go through the manager into the shared list. A coroutine on the manager's
 * scope then filters them and inserts the rest in one transaction.
 */
package app.fitness

import app.mission2.DeviceType
import com.google.android.gms.fitness.data.DataSet
import entities.StepCountRecord
import androidx.room.withTransaction
import kotlinx.coroutines.launch
import java.util.ArrayList

class ReadResponseHandler(
    private val stepRecords: ArrayList<StepCountRecord>,
    private val manager: GoogleFitManager
) {
    fun handleResponse(response: d8.a_2) {
        // Any other type of response.a throws ClassCastException.
        val buckets = (response.a as d8.b_2).C
        val dataSets = ArrayList<DataSet>()
        buckets.forEach { bucket ->
            dataSets.addAll(bucket.E)
        }
        dataSets.forEach { set ->
            stepRecords.addAll(manager.toStepRecords(set))
        }

        manager.scope.launch {
            val records = ArrayList<StepCountRecord>()
            // Store only records that differ from what is already saved, in one transaction.
            manager.database.withTransaction {
                stepRecords.forEach {
                    val record = manager.stepRepository.findByDate(
                    it.measuredAt,
                    DeviceType.GOOGLE_FIT.value
                )
                    // A record is kept unless a saved row for the same measuredAt and device has
                    // an equal count: saved 500 against incoming 500 is skipped, while incoming
                    // 620 is kept.
                    val sameRecord = record != null && record.stepCount == it.stepCount
                    if (!sameRecord) {
                        records.add(it)
                    }
                }
                manager.stepRepository.insertEntries(records)
            }
        }
    }
}
