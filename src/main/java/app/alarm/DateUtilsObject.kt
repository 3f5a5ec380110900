package app.alarm

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor
import java.util.Date

/**
 * The date helpers of DateUtils.kt as plain calls, for callers that pass the date as an argument
 * (Kotlin and Java alike).
 */
object DateUtils {

    @JvmStatic
    fun parseDate(text: String): Date? = app.alarm.parseDate(text)

    @JvmStatic
    fun parseDateChecked(text: String): Date? = text.parseDateChecked()

    /** Parses "yyyy/M/d HH:mm:ss" text; null when it cannot be parsed. */
    @JvmStatic
    fun parseDateTime(text: String): Date? = text.parseDateChecked()

    @JvmStatic
    fun parseHourMinute(text: String): Pair<Int?, Int?> = text.parseHourMinute()

    /** ISO 8601 text with offset, as formatDate(Date) in DateUtils.kt. */
    @JvmStatic
    fun formatDate(date: Date): String = app.alarm.formatDate(date)

    /** ISO 8601 text with offset. */
    @JvmStatic
    fun toISO8601(date: Date): String = app.alarm.formatDate(date)

    /** The date as yyyyMMdd: the missions' date, the stress log files' date, the day compared. */
    @JvmStatic
    fun formatDate(date: ZonedDateTime): String = date.formatDateYMD()

    /** The date as yyyyMMdd, as formatDate writes the missions' last fetch date. */
    @JvmStatic
    fun toDateString(date: ZonedDateTime): String = date.formatDateYMD()

    /** The date as yyyy-MM-dd, the key that records of one day share. */
    @JvmStatic
    fun formatTimestamp(date: ZonedDateTime): String = date.formatDateHyphenZoned()

    @JvmStatic
    fun formatDateHyphen(date: LocalDate): String = date.formatDateHyphen()

    @JvmStatic
    fun formatDateHyphenZoned(date: ZonedDateTime): String = date.formatDateHyphenZoned()

    @JvmStatic
    fun formatDateJpD(date: TemporalAccessor): String = DateFormats.japaneseDayFormatter.format(date)

    @JvmStatic
    fun formatDateJpE(date: TemporalAccessor): String = DateFormats.japaneseWeekdayFormatter.format(date)

    @JvmStatic
    fun formatDateJpYM(date: TemporalAccessor): String = DateFormats.japaneseYearMonthFormatter.format(date)

    /** The month as "yyyy年M月". */
    @JvmStatic
    fun formatYearMonth(date: TemporalAccessor): String = DateFormats.japaneseYearMonthFormatter.format(date)

    @JvmStatic
    fun formatDateJpYMD(date: TemporalAccessor): String = DateFormats.japaneseDateFormatter.format(date)

    @JvmStatic
    fun formatDateJpYMDE(date: TemporalAccessor): String = DateFormats.japaneseDateWeekdayFormatter.format(date)

    @JvmStatic
    fun formatDateYMD(date: ZonedDateTime): String = date.formatDateYMD()

    @JvmStatic
    fun formatDateTime(date: LocalDateTime): String = date.formatDateTime()

    @JvmStatic
    fun formatTime(date: TemporalAccessor): String = DateFormats.timeFormatter.format(date)

    @JvmStatic
    fun startOfDay(date: ZonedDateTime): ZonedDateTime = date.startOfDay()

    @JvmStatic
    fun endOfDay(date: ZonedDateTime): ZonedDateTime = date.endOfDay()

    @JvmStatic
    fun truncateToHour(date: ZonedDateTime): ZonedDateTime = date.truncateToHour()

    @JvmStatic
    fun toTokyoTime(date: ZonedDateTime): ZonedDateTime = date.toTokyoTime()

    @JvmStatic
    fun toTokyo(date: ZonedDateTime): ZonedDateTime = date.toTokyoTime()

    /** The same instant on the Tokyo clock, the zone the app's dates are kept in. */
    @JvmStatic
    fun normalizeTime(date: ZonedDateTime): ZonedDateTime = date.toTokyoTime()
}
