// Stand-in: renamed Room runtime class (androidx.room.RoomSQLiteQuery under its shrunk name):
// e = acquire, p0 = bindNull, Y = bindString (value first), h = release.
package w1;

import androidx.room.RoomSQLiteQuery;

import app.crypto.SqlStatement;

/**
 * A pooled read query, as app.crypto.SqlStatement, with the shrunk names the DAOs call.
 */
public final class x_2 extends SqlStatement {

    private x_2(RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire(sql, argCount). */
    public static x_2 e(String sql, int argCount) {
        return new x_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void p0(int index) {
        bindNull(index);
    }

    public void Y(String value, int index) {
        bindString(value, index);
    }

    public void R(int index, long value) {
        bindLong(index, value);
    }

    /** release. */
    public void h() {
        release();
    }
}
