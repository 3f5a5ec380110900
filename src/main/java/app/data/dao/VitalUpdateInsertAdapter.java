/*
 * Writes VitalUpdateRecord objects into vital_updates with INSERT OR REPLACE, so a row whose key
 * conflicts replaces the stored one. It keeps the owning VitalUpdateDao because the stored
 * data_type text and updated_at text both come from that DAO's converters.
 */
package app.data.dao;

import app.crypto.InsertAdapter;
import app.sqlite.SqliteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.VitalDao_Impl$ArrayOutOfBoundsException;
import entities.VitalUpdateRecord;

public final class VitalUpdateInsertAdapter extends InsertAdapter {
    public final VitalUpdateDao dao;

    public VitalUpdateInsertAdapter(final VitalUpdateDao vitalUpdateDao,
            final AppDatabase appDatabase) {
        super(appDatabase, 1);
        this.dao = vitalUpdateDao;
    }

    @Override
    public final String createQuery() {
        final String _query = "INSERT OR REPLACE INTO `vital_updates` (`data_type`,`updated_at`) VALUES (?,?)";
        return _query;
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object entity) {
        try {
            final VitalUpdateRecord value = (VitalUpdateRecord) entity;
            // A null dataType binds NULL; otherwise lifeHabitTypeToString turns it into the stored
            // text.
            if (value.dataType == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(VitalUpdateDao.lifeHabitTypeToString(value.dataType), 1);
            }
            // updatedAt is formatted first, and NULL is bound only when the converter returns
            // null, so the check is on the formatted string, not on the field.
            final String _tmp_2 = this.dao.dateTimeConverter.format(value.updatedAt);
            if (_tmp_2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(_tmp_2, 2);
            }
        } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {}
    }
}
