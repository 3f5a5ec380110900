/*
 * Keeps per-vital minimum and maximum limits in one SharedPreferences file, calls two Retrofit
 * APIs for log views, reports and activity uploads or deletions, and hands out DAO flows of
 * per-type update records. Each network method switches to the IO dispatcher, turns a
 * non-successful response into an HttpException so that one catch branch builds the error result,
 * and otherwise wraps the body in ApiResult.Success. The two activity write paths with local side
 * effects then insert a VitalUpdateRecord, stamped with the current time, for each LifeHabitType
 * they touch. addListener writes the limits that the getters read, and each getter falls back to
 * its own hard-coded default until a value has been stored.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.o_2
import androidx.activity.r_2
import androidx.appcompat.widget.f1_2
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.data.repositories.`VitalRepositoryImpl$ArrayOutOfBoundsException`
import com.ixvano.android.dhealthcare.data.repositories.`VitalRepositoryImpl$findLastVitalUpdateRecordFlow$2$IOException`
import com.ixvano.android.dhealthcare.data.repositories.`VitalRepositoryImpl$findVitalUpdateRecordFlow$2$Exception`
import app.data.dao.ScheduleDao
import entities.VitalUpdateRecord
import app.analytics2.AppLog as ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.mission2.BaseResponse
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import app.mylog2.MyLogGraph
import app.mylog2.MyLogTop
import app.mylog2.ReportList
import app.network.ActivityApi
import app.network.ApiResult
import app.network.HomeApi
import app.models.params.DeleteActivityParams
import app.models.params.PostActivityParams
import okhttp3.RequestBody as VitalSearchKey
import retrofit2.HttpException
import app.data.config.AppInfo as AppSettings
import androidx.activity.s_2
import ym.p_2
import java.time.ZonedDateTime

/**
 * appContext opens the preference file and supplies the string resources for buildQuery. uploadApi
 * carries activity posts and deletes, fetchApi carries the read-only log and report calls, and
 * localStore holds the VitalUpdateRecord rows.
 */
