/*
 * Writes SuccessMissionRecord objects into success_missions: createQuery gives the six-column
 * INSERT OR IGNORE, and bind casts each entity and hands it to bindValues, which fills
 * placeholders one to six in the column order of the SQL. Because of OR IGNORE, a row that hits a
 * uniqueness conflict is skipped and the stored row stays as it was.
 */
package app.data.dao;

import app.crypto.InsertAdapter;
import app.sqlite.SqliteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.MissionDao_Impl$IOException;
import entities.SuccessMissionRecord;

public final class MissionSuccessInsertAdapter extends InsertAdapter {
    public MissionSuccessInsertAdapter(final AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    /**
     * Each nullable field becomes SQL NULL when null, and missionType is stored as its int value,
     * so a record with only some fields set still binds all six slots.
     */
    public static void bindValues(final SqliteStatement statement, final SuccessMissionRecord value) {
        if (value.missionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(value.missionId, 1);
        }
        if (value.missionName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(value.missionName, 2);
        }
        if (value.missionType == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) value.missionType.intValue());
        }
        if (value.missionSuccessDate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(value.missionSuccessDate, 4);
        }
        final String _tmp = value.date;
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(_tmp, 5);
        }
        // isShown is a primitive boolean, so it is always bound, as 1 for true and 0 for false,
        // never NULL.
        final int _tmp_3 = value.isShown ? 1 : 0;
        statement.bindLong(6, (long) _tmp_3);
    }

    @Override
    public final String createQuery() {
        final String _query = "INSERT OR IGNORE INTO `success_missions` (`mission_id`,`mission_name`,`mission_type`,`mission_success_date`,`date`,`is_shown`) VALUES (?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object entity) {
        try {
            bindValues(statement, (SuccessMissionRecord) entity);
        } catch (MissionDao_Impl$IOException e) {}
    }
}
