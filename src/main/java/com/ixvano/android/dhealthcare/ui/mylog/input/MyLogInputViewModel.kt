/*
 * The UI picks a field with selectField, and inputKey and deleteKey rewrite that field's text in
 * one shared selection flow that three properties expose. Saves go from updateRecord or its
 * shortcuts to save. save checks each value group in a fixed order and stops at the first error,
 * which goes to errors. It then builds one record per filled group and posts them all in one call.
 * resultFlow first gets Empty and then the result. On success, missions are stored, toastMessage
 * is set and manual steps are saved locally.
 */
package com.ixvano.android.dhealthcare.ui.mylog.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.error.ValidationError
import app.alarm.TimestampTZ
import app.cylenix.MyLogTopViewDataFetch
import app.mission2.BaseResponse
import app.mission2.BloodPressureField
import app.mission2.ConditionLevel
import app.mission2.DeviceType
import app.mission2.QuateBex
import app.models.params.PostActivityParams
import app.mylog2.MyLogTop
import app.network.ApiResult
import app.repository.HealthDataSource
import app.repository.HealthRepository
import app.repository.MissionRepository
import app.repository.StepCountRepositoryImpl
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.time.ZonedDateTime

/**
 * Input, edit and delete of vital and life-habit records (batch input sheet and the edit sheets).
 * Holds the custom keyboard state (the selected field and its text), checks the entered values
 * against the limits the vital repository keeps, posts the records to `api/v2/activities` and
 * reports the outcome through [saveResult].
 */
