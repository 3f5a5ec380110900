/*
 * Describes a serializable report list: a result string, optional records and snake_case upsell
 * links, where each record has a title, a timestamp, a period type and optional links; absent
 * nullable keys decode to null.
 */
package app.mylog2

import app.alarm.TimestampTZ
import app.mission2.AggregatePeriod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportList(
    val result: String,
    val records: List<Record>? = null,
    @SerialName("upsell_url")
    val upsellUrl: String? = null,
    @SerialName("upsell_image_url")
    val upsellImageUrl: String? = null
) {
    /**
     * Of the record's properties, only upsellUrl is a var, so it can be reassigned after decoding.
     */
    @Serializable
    data class Record(
        val url: String? = null,
        val title: String,
        val date: TimestampTZ,
        val type: AggregatePeriod,
        @SerialName("upsell_url")
        var upsellUrl: String? = null,
    )
}
