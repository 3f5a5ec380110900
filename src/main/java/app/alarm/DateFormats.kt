/*
 * Holds shared date and time patterns as companion fields, created once in the init block and read
 * as DateFormats.fieldName. Three are SimpleDateFormat for java.util.Date values, and the rest are
 * java.time DateTimeFormatter. Numeric and ISO patterns fix Locale.US so output does not follow
 * the device locale, while the Japanese ones use Locale.JAPANESE so E prints Japanese weekday
 * names.
 */
package app.alarm

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormats {
    companion object {
        val isoDateTimeFormat: SimpleDateFormat
        val dateFormat: SimpleDateFormat
        val dateTimeSlashFormat: SimpleDateFormat

        val dateFormatter: DateTimeFormatter
        val dateTimeFormatter: DateTimeFormatter
        val dateTimeHyphenFormatter: DateTimeFormatter
        val compactDateFormatter: DateTimeFormatter
        val compactDateHourFormatter: DateTimeFormatter
        val compactDateTimeFormatter: DateTimeFormatter
        val monthDayCompactFormatter: DateTimeFormatter
        val japaneseDateFormatter: DateTimeFormatter
        val japaneseYearMonthFormatter: DateTimeFormatter
        val japaneseMonthDayFormatter: DateTimeFormatter
        val japaneseDayFormatter: DateTimeFormatter
        val japaneseWeekdayFormatter: DateTimeFormatter
        val japaneseDateWeekdayFormatter: DateTimeFormatter
        val japaneseDateTimeFormatter: DateTimeFormatter
        val timeFormatter: DateTimeFormatter
        val timeMillisFormatter: DateTimeFormatter
        val isoOffsetDateTimeFormatter: DateTimeFormatter

        init {
            // XXX writes the ISO offset (+09:00, Z at UTC) on the device and on the JVM alike.
            isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
            dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // M and d are unpadded while the time is padded, so March 5 at 9:07:03 prints with 3/5
            // 09:07:03.
            dateTimeSlashFormat = SimpleDateFormat("yyyy/M/d HH:mm:ss", Locale.US)

            dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
            dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
            // Hyphens replace the space and colons, so the text holds only digits and hyphens,
            // e.g. ending in 05-09-07-03.
            dateTimeHyphenFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss", Locale.US)
            @Suppress("UNUSED_VARIABLE")
            val dateFormatterSlash = DateTimeFormatter.ofPattern("yyyy/M/d", Locale.US)
            @Suppress("UNUSED_VARIABLE")
            val dateFormatterSlash2 = DateTimeFormatter.ofPattern("M/d", Locale.US)
            // The compact patterns are zero-padded to fixed widths of 8, 10 and 14 digits, so
            // their strings sort in time order.
            compactDateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US)
            compactDateHourFormatter = DateTimeFormatter.ofPattern("yyyyMMddHH", Locale.US)
            compactDateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.US)
            monthDayCompactFormatter = DateTimeFormatter.ofPattern("MMdd", Locale.US)

            // Month and day are unpadded, so March 5 prints as 3月5日.
            japaneseDateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日", Locale.JAPANESE)
            japaneseYearMonthFormatter = DateTimeFormatter.ofPattern("yyyy年M月", Locale.JAPANESE)
            japaneseMonthDayFormatter = DateTimeFormatter.ofPattern("M月d日", Locale.JAPANESE)
            @Suppress("UNUSED_VARIABLE")
            val japaneseMonthDayWeekdayFormatter = DateTimeFormatter.ofPattern("d (E)", Locale.JAPANESE)
            japaneseDayFormatter = DateTimeFormatter.ofPattern("d日", Locale.JAPANESE)
            japaneseWeekdayFormatter = DateTimeFormatter.ofPattern("(E)", Locale.JAPANESE)
            // Full-width parentheses here, unlike the ASCII ones in japaneseWeekdayFormatter.
            japaneseDateWeekdayFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日（E）", Locale.JAPANESE)
            // A full-width space separates the weekday from the 24-hour time.
            japaneseDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 (E)　HH:mm", Locale.JAPANESE)
            timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
            // A literal T, then padded hours, minutes, seconds and milliseconds, so 14:05:09.007
            // prints as T140509007.
            timeMillisFormatter = DateTimeFormatter.ofPattern("'T'HHmmssSSS", Locale.US)
            /** ISO 8601 date-time with offset */
            isoOffsetDateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXX")
        }
    }
}
