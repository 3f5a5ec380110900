/*
 * Wraps a Room-compiled SupportSQLiteStatement so that code written against SqliteStatement can
 * run it. Every call goes straight to the wrapped statement.
 */
package app.crypto;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;

/**
 * A statement compiled by Room, seen as the app's SqliteStatement (bindString and bindDouble take
 * the value first).
 */
public final class StatementAdapter implements SqliteStatement {

    /**
     * Public so that SharedDeleteStatement.release can unwrap it and hand the original back to
     * Room's shared statement.
     */
    public final SupportSQLiteStatement statement;

    public StatementAdapter(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /**
     * Swaps the arguments into Room's index-first order: bindString('a', 2) binds 'a' to the
     * second placeholder.
     */
    @Override
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
