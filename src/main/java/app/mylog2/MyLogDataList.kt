/*
 * Models a serializable log-list response whose records pair an aggregation period and timestamp
 * with optional activity, device and deletion fields; SerialName maps the snake_case JSON keys to
 * these properties.
 */
package app.mylog2

import app.alarm.TimestampTZ
import app.mission2.AggregatePeriod
import app.models.params.PostActivityParams.Record.Activity2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only result lacks a default, so a response missing records or upsell_url still decodes, with
 * null in those fields.
 */
@Serializable
data class MyLogDataList(
    val result: String,
    val records: List<MyLogDataListRecord>? = null,
    @SerialName("upsell_url") val upsellUrl: String? = null,
) {
    /**
     * Decoding a record fails unless both data_unit and measured_at are present, since only those
     * two fields have no default.
     */
    @Serializable
    data class MyLogDataListRecord(
        @SerialName("data_unit") val dataUnit: AggregatePeriod,
        @SerialName("measured_at") val measuredAt: TimestampTZ,
        val activity: Activity2? = null,
        @SerialName("device_type") val deviceType: String? = null,
        @SerialName("device_id") val deviceId: String? = null,
        @SerialName("record_id") val recordId: String? = null,
        @SerialName("delete_query") val deleteQuery: String? = null
    )
}

/** A data list record, by the name some screens import it under. */
typealias MyLogDataListRecord = MyLogDataList.MyLogDataListRecord
