/*
 * Maps ReminderRecord objects onto an INSERT OR REPLACE for reminders: createQuery gives the SQL
 * and bind fills its three placeholders in column order. A row with a conflicting key replaces the
 * stored one instead of being rejected.
 */
package app.data.dao;

import app.crypto.InsertAdapter;
import app.sqlite.SqliteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.ReminderDao_Impl$Exception;
import entities.ReminderRecord;

public final class ReminderInsertAdapter extends InsertAdapter {
    public ReminderInsertAdapter(final AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final String createQuery() {
        final String _query = "INSERT OR REPLACE INTO `reminders` (`requestCode`,`time`,`flag`) VALUES (?,?,?)";
        return _query;
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object entity) {
        try {
            final ReminderRecord value = (ReminderRecord) entity;
            // requestCode is a primitive int, so placeholder 1 is always bound and never NULL.
            statement.bindLong(1, (long) value.requestCode);
            if (value.time == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(value.time, 2);
            }
            // flag is three-valued: true binds 1, false binds 0 and null binds SQL NULL, matching
            // how ReminderDaoImpl reads it back into a Boolean.
            final Boolean _tmp = value.flag;
            final Integer _tmp_1;
            if (_tmp == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = (_tmp) ? 1 : 0;
            }
            if (_tmp_1 == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, (long) _tmp_1.intValue());
            }
        } catch (ReminderDao_Impl$Exception e) {}
    }
}
