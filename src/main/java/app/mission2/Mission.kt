/*
 * Describes the JSON shape of a mission list response for kotlinx.serialization decoding. A
 * Mission holds the entries found under result_data, and each ResultData entry groups optional
 * nested objects for a record, a linked app, a column link and an aggregate. Each @SerialName maps
 * a snake_case JSON key onto its Kotlin property.
 */
package app.mission2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * result_data has no default value, so decoding fails when that key is absent, while an empty
 * array yields an empty list.
 */
@Serializable
data class Mission(
    @SerialName("result_data")
    val resultData: List<ResultData>
) {
    /**
     * Every property defaults to null, so an entry still decodes when any of its keys is missing
     * or null, and callers must handle null for each field.
     */
    @Serializable
    data class ResultData(
        @SerialName("mission_id")
        val missionId: String? = null,
        @SerialName("mission_name")
        val missionName: String? = null,
        @SerialName("mission_image")
        val missionImage: String? = null,
        @SerialName("mission_info")
        val missionInfo: String? = null,
        @SerialName("mission_category")
        val missionCategory: MissionCategory? = null,
        @SerialName("mission_type")
        val missionType: Int? = null,
        @SerialName("stop_status")
        val stopStatus: StopStatus? = null,
        @SerialName("trouble_names")
        val troubleNames: List<String>? = null,
        @SerialName("record_data")
        val recordData: RecordData? = null,
        @SerialName("mission_success")
        val missionSuccess: Boolean? = null,
        @SerialName("mission_success_date")
        val missionSuccessDate: String? = null,
        @SerialName("btn_title")
        val btnTitle: String? = null,
        @SerialName("apl_data")
        val aplData: AplData? = null,
        @SerialName("column_data")
        val columnData: ColumnData? = null,
        @SerialName("aggr")
        val aggregate: Aggregate? = null
    ) {
        @Serializable
        data class RecordData(
            @SerialName("record_type")
            val recordType: Int? = null
        )

        /**
         * btn_title appears both here and on ResultData, and the two values are decoded
         * independently of each other.
         */
        @Serializable
        data class AplData(
            @SerialName("apl_icon_url")
            val aplIconUrl: String? = null,
            @SerialName("apl_scheme")
            val aplScheme: String? = null,
            @SerialName("btn_title")
            val btnTitle: String? = null,
            @SerialName("func_mission")
            val funcMission: String? = null,
            @SerialName("content_url")
            val contentUrl: String? = null
        )

        @Serializable
        data class ColumnData(
            @SerialName("column_url")
            val columnUrl: String? = null
        )

        /**
         * cond is read as a Float, so both integer and fractional JSON numbers in that key decode
         * to a floating-point value.
         */
        @Serializable
        data class Aggregate(
            @SerialName("type")
            val type: Int? = null,
            @SerialName("cond")
            val cond: Float? = null
        )
    }
}
