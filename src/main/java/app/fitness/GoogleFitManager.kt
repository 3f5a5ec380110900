/*
 * Reads step data for a time range in one-hour buckets and turns it into StepCountRecord rows
 * tagged GOOGLE_FIT. aggregateStepsIntoHours builds and enqueues the read, then hands the response
 * and a fresh record list to a ReadResponseHandler. That handler calls back into toStepRecords for
 * each data set and saves the results through scope, database and stepRepository, so those members
 * are shared with it.
 */
package app.fitness

import android.content.Context
import androidx.activity.r_2
import app.mission2.DeviceType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.internal.ads.du
import com.ixvano.android.dhealthcare.data.database.AppDatabase
import app.alarm.truncateToHour
import entities.StepCountRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.data.dao.StepCountDao as StepCountRepository
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import zm.n0_2

class GoogleFitManager(
    private val context: Context,
    val stepRepository: StepCountRepository,
    val database: AppDatabase
) : StepSource {

    val scope = CoroutineScope(Job() + n0_2.a)
    /**
     * Computed once per instance; toStepRecords drops each data point whose source's E value
     * equals it.
     */
    private val excludedSource: String = run {
        val seed = r_2.R()
        r_2.S(if (seed * 3 % seed != 0) r_2.S("", 42) else "", 187)
    }

    override fun aggregateStepsIntoHours(start: ZonedDateTime, end: ZonedDateTime) {
        val readRequestBuilder = c8.a_2.a_3()
        readRequestBuilder.a(DataType.W)
        // Bucket the data by one hour.
        val bucketType = readRequestBuilder.i
        q7.n_2.c(bucketType == 0, "", bucketType)
        readRequestBuilder.i = 1
        readRequestBuilder.j = TimeUnit.HOURS.toMillis(1)
        // Whole epoch seconds become milliseconds, so 1_700_003_600 becomes 1_700_003_600_000, and
        // sub-second parts of start and end are lost.
        readRequestBuilder.e = TimeUnit.SECONDS.toMillis(start.toEpochSecond())
        readRequestBuilder.f = TimeUnit.SECONDS.toMillis(end.toEpochSecond())
        val readRequest = readRequestBuilder.b()

        synchronized(l7.n_2.a(context)) {}
        // Filled and later read by this call's ReadResponseHandler.
        val stepRecords = ArrayList<StepCountRecord>()
        val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        val historyClient = a8.c_2(context, a8.f_2(context, account))

        // Enqueue the read and complete a task with its response.
        val apiClient = historyClient.h
        val readCall = l8.d0_2(apiClient, readRequest)
        apiClient.b.c(0, readCall)
        val response = d8.a_2()
        val converter = q7.e0_2(response)
        val taskSource = x8.h_2<d8.a_2>()
        readCall.b(q7.d0_2(readCall, taskSource, converter))
        val task = taskSource.a

        // Each result goes to a new handler bound to this call's list.
        task.f(x8.i_2.a) { result ->
            ReadResponseHandler(stepRecords, this).handleResponse(result)
        }
        task.q(du())
    }

    fun toStepRecords(dataSet: DataSet): ArrayList<StepCountRecord> {
        val records = ArrayList<StepCountRecord>()
        Collections.unmodifiableList(dataSet.C).forEach { dataPoint ->
            val dataSource = dataPoint.E ?: dataPoint.A
            val dataType = dataPoint.A.A
            if (excludedSource == dataSource.E) {
                return@forEach
            }

            // One record is made per field, so a point with two fields yields two records for the
            // same hour.
            dataType.B.forEach { field ->
                val start =
                    Instant.ofEpochSecond(TimeUnit.SECONDS.convert(dataPoint.C, TimeUnit.NANOSECONDS))
                        .atZone(ZoneId.systemDefault())
                // C is in nanoseconds and is cut to whole seconds, so 1_700_000_123_900_000_000
                // becomes 1_700_000_123, which is then passed through truncateToHour.
                val startTimeLong = start.truncateToHour()

                // field comes from this same list, so indexOf finds it, and duplicate fields
                // resolve to the first position.
                val fieldIndex = dataPoint.A.A.B.indexOf(field)
                q7.n_2.c(fieldIndex >= 0, "", field, dataPoint.A.A)
                val stepCount = dataPoint.D[fieldIndex].m().toLong()
                records.add(StepCountRecord(startTimeLong, stepCount, DeviceType.GOOGLE_FIT.value))
            }
        }
        return records
    }

    companion object {
        /**
         * Built once and shared by every instance for the account lookup.
         */
        private val fitnessOptions: a8.b_2 = a8.b_2(
            a8.b_2.a_2()
                .a(DataType.E)
                .a(DataType.W)
        )
    }
}
