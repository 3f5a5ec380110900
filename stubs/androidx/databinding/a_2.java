// Stand-in: renamed utility class; only the member the Room DAOs call (DBUtil's query, shrunk to
// r) is written here.
package androidx.databinding;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Query helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** Runs the query on the database and returns its cursor, as DBUtil.query(db, q, false). */
    public static Cursor r(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false);
    }
}
