/*
 * Writes TroubleRecord objects into troubles with INSERT OR REPLACE: bind casts each entity and
 * passes it to bindValues, which fills placeholders one to five in the order of the column list. A
 * row whose key conflicts with a stored one replaces it.
 */
package app.data.dao;

import app.crypto.InsertAdapter;
import app.sqlite.SqliteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.TroubleDao_Impl$IOException;
import entities.TroubleRecord;

public final class TroubleInsertAdapter extends InsertAdapter {
    public TroubleInsertAdapter(final AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    /**
     * Every field may be null and is then bound as SQL NULL, so all five placeholders are always
     * set.
     */
    public static void bindValues(final SqliteStatement statement, final TroubleRecord value) {
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(value.id, 1);
        }
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(value.name, 2);
        }
        if (value.image == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(value.image, 3);
        }
        // select is three-valued: true binds 1, false 0 and null NULL, the inverse of
        // TroubleQueryTask's read, where any nonzero value becomes true.
        final Boolean _tmp = value.select;
        final Integer _tmp_1;
        if (_tmp == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = (_tmp) ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) _tmp_1.intValue());
        }
        // displayOrder is stored as its int value; it is the column observeAll sorts on.
        if (value.displayOrder == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) value.displayOrder.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // Column names are backtick-quoted, which lets select, an SQL keyword, be used as a column
        // name.
        final String _query = "INSERT OR REPLACE INTO `troubles` (`id`,`name`,`image`,`select`,`display_order`) VALUES (?,?,?,?,?)";
        return _query;
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object entity) {
        try {
            bindValues(statement, (TroubleRecord) entity);
        } catch (TroubleDao_Impl$IOException e) {}
    }
}
