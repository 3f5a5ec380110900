/*
 * Turns manually typed vital signs into a list of activity records, checks them, and sends them
 * all in one request through bleManager. The vital groups are checked in a fixed order: SpO2,
 * steps, weight and fat, two blood pressure sets, temperature, then the condition group. The first
 * failed check returns at once, so nothing is sent. While building records it tracks which
 * required record types got a value and whether a condition mission code applies. Only a
 * successful save updates missionRepository, stepCountRepository and saveResultTemp, but the final
 * result is emitted to vitalSaveApiLiveData whenever a request was made.
 */
package app.cylenix

import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import app.network.ApiResult
import api.error.ValidationError
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import app.mission2.DeviceType
import app.mission2.VitalType
import app.models.params.PostActivityParams
import app.alarm.ClientApiProvider
import app.alarm.DateTimeUtil
import app.alarm.ValueConverter
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * An extension on MyLogInputViewModel, so it reads the view model's repositories, bleManager and
 * flows directly. Null or empty text for a group means that group is skipped, and any return
 * before the request leaves vitalSaveApiLiveData untouched.
 */
suspend fun MyLogInputViewModel.doSaveCyleNixToServer(
    spo2: String?,
    measuredAt: ZonedDateTime,
    steps: String?,
    weight: String?,
    fat: String?,
    systolic: String?,
    diastolic: String?,
    pulse: String?,
    measuredBp: ZonedDateTime?,
    systolic2: String?,
    diastolic2: String?,
    pulse2: String?,
    temperature: String?,
    condition: ConditionLevel?,
    mood: ConditionLevel?,
    bm: QuateBex?,
    command: ConditionLevel?,
    tIndex: ConditionLevel?
) {
        // Holds one record per vital group that has input; it is posted only after every group has
        // passed its checks.
        val records = mutableListOf<PostActivityParams.Record>()
        // A null result is treated as no required types, so nothing can be marked complete.
        val requiredRecordTypeList = missionRepository.getRequiredRecordTypes() ?: emptyList()
        // Holds the VitalType codes of required types that got a value here; both blood pressure
        // sets can add the same code, so it may contain duplicates.
        val savedRequiredRecordTypeList = mutableListOf<Int>()
        // Taken once so every same-day comparison and the stored step total use the same instant.
        val nowZonedDateTime = DateTimeUtil.toRecordTime(ZonedDateTime.now())
        // 保存処理
        if (!spo2.isNullOrEmpty()) {
            // SpO2 has no range check and is stamped with measuredAt as given.
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(measuredAt),
                    PostActivityParams.Record.Activity2(spo2 = ValueConverter.toApiValue(spo2)),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
        }
        // Stays null unless the steps were entered for today; only then is the local step total
        // written after a successful save.
        var totalStepCount: Long? = null
        if (!steps.isNullOrEmpty()) {
            // Text that does not parse as Int skips the range check below.
            val stepCount = steps.toIntOrNull()
            // A value outside the bounds taken from bleManager aborts the whole save, including
            // groups already built.
            if (stepCount != null && !validateIntValue(stepCount, bleManager.getStartHour(), bleManager.getCalorieGoal(), R.string.label_step_count)) {
                return
            }
            // 当日の入力であれば現在時刻、過去日であればその日の記録時刻で登録
            val effectiveMeasureDateTime: ZonedDateTime
            // Dates are compared as LocalDate through DateTimeUtil: steps entered for today are
            // stamped with now, while an entry for yesterday gets DateTimeUtil.toDayRecordTime of
            // that day.
            if (DateTimeUtil.toLocalDate(measuredAt) == DateTimeUtil.toLocalDate(nowZonedDateTime)) {
                // For text that does not parse, this is null too, so no step total is stored.
                totalStepCount = steps.toLongOrNull()
                effectiveMeasureDateTime = nowZonedDateTime
            } else {
                effectiveMeasureDateTime = DateTimeUtil.toDayRecordTime(measuredAt)
                totalStepCount = null
            }
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(effectiveMeasureDateTime),
                    PostActivityParams.Record.Activity2(manualStepCounts0_24 = ValueConverter.toApiValue(steps)),
                    DeviceType.MANUAL.code,// 手動入力時は手動データ
                    measureShareRepository.getShareData()
                )
            )
        }
        // Weight and body fat share one record, so either field alone is enough to create it; the
        // missing one is still passed through ValueConverter.toApiValue.
        if (!weight.isNullOrEmpty() || !fat.isNullOrEmpty()) {
            val addNumberVitalWeight = weight?.toFloatOrNull()
            if (addNumberVitalWeight != null && !validateFloatValue(addNumberVitalWeight, bleManager.getDistanceUnit(), bleManager.getHeightValue(), R.string.label_weight)) {
                return
            }
            // Fat is range-checked only when it parses as Float, and only after weight has passed,
            // so a bad weight is reported first.
            val addTotalFat = fat?.toFloatOrNull()
            if (addTotalFat != null && !validateFloatValue(addTotalFat, bleManager.getBodyFat(), bleManager.getWeightValue(), R.string.label_body_fat)) {
                return
            }
            // BMI is derived from the weight text alone; a fat-only entry carries a null BMI.
            val bodyMassIndex =
                if (!weight.isNullOrEmpty()) measureShareRepository.calculateBmi(weight) else null
            // Uses the same today-versus-past-day timestamp rule as steps.
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(if (DateTimeUtil.toLocalDate(measuredAt) == DateTimeUtil.toLocalDate(nowZonedDateTime)) {
                        nowZonedDateTime
                    } else {
                        DateTimeUtil.toDayRecordTime(measuredAt)
                    }),
                    PostActivityParams.Record.Activity2(
                        weight = ValueConverter.toApiValue(weight),
                        bodyFat = ValueConverter.toApiValue(fat),
                        bodyMassIndex = ValueConverter.toApiValue(bodyMassIndex)
                    ),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
            // A record holding only body fat still marks VitalType.WEIGHT when that code is
            // required, since this block is entered for either field.
            if (requiredRecordTypeList.contains(VitalType.WEIGHT.code)) {
                savedRequiredRecordTypeList.add(VitalType.WEIGHT.code)
            }
        }
        // Any of the three fields opens the block, but the checks below treat upper and lower
        // pressure as a pair: one without the other stops the save.
        if (!systolic.isNullOrEmpty() || !diastolic.isNullOrEmpty() || !pulse.isNullOrEmpty()) {
            val bloodPressureUpper = systolic?.toIntOrNull()
            if (bloodPressureUpper != null && !validateIntValue(bloodPressureUpper, bleManager.getBloodPressureHiMin(), bleManager.getBloodPressureHiMax(), R.string.label_blood_pressure_hi)) {
                return
            }
            val bloodPressureLower = diastolic?.toIntOrNull()
            if (bloodPressureLower != null && !validateIntValue(bloodPressureLower, bleManager.getBloodPressureLoMin(), bleManager.getRefreshInterval(), R.string.label_blood_pressure_lo)) {
                return
            }
            // 最高、最低どちらかがnullの場合はエラー
            if (bloodPressureUpper != null && bloodPressureLower == null) {
                // Reports the missing lower value with the same bounds used in its range check
                // above.
                validationErrorFlow.emit(
                    ValidationError(
                        labelResId = R.string.label_blood_pressure_lo,
                        minValue = bleManager.getBloodPressureLoMin().toString(),
                        maxValue = bleManager.getRefreshInterval().toString()
                    )
                )
                return
            }
            // The mirror case: a lower value without an upper one reports the upper field and its
            // bounds.
            if (bloodPressureLower != null && bloodPressureUpper == null) {
                validationErrorFlow.emit(
                    ValidationError(
                        labelResId = R.string.label_blood_pressure_hi,
                        minValue = bleManager.getBloodPressureHiMin().toString(),
                        maxValue = bleManager.getBloodPressureHiMax().toString()
                    )
                )
                return
            }
            // 最高が最低を下回る場合はエラー
            if (bloodPressureUpper != null && bloodPressureLower != null && bloodPressureUpper < bloodPressureLower) {
                // Equal values pass; only an upper value strictly below the lower one, such as 80
                // over 90, is rejected.
                validationErrorFlow.emit(ValidationError(messageResId = R.string.msg_validation_error_bp))
                return
            }
            // Pulse is checked last, so a pulse-only entry passes the pair checks with both
            // pressures null and is saved by itself.
            val heartRate = pulse?.toIntOrNull()
            if (heartRate != null && !validateIntValue(heartRate, bleManager.getHeartRateMin(), bleManager.getHeartRateMax(), R.string.label_heart_rate)) {
                return
            }
            // Stamped with measuredAt unchanged, unlike weight and temperature, which follow the
            // same-day rule.
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(measuredAt),
                    PostActivityParams.Record.Activity2(
                        bloodPressureHi = ValueConverter.toApiValue(systolic),
                        bloodPressureLo = ValueConverter.toApiValue(diastolic),
                        heartRate = ValueConverter.toApiValue(pulse),
                    ),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
            // Marked whenever this block saves anything, including a pulse-only record.
            if (requiredRecordTypeList.contains(VitalType.BLOOD_PRESSURE.code)) {
                savedRequiredRecordTypeList.add(VitalType.BLOOD_PRESSURE.code)
            }
        }
        // The second reading is considered only when its own time measuredBp is present; without
        // it, values typed for it are ignored. It repeats the first set's checks with the same
        // bounds.
        if (measuredBp != null && (!systolic2.isNullOrEmpty() || !diastolic2.isNullOrEmpty() || !pulse2.isNullOrEmpty())) {
            val bloodPressureUpper = systolic2?.toIntOrNull()
            if (bloodPressureUpper != null && !validateIntValue(bloodPressureUpper, bleManager.getBloodPressureHiMin(), bleManager.getBloodPressureHiMax(), R.string.label_blood_pressure_hi)) {
                return
            }
            val bloodPressureLower = diastolic2?.toIntOrNull()
            if (bloodPressureLower != null && !validateIntValue(bloodPressureLower, bleManager.getBloodPressureLoMin(), bleManager.getRefreshInterval(), R.string.label_blood_pressure_lo)) {
                return
            }
            // 最高、最低どちらかがnullの場合はエラー
            if (bloodPressureUpper != null && bloodPressureLower == null) {
                validationErrorFlow.emit(
                    ValidationError(
                        labelResId = R.string.label_blood_pressure_lo,
                        minValue = bleManager.getBloodPressureLoMin().toString(),
                        maxValue = bleManager.getRefreshInterval().toString()
                    )
                )
                return
            }
            if (bloodPressureLower != null && bloodPressureUpper == null) {
                validationErrorFlow.emit(
                    ValidationError(
                        labelResId = R.string.label_blood_pressure_hi,
                        minValue = bleManager.getBloodPressureHiMin().toString(),
                        maxValue = bleManager.getBloodPressureHiMax().toString()
                    )
                )
                return
            }
            // 最高が最低を下回る場合はエラー
            if (bloodPressureUpper != null && bloodPressureLower != null && bloodPressureUpper < bloodPressureLower) {
                validationErrorFlow.emit(ValidationError(messageResId = R.string.msg_validation_error_bp))
                return
            }
            val heartRate = pulse2?.toIntOrNull()
            if (heartRate != null && !validateIntValue(heartRate, bleManager.getHeartRateMin(), bleManager.getHeartRateMax(), R.string.label_heart_rate)) {
                return
            }
            // Stamped with measuredBp, so the two readings can carry different times within one
            // request.
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(measuredBp),
                    PostActivityParams.Record.Activity2(
                        bloodPressureHi = ValueConverter.toApiValue(systolic2),
                        bloodPressureLo = ValueConverter.toApiValue(diastolic2),
                        heartRate = ValueConverter.toApiValue(pulse2),
                    ),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
            if (requiredRecordTypeList.contains(VitalType.BLOOD_PRESSURE.code)) {
                savedRequiredRecordTypeList.add(VitalType.BLOOD_PRESSURE.code)
            }
        }
        if (!temperature.isNullOrEmpty()) {
            // Checked as Float against bleManager's temperature bounds, then stamped by the
            // same-day rule.
            val addBodyTemperatureData = temperature.toFloatOrNull()
            if (addBodyTemperatureData != null && !validateFloatValue(addBodyTemperatureData, bleManager.getTemperatureMin(), bleManager.getTemperatureMax(), R.string.label_temperature)) {
                return
            }
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(if (DateTimeUtil.toLocalDate(measuredAt) == DateTimeUtil.toLocalDate(nowZonedDateTime)) {
                        nowZonedDateTime
                    } else {
                        DateTimeUtil.toDayRecordTime(measuredAt)
                    }),
                    PostActivityParams.Record.Activity2(
                        temperature = ValueConverter.toApiValue(temperature)
                    ),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
            if (requiredRecordTypeList.contains(VitalType.TEMPERATURE.code)) {
                savedRequiredRecordTypeList.add(VitalType.TEMPERATURE.code)
            }
        }
        // Stays null unless the condition group is present and recent; it decides both the request
        // flag and whether a mission code is stored after success.
        var missionCodes: String? = null
        // Any one of the five condition values creates the record, and the rest are sent as null.
        // ChronoUnit.DAYS.between counts whole days and truncates: a measurement 2 days 23 hours
        // old gives 2 and qualifies, one 3 days old gives 3 and does not, and a future measuredAt
        // gives a negative count and qualifies.
        if (condition != null || mood != null || bm != null || command != null || tIndex != null) {
            // 測定日から2日以内の入力のみミッション対象
            missionCodes = if (ChronoUnit.DAYS.between(measuredAt, ZonedDateTime.now()) <= 2L) "hb" else null
            // Its time comes from DateTimeUtil.toConditionRecordTime rather than the same-day rule
            // used for the other vitals.
            records.add(
                PostActivityParams.Record(
                    ClientApiProvider.formatDateTime(DateTimeUtil.toConditionRecordTime(measuredAt)),
                    PostActivityParams.Record.Activity2(
                        funcMission = missionCodes,
                        sleepiness = condition,
                        mood = mood,
                        quateBex = bm,
                        exercise = command,
                        meal = tIndex
                    ),
                    DeviceType.MANUAL.code,
                    measureShareRepository.getShareData()
                )
            )
        }
        // レコードの中身なし→保存処理は行わない
        if (records.isEmpty()) {
            // Reached when every field was blank, or when only the second pressure set was typed
            // without measuredBp; nothing is emitted.
            return
        }

        // Observers of vitalSaveApiLiveData see ApiResult.Empty before the request and the actual
        // result after it.
        vitalSaveApiLiveData.emit(ApiResult.Empty)
        // 必須項目の少なくとも1項目以上に登録値があること or 体調項目ミッションが新たに達成していること
        val isSendSaasResult = savedRequiredRecordTypeList.isNotEmpty() || missionCodes != null
        // One call posts every collected record together with the flag.
        val saveResult = bleManager.requestsaveCyleNix(records, isSendSaasResult)
        // All bookkeeping below runs only on success, so a failed request leaves missions, step
        // totals and saveResultTemp as they were.
        if (saveResult is ApiResult.Success) {
            if (missionCodes != null) {
                missionRepository.saveMissionCode(missionCodes)
            }
            // Duplicates from the two pressure sets make completeRequiredRecordType run twice for
            // the same code.
            for (recordType in savedRequiredRecordTypeList) {
                missionRepository.completeRequiredRecordType(recordType)
            }
            // Stored against the same instant used to stamp today's step record.
            if (totalStepCount != null) {
                stepCountRepository.saveManualStepCount(nowZonedDateTime, totalStepCount)
            }
            // successMissions is taken from the response value of this save.
            missionRepository.saveSuccessMissions(saveResult.value.successMissions)
            // Built from the raw input text rather than the converted records; SpO2 and steps are
            // not passed.
            saveResultTemp = bleManager.buildSaveResultTemp(
                weight,
                fat,
                systolic,
                diastolic,
                pulse,
                systolic2,
                diastolic2,
                pulse2,
                temperature,
                condition, mood, bm, command, tIndex
            )
        }
        // Emitted whether the save succeeded or failed, replacing the earlier ApiResult.Empty.
        vitalSaveApiLiveData.emit(saveResult)
        // Triggered after every completed request, whatever its outcome.
        gifApiLiveData.call()
}
