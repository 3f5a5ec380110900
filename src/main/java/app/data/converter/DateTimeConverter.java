package app.data.converter;

/**
 * The vital DAO's name for converter.DateTimeConverter.
 */
public class DateTimeConverter extends converter.DateTimeConverter {

    public DateTimeConverter(int kind) {
        super(kind);
    }
}
