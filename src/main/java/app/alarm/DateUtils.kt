/*
 * Parses and formats dates through shared formatters from DateFormats, and moves ZonedDateTime
 * values to day or hour boundaries or to the Asia/Tokyo zone. The Date-based parsers and formatter
 * lock the shared format object for each call, while the java.time helpers only apply a
 * DateFormats formatter.
 */
package app.alarm

import java.text.ParseException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/**
 * Returns null instead of throwing when the text does not match the format.
 */
internal fun parseDate(text: String): Date? {
    return try {
        val format = DateFormats.dateFormat
        // The format object is shared by every caller, so each parse holds its lock.
        synchronized(format) {
            format.parse(text)
        }
    } catch (_: ParseException) {
        null
    }
}

internal fun String.parseDateChecked(): Date? {
    return try {
        val format = DateFormats.dateTimeSlashFormat
        synchronized(format) {
            format.parse(this)
        }
    } catch (_: ParseException) {
        null
    }
}

/**
 * Splits on colons and keeps only the first two parts: "7:30" gives (7, 30), "7" gives (7, null),
 * "x:5" gives (null, 5), and "7:30:15" gives (7, 30).
 */
internal fun String.parseHourMinute(): Pair<Int?, Int?> {
    val parts = split(":")
    val first = parts.getOrNull(0)?.toIntOrNull()
    val second = parts.getOrNull(1)?.toIntOrNull()
    return Pair(first, second)
}

internal fun LocalDate.formatDateHyphen(): String {
    val formatter = DateFormats.dateFormatter
    return format(formatter)
}

internal fun ZonedDateTime.formatDateHyphenZoned(): String {
    val formatter = DateFormats.dateFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateJpD(): String {
    val formatter = DateFormats.japaneseDayFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateJpE(): String {
    val formatter = DateFormats.japaneseWeekdayFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateJpYM(): String {
    val formatter = DateFormats.japaneseYearMonthFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateJpYMD(): String {
    val formatter = DateFormats.japaneseDateFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateJpYMDE(): String {
    val formatter = DateFormats.japaneseDateWeekdayFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateYMD(): String {
    val formatter = DateFormats.compactDateFormatter
    return format(formatter)
}

fun ZonedDateTime.formatDateYMDHMS(): String {
    val formatter = DateFormats.compactDateTimeFormatter
    return format(formatter)
}

fun LocalDateTime.formatDateTime(): String {
    val formatter = DateFormats.dateTimeFormatter
    return format(formatter)
}

/**
 * Keeps the date and zone and sets 23:59:59 with zero nanoseconds.
 */
internal fun ZonedDateTime.endOfDay(): ZonedDateTime {
    return withHour(23).withMinute(59).withSecond(59).withNano(0)
}

/**
 * Locks the shared format for the same reason the parsers do.
 */
internal fun formatDate(date: Date): String {
    val format = DateFormats.isoDateTimeFormat
    return synchronized(format) {
        format.format(date)
    }
}

/**
 * Same instant in Tokyo's zone, so 00:00 UTC becomes 09:00.
 */
internal fun ZonedDateTime.toTokyoTime(): ZonedDateTime {
    return withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
}

internal fun ZonedDateTime.startOfDay(): ZonedDateTime {
    return withHour(0).withMinute(0).withSecond(0).withNano(0)
}

internal fun ZonedDateTime.formatTime(): String {
    val formatter = DateFormats.timeFormatter
    return format(formatter)
}

/**
 * For example, 10:45:12.3 becomes 10:00:00 on the same date and zone.
 */
internal fun ZonedDateTime.truncateToHour(): ZonedDateTime {
    return withMinute(0).withSecond(0).withNano(0)
}
