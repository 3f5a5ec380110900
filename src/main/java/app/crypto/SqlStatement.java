package app.crypto;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.sqlite.SqliteProgram;

/**
 * A pooled read query with its bound arguments, taken from Room's RoomSQLiteQuery pool by acquire
 * and handed back by release. Binders follow SqliteProgram: bindString and bindDouble take the
 * value first.
 */
public class SqlStatement implements SupportSQLiteQuery, SqliteProgram {

    public final RoomSQLiteQuery query;

    protected SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** Takes a query for the SQL with room for argCount arguments. */
    public static SqlStatement acquire(String sql, int argCount) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** Hands the query back to the pool. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        query.bindString(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void close() {
        query.close();
    }
}
