package converter;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Turns the ZonedDateTime columns of the Room tables into text and back. The text is ISO-8601
 * with offset (2024-05-01T09:30:00+09:00), so that rows written and query arguments bound in one
 * zone compare in time order.
 */
public class DateTimeConverter {

    /** The flattened constructor's kind; every kind converts the same way. */
    public final int kind;

    public DateTimeConverter(int kind) {
        this.kind = kind;
    }

    /** The stored text of the time; null gives null. */
    public String format(ZonedDateTime value) {
        return value == null ? null : value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The time of the stored text; null gives null. */
    public ZonedDateTime parse(String value) {
        return value == null ? null : ZonedDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
