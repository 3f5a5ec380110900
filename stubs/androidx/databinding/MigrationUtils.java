// Stand-in: the name that the flattened AppDatabase_Impl calls before a migration; Room's own step
// there is DBUtil.dropFtsSyncTriggers.
package androidx.databinding;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration preparation.
 */
public final class MigrationUtils {

    private MigrationUtils() {
    }

    /** Drops the FTS sync triggers, as Room does before it migrates. */
    public static void prepareForMigration(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }
}
