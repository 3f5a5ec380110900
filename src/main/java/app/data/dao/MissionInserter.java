/*
 * Writes MissionRecord entities into the missions table with INSERT OR IGNORE, so a record that
 * would violate a constraint is skipped instead of replacing the stored row. The base adapter
 * takes the SQL from createQuery and calls bind for each entity, and bind delegates to the static
 * bindMission so the binding order lives in one place.
 */
package app.data.dao;

import app.crypto.EntityInsertionAdapter;
import app.sqlite.SqliteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.MissionDao_Impl$IOException;

import entities.MissionRecord;

public final class MissionInserter extends EntityInsertionAdapter {
    public MissionInserter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    /**
     * Binds all eight fields in the column order of createQuery; each nullable field becomes SQL
     * NULL when absent.
     */
    public static void bindMission(SqliteStatement sqliteStatement, MissionRecord missionRecord) {
        try {
            String str = missionRecord.missionId;
            if (str == null) {
                sqliteStatement.bindNull(1);
            } else {
                sqliteStatement.bindString(str, 1);
            }
            sqliteStatement.bindLong(2, missionRecord.missionType);
            Integer num = missionRecord.recordType;
            if (num == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindLong(3, num.intValue());
            }
            String str2 = missionRecord.aplScheme;
            if (str2 == null) {
                sqliteStatement.bindNull(4);
            } else {
                sqliteStatement.bindString(str2, 4);
            }
            String str3 = missionRecord.funcMission;
            if (str3 == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(str3, 5);
            }
            Float f = missionRecord.cond;
            if (f == null) {
                sqliteStatement.bindNull(6);
            } else {
                // The Float is widened to double: 1.5f binds exactly 1.5, but 0.3f binds
                // 0.30000001192092896.
                sqliteStatement.bindDouble(f.floatValue(), 6);
            }
            String str4 = missionRecord.date;
            if (str4 == null) {
                sqliteStatement.bindNull(7);
            } else {
                sqliteStatement.bindString(str4, 7);
            }
            // SQLite has no boolean type, so isSent is stored as 1 or 0, which the is_sent = 0
            // filters in MissionDaoImpl rely on.
            sqliteStatement.bindLong(8, !missionRecord.isSent ? 0 : 1);
        } catch (MissionDao_Impl$IOException unused) {
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `missions` (`mission_id`,`mission_type`,`record_type`,`apl_scheme`,`func_mission`,`cond`,`date`,`is_sent`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        try {
            bindMission(statement, (MissionRecord) entity);
        } catch (MissionDao_Impl$IOException unused) {
        }
    }
}
