package app.sqlite.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A table's schema, as Room's androidx.room.util.TableInfo, used by AppDatabase_Impl to check the
 * tables it finds against those it expects. Column takes its arguments in the flattened order
 * (key position, source, name, type, default, not null).
 */
public final class TableInfo {

    public final androidx.room.util.TableInfo info;

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry<String, Column> column = (Map.Entry<String, Column>) entry;
            roomColumns.put(column.getKey(), column.getValue().column);
        }
        info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, indices);
    }

    /** Reads the schema of the table from the database. */
    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** One column of a table. */
    public static final class Column {

        public final androidx.room.util.TableInfo.Column column;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                boolean notNull) {
            column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                    createdFrom);
        }
    }
}