class VitalRepositoryImpl(
    val appContext: Context,
    val uploadApi: ActivityApi,
    val fetchApi: HomeApi,
    val localStore: ScheduleDao
) : HealthDataSource {

    /**
     * Opened once in init and shared by every limit getter and by addListener, so limits written
     * in one place are read back in the other.
     */
    val prefs: SharedPreferences
    /**
     * Each vital has a min and max key pair, and the getter and the addListener branch for a vital
     * must use the same field. A value written under one key is never seen by a getter that reads
     * another.
     */
    val stepCountMinKey: String
    val stepCountMaxKey: String
    val weightMinKey: String
    val weightMaxKey: String
    val bodyFatMinKey: String
    val bodyFatMaxKey: String
    val bpHiMinKey: String
    val bpHiMaxKey: String
    val bpLoMinKey: String
    val bpLoMaxKey: String
    val heartRateMinKey: String
    val heartRateMaxKey: String
    val temperatureMinKey: String
    val temperatureMaxKey: String
    /**
     * Every suspend method passes this to withContext, so the preference-free I/O runs on
     * Dispatchers.IO whichever thread the caller uses.
     */
    val dispatcher: CoroutineDispatcher

    /**
     * All fields are vals, so each must be assigned exactly once here. prefs is set first because
     * the key fields are only meaningful together with that file.
     */
    init {
        // The preference file name and the keys are decoded at runtime
        var seed = r_2.R()
        prefs = appContext.getSharedPreferences(r_2.S(if (seed * 5 % seed != 0) r_2.z("", 92) else "", 475), 0)
        seed = r_2.R()
        stepCountMinKey = r_2.S(if (seed * 5 % seed != 0) r_2.z("", 114) else "", 46)
        seed = r_2.R()
        stepCountMaxKey = r_2.S(if (seed * 5 % seed == 0) "" else r_2.S("", 57), 4)
        seed = r_2.R()
        weightMinKey = r_2.S(if (seed * 4 % seed == 0) "" else r_2.z("", 96), -31)
        seed = r_2.R()
        weightMaxKey = r_2.S(if (seed * 4 % seed == 0) "" else r_2.z("", 54), 6)
        seed = r_2.R()
        bodyFatMinKey = r_2.S(if (seed * 4 % seed != 0) r_2.z("", 10) else "", 5)
        seed = r_2.R()
        bodyFatMaxKey = r_2.S(if (seed * 3 % seed == 0) "" else r_2.z("", 26), -58)
        seed = r_2.R()
        bpHiMinKey = r_2.S(if (seed * 5 % seed != 0) r_2.z("", 1) else "", 37)
        seed = r_2.R()
        bpHiMaxKey = r_2.S(if (seed * 2 % seed != 0) r_2.S("", 7) else "", 4)
        seed = r_2.R()
        bpLoMinKey = r_2.S(if (seed * 5 % seed != 0) r_2.z("", 55) else "", 116)
        seed = r_2.R()
        bpLoMaxKey = r_2.S(if (seed * 5 % seed != 0) r_2.S("", 29) else "", 5)
        seed = r_2.R()
        heartRateMinKey = r_2.S(if (seed * 2 % seed != 0) r_2.z("", 3) else "", 44)
        seed = r_2.R()
        heartRateMaxKey = r_2.S(if (seed * 4 % seed == 0) "" else r_2.S("", 110), 133)
        seed = r_2.R()
        temperatureMinKey = r_2.S(if (seed * 3 % seed != 0) r_2.z("", 7) else "", -6)
        seed = r_2.R()
        temperatureMaxKey = r_2.S(if (seed * 5 % seed == 0) "" else r_2.S("", 80), 167)
        // Assigned last. No earlier step in init uses it.
        dispatcher = Dispatchers.IO
    }

    /**
     * Both catch branches yield null, so callers must handle a null Flow as well as null elements
     * emitted by it. The flow comes straight from localStore.observeSchedule with no filtering.
     */
    override suspend fun findLastVitalUpdateRecordFlow(): Flow<VitalUpdateRecord?>? {
        return try {
            withContext(dispatcher) {
                try {
                    localStore.observeSchedule()
                } catch (e: `VitalRepositoryImpl$findLastVitalUpdateRecordFlow$2$IOException`) {
                    null
                }
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Every limit getter follows this shape: the stored value if the key exists, otherwise the
     * default given here, so a fresh install returns 42.0f. Temperature is written with putFloat
     * in addListener, which matches this getFloat read.
     */
    override fun getTemperatureMax(): Float {
        return try {
            prefs.getFloat(temperatureMaxKey, 42.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    /**
     * Int-typed limit with a default of 30. addListener writes heart rate with putInt, which keeps
     * the stored type consistent with this getInt.
     */
    override fun getHeartRateMin(): Int {
        return try {
            prefs.getInt(heartRateMinKey, 30)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    /**
     * Falls back to 180 when no heart-rate maximum has been stored.
     */
    override fun getHeartRateMax(): Int {
        return try {
            prefs.getInt(heartRateMaxKey, 180)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    /**
     * Falls back to 60.0f. The matching minimum falls back to 5.0f.
     */
    override fun getBodyFatMax(): Float {
        return try {
            prefs.getFloat(bodyFatMaxKey, 60.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    /**
     * A non-2xx response is thrown as HttpException inside the inner try, and a 2xx response with
     * no body throws at the !! operator. Both therefore become the error result rather than a
     * Success holding null.
     */
    override suspend fun fetchMyLogTopViewDataFromServer(id: String): ApiResult<MyLogTop>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<MyLogTop> = try {
                    // id is passed to getMyLogTop unchanged.
                    val retrofitResponse = fetchApi.getMyLogTop(id)
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    // Every Throwable from the request, the HttpException and the null-body case
                    // ends here, and the value of this call becomes outcome.
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Falls back to 200000. The minimum falls back to 1, so an unset range is 1..200000.
     */
    override fun getStepCountMax(): Int {
        return try {
            prefs.getInt(stepCountMaxKey, 200000)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    /**
     * date may be null and is passed through as is. The LifeHabitType is sent as its key.
     */
    override suspend fun fetchMyLogDataListViewDataFromServer(
        date: String?,
        type: LifeHabitType
    ): ApiResult<MyLogDataList>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<MyLogDataList> = try {
                    val code = type.key
                    val retrofitResponse = fetchApi.getMyLogDataList(date, code)
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * The actual work is done by an UploadStressCoroutine block, built with this repository, the
     * payload, the key and a null argument. withContext runs it on the IO dispatcher and returns
     * whatever the block produces.
     */
    override suspend fun submitRequest(payload: String, key: VitalSearchKey?): Any? {
        return try {
            withContext(dispatcher, UploadStressCoroutine(this, payload, key, null))
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Falls back to 300.0f, and the weight minimum to 20.0f.
     */
    override fun getWeightMax(): Float {
        return try {
            prefs.getFloat(weightMaxKey, 300.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    /**
     * A null range returns at once and writes nothing. A vital whose field is null, or whose
     * conversion through o_2 gives null, is skipped and keeps its previously stored limits. Each
     * min and max is committed separately and synchronously on the calling thread, because this
     * method does not switch dispatcher.
     */
    override fun addListener(dataRange: AppSettings.DataRange?) {
        val m = dataRange ?: return
        // Step count, both blood pressures and heart rate go through o_2.w and are stored with
        // putInt. Weight, body fat and temperature go through o_2.s and are stored with putFloat,
        // matching the getInt or getFloat used by the getters.
        m.stepCount?.let { o_2.w(it) }?.let { r ->
            try {
                prefs.edit().putInt(stepCountMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putInt(stepCountMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        // Weight is float-typed. Its min and max land under weightMinKey and weightMaxKey, which
        // getWeightMin and getWeightMax read.
        m.weight?.let { o_2.s(it) }?.let { r ->
            try {
                prefs.edit().putFloat(weightMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putFloat(weightMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        m.bodyFat?.let { o_2.s(it) }?.let { r ->
            try {
                prefs.edit().putFloat(bodyFatMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putFloat(bodyFatMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        // The systolic pair. getBpHiMin and getBpHiMax read these keys with defaults of 40 and
        // 280.
        m.bpHi?.let { o_2.w(it) }?.let { r ->
            try {
                prefs.edit().putInt(bpHiMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putInt(bpHiMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        m.bpLo?.let { o_2.w(it) }?.let { r ->
            try {
                prefs.edit().putInt(bpLoMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putInt(bpLoMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        m.heartRate?.let { o_2.w(it) }?.let { r ->
            try {
                prefs.edit().putInt(heartRateMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putInt(heartRateMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
        // Temperature is float-typed. Unset values default to 33.0f to 42.0f in the getters.
        m.temperature?.let { o_2.s(it) }?.let { r ->
            try {
                prefs.edit().putFloat(temperatureMinKey, r.min).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
            try {
                prefs.edit().putFloat(temperatureMaxKey, r.max).commit()
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            }
        }
    }

    /**
     * Same request and error shape as the other fetch methods, with no parameters.
     */
    override suspend fun fetchReportList(): ApiResult<ReportList>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<ReportList> = try {
                    val retrofitResponse = fetchApi.getReports()
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Posts the records wrapped in PostActivityParams. Unlike saveCyleNixToServer, a success here
     * inserts no VitalUpdateRecord rows.
     */
    override suspend fun saveActivityToServer(records: List<PostActivityParams.Record>): ApiResult<BaseResponse>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<BaseResponse> = try {
                    val retrofitResponse = uploadApi.postActivities("", "", PostActivityParams(records))
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Per-type counterpart of findLastVitalUpdateRecordFlow, backed by localStore.observeByType. A
     * null Flow is possible from either catch branch.
     */
    override suspend fun findVitalUpdateRecordFlow(type: LifeHabitType): Flow<VitalUpdateRecord?>? {
        return try {
            withContext(dispatcher) {
                try {
                    localStore.observeByType(type)
                } catch (e: `VitalRepositoryImpl$findVitalUpdateRecordFlow$2$Exception`) {
                    null
                }
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Falls back to 33.0f when no temperature minimum has been stored.
     */
    override fun getTemperatureMin(): Float {
        return try {
            prefs.getFloat(temperatureMinKey, 33.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    /**
     * Diastolic limits default to 40..255, while systolic limits default to 40..280.
     */
    override fun getBpLoMin(): Int {
        return try {
            prefs.getInt(bpLoMinKey, 40)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    override fun getBodyFatMin(): Float {
        return try {
            prefs.getFloat(bodyFatMinKey, 5.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    override fun getBpLoMax(): Int {
        return try {
            prefs.getInt(bpLoMaxKey, 255)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    override fun getStepCountMin(): Int {
        return try {
            prefs.getInt(stepCountMinKey, 1)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    override fun getBpHiMin(): Int {
        return try {
            prefs.getInt(bpHiMinKey, 40)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    override fun getWeightMin(): Float {
        return try {
            prefs.getFloat(weightMinKey, 20.0f)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0.0f
        }
    }

    override fun getBpHiMax(): Int {
        return try {
            prefs.getInt(bpHiMaxKey, 280)
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            0
        }
    }

    /**
     * Returns the confirmation text for saving a vital entry, or null when no category was filled
     * in. count counts categories, not fields: weight, bmi, the four blood-pressure inputs
     * together, heart rate with pulse, temperature, and the five life-habit inputs together. So
     * systolic and diastolic both filled still add only 1.
     */
    override fun buildQuery(
        weight: String?,
        bmi: String?,
        bpHi: String?,
        bpLo: String?,
        heartRate: String?,
        systolicInput: String?,
        diastolicInput: String?,
        pulseInput: String?,
        tempInput: String?,
        mood: ConditionLevel?,
        sleep: ConditionLevel?,
        intestines: QuateBex?,
        exercise: ConditionLevel?,
        meal: ConditionLevel?
    ): String? {
        // count only tests for non-null, while the label choice below tests for non-empty. With
        // weight "" and tempInput "36.5", count is 2 but the label is temperature, so the
        // multiple-record message is used.
        var count = if (weight != null) 1 else 0
        if (bmi != null) count++
        if (bpHi != null || bpLo != null || systolicInput != null || diastolicInput != null) count++
        if (heartRate != null || pulseInput != null) count++
        if (tempInput != null) count++
        if (mood != null || sleep != null || intestines != null || exercise != null || meal != null) count++
        var v: String? = null
        // True for a null weight or an empty string, and only then is weight passed over for the
        // label.
        val emptyWeight = if (weight != null) {
            val length = try {
                weight.length
            } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
                // v is still null at this point, so this path returns null.
                return v
            }
            length == 0
        } else {
            true
        }
        val context = appContext
        try {
            // The first filled-in category names the saved record
            val type = if (!emptyWeight) {
                // Label priority is weight, then blood pressure, then life habit, then
                // temperature, then heart rate, then body fat. With weight and temperature both
                // filled, the weight label wins.
                context.getString(R.string.label_weight)
            } else if (bpHi.isNullOrEmpty() && bpLo.isNullOrEmpty() &&
                systolicInput.isNullOrEmpty() && diastolicInput.isNullOrEmpty()
            ) {
                if (mood == null && sleep == null && intestines == null && exercise == null && meal == null) {
                    if (!tempInput.isNullOrEmpty()) {
                        context.getString(R.string.label_temperature)
                    } else if (heartRate.isNullOrEmpty() && pulseInput.isNullOrEmpty()) {
                        if (!bmi.isNullOrEmpty()) {
                            // bmi maps to the body-fat label, and is chosen only when every other
                            // category is empty.
                            context.getString(R.string.label_body_fat)
                        } else {
                            null
                        }
                    } else {
                        context.getString(R.string.label_heart_rate)
                    }
                } else {
                    context.getString(R.string.label_life_habit)
                }
            } else {
                context.getString(R.string.label_blood_pressure)
            }
            // A null type, meaning nothing filled in, leaves v null and no message is returned.
            if (type != null) {
                // The chosen label is passed as the format argument. For example, count 3 with
                // weight filled gives the multiple message formatted with the weight label.
                v = if (count > 1) {
                    context.getString(R.string.msg_save_vital_record_multiple, type)
                } else {
                    context.getString(R.string.msg_save_vital_record_single, type)
                }
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
        }
        return v
    }

    /**
     * Both enums are sent as their apiCode. date may be null.
     */
    override suspend fun fetchMyLogGraphViewDataFromServer(
        dataType: GraphDataType,
        rangeType: GraphRange,
        date: String?
    ): ApiResult<MyLogGraph>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<MyLogGraph> = try {
                    val retrofitResponse = fetchApi.getMyLogGraph(dataType.apiCode, rangeType.apiCode, date)
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Deletes one activity entry identified by the given fields. On success it marks every vital
     * type named in dataTypes as updated now.
     */
    override suspend fun deleteCyleNix(
        dataUnit: String?,
        measuredAt: String?,
        dataTypes: String,
        deviceType: String?,
        deviceId: String?,
        recordId: String?
    ): ApiResult<BaseResponse>? {
        return try {
            withContext(dispatcher) {
                val params = DeleteActivityParams(
                    dataUnit,
                    measuredAt,
                    dataTypes,
                    deviceType,
                    deviceId,
                    recordId
                )
                // Same request and error handling as the fetch methods. Only the result's type
                // decides whether local records are written.
                val result: ApiResult<BaseResponse> = try {
                    val retrofitResponse = uploadApi.deleteActivities(params)
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                // A failed delete leaves localStore untouched.
                if (result is ApiResult.Success<*>) {
                    // Mark the vital types named in the deleted data types as updated now
                    val b = ArrayList<LifeHabitType>()
                    val weightSeed = r_2.y()
                    val weightKey = r_2.z(if (weightSeed * 2 % weightSeed == 0) "" else r_2.z("", 30), 143)
                    // The if/else pair adds WEIGHT when p_2.x0 holds for either of two keys.
                    // Whichever branch is taken, WEIGHT is added at most once.
                    if (!p_2.x0(dataTypes, weightKey)) {
                        val seed = r_2.y()
                        if (p_2.x0(dataTypes, r_2.z(if (seed * 2 % seed != 0) r_2.z("", 67) else "", 6))) {
                            b.add(LifeHabitType.WEIGHT)
                        }
                    } else {
                        b.add(LifeHabitType.WEIGHT)
                    }
                    val pressureSeed = r_2.y()
                    // Three nested checks, and BLOOD_PRESSURE is added once if any of the three
                    // keys matches. STEP_COUNT is never added on this path, unlike
                    // saveCyleNixToServer.
                    if (!p_2.x0(dataTypes, r_2.z(if (pressureSeed * 5 % pressureSeed != 0) r_2.z("", 32) else "", 629))) {
                        val seed = r_2.y()
                        if (!p_2.x0(dataTypes, r_2.z(if (seed * 5 % seed != 0) r_2.z("", 121) else "", 92))) {
                            val innerSeed = r_2.y()
                            if (p_2.x0(dataTypes, r_2.z(if (innerSeed * 5 % innerSeed != 0) r_2.z("", 32) else "", 6))) {
                                b.add(LifeHabitType.BLOOD_PRESSURE)
                            }
                        } else {
                            b.add(LifeHabitType.BLOOD_PRESSURE)
                        }
                    } else {
                        b.add(LifeHabitType.BLOOD_PRESSURE)
                    }
                    // Temperature and each life-habit type below have one key each and are tested
                    // independently, so several types can be added for one dataTypes value.
                    val temperatureSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (temperatureSeed * 4 % temperatureSeed != 0) r_2.z("", 88) else "", 4))) {
                        b.add(LifeHabitType.TEMPERATURE)
                    }
                    val sleepinessSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (sleepinessSeed * 5 % sleepinessSeed == 0) "" else r_2.S("", 96), 82))) {
                        b.add(LifeHabitType.SLEEPINESS)
                    }
                    val moodSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (moodSeed * 3 % moodSeed != 0) r_2.S("", 12) else "", 589))) {
                        b.add(LifeHabitType.MOOD)
                    }
                    val bowelSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (bowelSeed * 5 % bowelSeed == 0) "" else r_2.z("", 70), 69))) {
                        b.add(LifeHabitType.BOWEL_MOVEMENT)
                    }
                    val exerciseSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (exerciseSeed * 4 % exerciseSeed != 0) r_2.S("", 125) else "", 1155))) {
                        b.add(LifeHabitType.EXERCISE)
                    }
                    val mealSeed = r_2.y()
                    if (p_2.x0(dataTypes, r_2.z(if (mealSeed * 2 % mealSeed == 0) "" else r_2.S("", 46), 107))) {
                        b.add(LifeHabitType.MEAL)
                    }
                    // ZonedDateTime.now() is evaluated once per record inside map, so records from
                    // one call can differ slightly in time. The result is copied into an ArrayList
                    // for insertSchedules.
                    val dest = s_2.N0(b).map { VitalUpdateRecord(it, ZonedDateTime.now()) }
                    localStore.insertSchedules(ArrayList(dest))
                }
                // The API result is returned whether or not any rows were inserted. An exception
                // from insertSchedules is outside the inner try and leaves this method.
                result
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }

    /**
     * Posts the records and, on success, marks each vital type present in them as updated now.
     */
    override suspend fun saveCyleNixToServer(
        records: List<PostActivityParams.Record>,
        logOnly: Boolean
    ): ApiResult<BaseResponse>? {
        return try {
            withContext(dispatcher) {
                val outcome: ApiResult<BaseResponse> = try {
                    val api = uploadApi
                    val mode = if (logOnly) "" else ""
                    val retrofitResponse = api.postActivities("", mode, PostActivityParams(records))
                    if (!retrofitResponse.isSuccessful) {
                        throw HttpException(retrofitResponse)
                    }
                    val payload = retrofitResponse.body()!!
                    ApiResult.Success(payload)
                } catch (t: Throwable) {
                    f1_2.b(ErrorHandler, t, null, 6, t)
                }
                // Every record is scanned, and one record can add several types. For records
                // [{weight, heartRate}, {weight}], hits becomes [WEIGHT, BLOOD_PRESSURE, WEIGHT]
                // before s_2.N0 is applied.
                if (outcome is ApiResult.Success<*>) {
                    // Mark the vital types present in the saved records as updated now
                    val hits = ArrayList<LifeHabitType>()
                    for (item in records) {
                        // Either step-count field marks STEP_COUNT.
                        if (item.activity.stepCount != null || item.activity.manualTotalStepCount != null) {
                            hits.add(LifeHabitType.STEP_COUNT)
                        }
                        // Body fat is counted under WEIGHT, since no separate body-fat type is
                        // added.
                        if (item.activity.weight != null || item.activity.bodyFat != null) {
                            hits.add(LifeHabitType.WEIGHT)
                        }
                        // Heart rate is counted under BLOOD_PRESSURE together with both pressure
                        // values.
                        if (item.activity.bloodPressureHi != null || item.activity.bloodPressureLo != null || item.activity.heartRate != null) {
                            hits.add(LifeHabitType.BLOOD_PRESSURE)
                        }
                        if (item.activity.temperature != null) {
                            hits.add(LifeHabitType.TEMPERATURE)
                        }
                        if (item.activity.sleepiness != null) {
                            hits.add(LifeHabitType.SLEEPINESS)
                        }
                        if (item.activity.mood != null) {
                            hits.add(LifeHabitType.MOOD)
                        }
                        // quateBex maps to BOWEL_MOVEMENT.
                        if (item.activity.quateBex != null) {
                            hits.add(LifeHabitType.BOWEL_MOVEMENT)
                        }
                        if (item.activity.exercise != null) {
                            hits.add(LifeHabitType.EXERCISE)
                        }
                        if (item.activity.meal != null) {
                            hits.add(LifeHabitType.MEAL)
                        }
                    }
                    // Same timestamping as deleteCyleNix: one now() per entry, then a copy into an
                    // ArrayList for the DAO.
                    val dest = s_2.N0(hits).map { VitalUpdateRecord(it, ZonedDateTime.now()) }
                    localStore.insertSchedules(ArrayList(dest))
                }
                // The server result is returned unchanged after the local insert.
                outcome
            }
        } catch (e: `VitalRepositoryImpl$ArrayOutOfBoundsException`) {
            null
        }
    }
}
