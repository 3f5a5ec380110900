/*
 * Holds the step-notice push configuration decoded with kotlinx.serialization. A PushInfo wraps an
 * optional list of StepNoticeInfo periods, each with a start, an end and an optional list of
 * StepNoticeContent entries. SerialName maps the snake_case JSON keys to the properties, and
 * read-only aliases expose the same values under shorter names. Each class compares, hashes and
 * prints by its serialized fields, so two configs decoded from the same data compare equal.
 */
package app.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The only property defaults to null, so a payload without the list key decodes to a PushInfo with
 * a null list instead of failing.
 */
@Serializable
class PushInfo(
    @SerialName("step_notice_info_list")
    val stepNoticeInfoList: List<StepNoticeInfo>? = null
) {
    /**
     * Start and end stay raw strings; nothing here parses or orders them, so readers must handle
     * any format or a null bound.
     */
    @Serializable
    class StepNoticeInfo(
        @SerialName("step_notice_start")
        val stepNoticeStart: String? = null,
        @SerialName("step_notice_end")
        val stepNoticeEnd: String? = null,
        @SerialName("step_notice_contents")
        val stepNoticeContents: List<StepNoticeContent>? = null
    ) {
        /** The period's bounds and contents under the names the step service reads. */
        val startDate: String? get() = stepNoticeStart
        val endDate: String? get() = stepNoticeEnd
        val contents: List<StepNoticeContent>? get() = stepNoticeContents

        /**
         * No field has a default and none is nullable, so an entry that omits a key or sends null
         * for it makes decoding fail.
         */
        @Serializable
        class StepNoticeContent(
            @SerialName("step_achieve_percent")
            val stepAchievePercent: String,
            @SerialName("step_notice_text")
            val stepNoticeText: String,
            @SerialName("step_notice_icon_url")
            val stepNoticeIconUrl: String
        ) {
            /** The fields under the names the step service reads. */
            val achievePercent: String get() = stepAchievePercent
            val text: String get() = stepNoticeText
            val iconUrl: String get() = stepNoticeIconUrl


            /**
             * Equality uses only the three serialized fields; the alias getters add no state of
             * their own.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StepNoticeContent) return false
                if (stepAchievePercent != other.stepAchievePercent) return false
                if (stepNoticeText != other.stepNoticeText) return false
                if (stepNoticeIconUrl != other.stepNoticeIconUrl) return false

                return true
            }

            override fun hashCode(): Int {
                var result = stepAchievePercent.hashCode()
                result = 31 * result + stepNoticeText.hashCode()
                result = 31 * result + stepNoticeIconUrl.hashCode()
                return result
            }

            override fun toString(): String {
                return "StepNoticeContent(stepAchievePercent=$stepAchievePercent, stepNoticeText=$stepNoticeText, stepNoticeIconUrl=$stepNoticeIconUrl)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StepNoticeInfo) return false
            if (stepNoticeStart != other.stepNoticeStart) return false
            if (stepNoticeEnd != other.stepNoticeEnd) return false
            // List equality is element by element and in order, so it depends on
            // StepNoticeContent.equals, and two null lists count as equal.
            if (stepNoticeContents != other.stepNoticeContents) return false

            return true
        }

        override fun hashCode(): Int {
            // hashCode on a null String? or List? resolves to Kotlin's nullable extension and
            // returns 0, so absent bounds or contents hash without throwing.
            var result = stepNoticeStart.hashCode()
            result = 31 * result + stepNoticeEnd.hashCode()
            result = 31 * result + stepNoticeContents.hashCode()
            return result
        }

        override fun toString(): String {
            return "StepNoticeInfo(stepNoticeStart=$stepNoticeStart, stepNoticeEnd=$stepNoticeEnd, stepNoticeContents=$stepNoticeContents)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushInfo) return false
        if (stepNoticeInfoList != other.stepNoticeInfoList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps hashCode consistent with equals treating two null
        // lists as equal.
        return stepNoticeInfoList.hashCode()
    }

    override fun toString(): String {
        return "PushInfo(stepNoticeInfoList=$stepNoticeInfoList)"
    }
}