class MyLogInputViewModel(
    private val vitalRepository: HealthDataSource,
    private val appRepository: HealthRepository,
    private val missionRepository: MissionRepository,
    private val stepCountRepository: StepCountRepositoryImpl,
) : ViewModel() {

    /** Counts running loads; the top data fetch lowers it when it has emitted. */
    class LoadingCounter {
        private val count = MutableStateFlow(0)
        val running: StateFlow<Int> = count

        fun increment() {
            count.value = count.value + 1
        }

        fun decrement() {
            // With count 0, a decrement leaves 0 instead of -1, so running never goes negative.
            count.value = (count.value - 1).coerceAtLeast(0)
        }
    }

    /** Read by [MyLogTopViewDataFetch]. */
    val repository: HealthDataSource get() = vitalRepository

    val loadingCounter = LoadingCounter()

    /** The day's values shown in the batch input sheet. */
    val myLogTopViewData = MutableStateFlow<ApiResult<MyLogTop>?>(null)
    /**
     * This is a read-only view of the same flow; writers use myLogTopViewData, which stays public
     * and mutable.
     */
    val myLogState: StateFlow<ApiResult<MyLogTop>?> get() = myLogTopViewData

    /**
     * This single flow backs the three keyboard properties below: a pair of field and text, or
     * null when no field is chosen.
     */
    private val selection = MutableStateFlow<Pair<BloodPressureField, String?>?>(null)

    /** The field the custom keyboard writes to, with its current text; null when none. */
    val keyboardInput: StateFlow<Pair<BloodPressureField, String?>?> get() = selection
    /**
     * Same flow as keyboardInput under another name, as is fieldChanges; a collector of any of
     * them sees every change.
     */
    val selectedInput: StateFlow<Pair<BloodPressureField, String?>?> get() = selection
    val fieldChanges: StateFlow<Pair<BloodPressureField, String?>?> get() = selection

    /**
     * replay = 1 lets a late collector still get the last Empty or result, even one left from an
     * earlier save or delete.
     */
    private val resultFlow = MutableSharedFlow<ApiResult<BaseResponse>>(replay = 1)

    /** Empty while a save or delete runs, then its result. */
    val saveResult: MutableSharedFlow<ApiResult<BaseResponse>> get() = resultFlow
    /**
     * updateResult and submitResult alias saveResult; an emission reaches collectors of all three.
     */
    val updateResult: MutableSharedFlow<ApiResult<BaseResponse>> get() = resultFlow
    val submitResult: MutableSharedFlow<ApiResult<BaseResponse>> get() = resultFlow

    /**
     * There is no replay or buffer, so an error emitted while nothing collects is dropped, and
     * emit waits until each collector has taken it.
     */
    private val errors = MutableSharedFlow<ValidationError>()

    /** A value outside its limits; nothing is sent when one is emitted. */
    val errorEvent: MutableSharedFlow<ValidationError> get() = errors
    /**
     * Alias of errorEvent over the same flow.
     */
    val validationErrors: MutableSharedFlow<ValidationError> get() = errors

    /** After a successful save, the name of the first mission it cleared, if any. */
    var toastMessage: String? = null
        /**
         * Written only by save, which clears it before each send.
         */
        private set

    /** Loads the values already recorded on the day (yyyy-MM-dd). */
    fun loadLogData(date: String) {
        // Raised before launch, so running is already above 0 while the coroutine waits to start.
        loadingCounter.increment()
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            MyLogTopViewDataFetch(this@MyLogInputViewModel, date).fetch()
        }
    }

    /** The keys of the custom keyboard. */
    fun keyboardKeys(): List<String> = KEYS

    /**
     * Returns the same list as keyboardKeys.
     */
    fun keysToShow(): List<String> = KEYS

    fun selectField(field: BloodPressureField?, text: String?) {
        // A null field clears the whole selection and drops the text: selectField(null, "12")
        // stores null.
        selection.value = field?.let { it to text }
    }

    fun select(field: BloodPressureField?, text: String?) = selectField(field, text)

    /**
     * This passes its arguments through unchanged, so only a null field clears and a non-null one
     * selects it.
     */
    fun clearSelection(field: BloodPressureField?, text: String?) = selectField(field, text)

    /** Appends a key to the selected field's text. */
    fun inputKey(current: String?, key: String) {
        // With no field selected, the key is ignored. The new text builds on the caller's current,
        // not on the stored text.
        val field = selection.value?.first ?: return
        val text = current.orEmpty()
        // A second dot is ignored.
        if (key == "." && text.contains('.')) return
        // Current "36" with key "." gives "36."; a further "." is ignored. Length, leading zeros
        // and a leading dot are not limited here.
        selection.value = field to text + key
    }

    fun setInputValue(current: String?, key: String) = inputKey(current, key)

    /** Removes the last character of the selected field's text. */
    fun deleteKey(current: String?) {
        val field = selection.value?.first ?: return
        // Null or empty current gives empty text, and the field stays selected.
        selection.value = field to current.orEmpty().dropLast(1)
    }

    /** Saves an edited temperature. */
    fun updateItem(measuredAt: ZonedDateTime, temperature: String?) {
        // Only temperature is set, so only the temperature check can fail and at most one
        // temperature record is sent.
        updateRecord(measuredAt, temperature = temperature)
    }

    /**
     * Each argument group that is filled becomes its own record. With every argument null, save
     * returns without emitting anything.
     */
    fun updateRecord(
        measuredAt: ZonedDateTime,
        steps: String? = null,
        weight: String? = null,
        bodyFat: String? = null,
        systolic: String? = null,
        diastolic: String? = null,
        pulse: String? = null,
        measuredBp: ZonedDateTime? = null,
        systolic2: String? = null,
        diastolic2: String? = null,
        pulse2: String? = null,
        temperature: String? = null,
        sleepiness: ConditionLevel? = null,
        mood: ConditionLevel? = null,
        quateBex: QuateBex? = null,
        exercise: ConditionLevel? = null,
        meal: ConditionLevel? = null,
    ) {
        // This returns at once; the outcome arrives only through saveResult or errorEvent.
        viewModelScope.launch {
            save(
                measuredAt, steps, weight, bodyFat, systolic, diastolic, pulse, measuredBp,
                systolic2, diastolic2, pulse2, temperature, sleepiness, mood, quateBex, exercise, meal
            )
        }
    }

    fun updateInput(
        measuredAt: ZonedDateTime,
        sleepiness: ConditionLevel? = null,
        mood: ConditionLevel? = null,
        quateBex: QuateBex? = null,
        exercise: ConditionLevel? = null,
        meal: ConditionLevel? = null,
    ) = updateRecord(measuredAt, sleepiness = sleepiness, mood = mood, quateBex = quateBex, exercise = exercise, meal = meal)

    /** Deletes the record named by the list row's delete query (data_unit, measured_at, ...). */
    fun deleteLog(deleteQuery: String) {
        // "?a=1&b=x%20y" gives a="1" and b="x y". A part with no '=' maps the whole part to "",
        // and a repeated key keeps its last value.
        val params = deleteQuery.removePrefix("?").split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            key to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        viewModelScope.launch {
            // Empty goes out before the request, and replay keeps it for collectors that start
            // later.
            resultFlow.emit(ApiResult.Empty)
            // Missing keys pass null, except data_types, which becomes "". A null result ends the
            // coroutine, leaving Empty as the replayed value.
            val result = vitalRepository.deleteCyleNix(
                params["data_unit"],
                params["measured_at"],
                params["data_types"].orEmpty(),
                params["device_type"],
                params["device_id"],
                params["record_id"]
            ) ?: return@launch
            resultFlow.emit(result)
        }
    }

    private suspend fun save(
        measuredAt: ZonedDateTime,
        steps: String?,
        weight: String?,
        bodyFat: String?,
        systolic: String?,
        diastolic: String?,
        pulse: String?,
        measuredBp: ZonedDateTime?,
        systolic2: String?,
        diastolic2: String?,
        pulse2: String?,
        temperature: String?,
        sleepiness: ConditionLevel?,
        mood: ConditionLevel?,
        quateBex: QuateBex?,
        exercise: ConditionLevel?,
        meal: ConditionLevel?,
    ) {
        val repo = vitalRepository
        // Checks run in this order and stop at the first failure, so a save emits at most one
        // error and sends nothing after it.
        if (!checkInt(steps, repo.getStepCountMin(), repo.getStepCountMax(), R.string.label_step_count)) return
        if (!checkFloat(weight, repo.getWeightMin(), repo.getWeightMax(), R.string.label_weight)) return
        if (!checkFloat(bodyFat, repo.getBodyFatMin(), repo.getBodyFatMax(), R.string.label_body_fat)) return
        if (!checkBloodPressure(systolic, diastolic, pulse)) return
        // The second reading is checked even when measuredBp is null; it then passes the checks
        // but gets no record below.
        if (!checkBloodPressure(systolic2, diastolic2, pulse2)) return
        if (!checkFloat(temperature, repo.getTemperatureMin(), repo.getTemperatureMax(), R.string.label_temperature)) return

        val deviceId = appRepository.getDeviceId()
        val records = mutableListOf<PostActivityParams.Record>()
        fun add(at: ZonedDateTime, activity: PostActivityParams.Record.Activity2) {
            // Every record is marked manual with this device's id. Only the second blood pressure
            // uses its own time (measuredBp).
            records.add(PostActivityParams.Record(TimestampTZ(at), activity, DeviceType.MANUAL.code, deviceId))
        }
        if (!steps.isNullOrEmpty()) {
            add(measuredAt, PostActivityParams.Record.Activity2(manualTotalStepCount = steps))
        }
        if (!weight.isNullOrEmpty() || !bodyFat.isNullOrEmpty()) {
            // BMI comes only from weight, so an entry with body fat alone sends bmi as null.
            val bmi = if (!weight.isNullOrEmpty()) appRepository.calculateBmi(weight) else null
            add(measuredAt, PostActivityParams.Record.Activity2(weight = weight, bodyFat = bodyFat, bmi = bmi))
        }
        // A pulse alone also makes a record, because checkBloodPressure only pairs the two
        // pressures and lets both be empty.
        if (!systolic.isNullOrEmpty() || !diastolic.isNullOrEmpty() || !pulse.isNullOrEmpty()) {
            add(measuredAt, PostActivityParams.Record.Activity2(bloodPressureHi = systolic, bloodPressureLo = diastolic, heartRate = pulse))
        }
        if (measuredBp != null && (!systolic2.isNullOrEmpty() || !diastolic2.isNullOrEmpty() || !pulse2.isNullOrEmpty())) {
            add(measuredBp, PostActivityParams.Record.Activity2(bloodPressureHi = systolic2, bloodPressureLo = diastolic2, heartRate = pulse2))
        }
        if (!temperature.isNullOrEmpty()) {
            add(measuredAt, PostActivityParams.Record.Activity2(temperature = temperature))
        }
        if (sleepiness != null || mood != null || quateBex != null || exercise != null || meal != null) {
            add(
                measuredAt,
                PostActivityParams.Record.Activity2(sleepiness = sleepiness, mood = mood, quateBex = quateBex, exercise = exercise, meal = meal)
            )
        }
        // Nothing filled means nothing is sent and nothing is emitted, not even Empty.
        if (records.isEmpty()) return

        toastMessage = null
        resultFlow.emit(ApiResult.Empty)
        // A null result returns here, so Empty stays the last replayed value.
        val result = vitalRepository.saveCyleNixToServer(records, false) ?: return
        if (result is ApiResult.Success) {
            val missions = result.value.successMissions
            missionRepository.saveSuccessMissionsToDb(missions)
            // This is the first mission that has a non-null name; it is null when there is none or
            // the list is null. It is set before the emit below, so a collector reacting to
            // Success already reads it.
            toastMessage = missions?.firstNotNullOfOrNull { it.missionName }
            // steps already passed checkInt, so this is null only when steps is null or empty;
            // "8000" stores 8000 for measuredAt.
            val stepCount = steps?.toLongOrNull()
            if (stepCount != null) {
                stepCountRepository.saveManualStepCount(measuredAt, stepCount)
            }
        }
        // Success and failure are both emitted here; only success runs the steps above.
        resultFlow.emit(result)
    }

    private suspend fun checkInt(value: String?, min: Int, max: Int, labelResId: Int): Boolean {
        // Empty counts as not entered and passes. The limits are inclusive: with limits 0..9, "9"
        // passes and "10" fails.
        if (value.isNullOrEmpty()) return true
        // Non-integer text such as "1.5" parses to null and fails with the same range message.
        val number = value.toIntOrNull()
        if (number != null && number in min..max) return true
        errors.emit(ValidationError(labelResId, min.toString(), max.toString()))
        return false
    }

    private suspend fun checkFloat(value: String?, min: Float, max: Float, labelResId: Int): Boolean {
        if (value.isNullOrEmpty()) return true
        // Text typed as "36." parses to 36.0, so a trailing dot left by the keyboard still passes.
        val number = value.toFloatOrNull()
        if (number != null && number in min..max) return true
        errors.emit(ValidationError(labelResId, min.toString(), max.toString()))
        return false
    }

    /** Both pressures are needed together, and the upper one may not be below the lower one. */
    private suspend fun checkBloodPressure(systolic: String?, diastolic: String?, pulse: String?): Boolean {
        val repo = vitalRepository
        // Each pressure is range-checked alone first, so the pairing checks below see only empty
        // or in-range values.
        if (!checkInt(systolic, repo.getBpHiMin(), repo.getBpHiMax(), R.string.label_blood_pressure_hi)) return false
        if (!checkInt(diastolic, repo.getBpLoMin(), repo.getBpLoMax(), R.string.label_blood_pressure_lo)) return false
        val hi = systolic?.toIntOrNull()
        val lo = diastolic?.toIntOrNull()
        // One pressure without the other fails with the missing one's range: systolic "120" with
        // an empty diastolic reports the lower pressure.
        if (hi != null && lo == null) {
            errors.emit(ValidationError(R.string.label_blood_pressure_lo, repo.getBpLoMin().toString(), repo.getBpLoMax().toString()))
            return false
        }
        if (lo != null && hi == null) {
            errors.emit(ValidationError(R.string.label_blood_pressure_hi, repo.getBpHiMin().toString(), repo.getBpHiMax().toString()))
            return false
        }
        // Equal pressures pass; 80 over 90 fails with the plain message, which has no range.
        if (hi != null && lo != null && hi < lo) {
            errors.emit(ValidationError(msgResId = R.string.msg_validation_error_bp))
            return false
        }
        // The pulse is checked last and on its own; it needs neither pressure.
        return checkInt(pulse, repo.getHeartRateMin(), repo.getHeartRateMax(), R.string.label_heart_rate)
    }

    companion object {
        /**
         * The keys are digits 1 to 9, then dot, then 0; removing a character goes through
         * deleteKey, not a key here.
         */
        private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0")
    }
}
