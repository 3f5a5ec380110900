package app.crypto;

import androidx.room.RoomDatabase;

import app.sqlite.SqliteStatement;

/**
 * A write statement (delete or update) shared between calls: Room's SharedSQLiteStatement (through
 * its shrunk name w1.z_2) compiles createQuery() once, acquire hands it out, release returns it.
 */
public abstract class SharedDeleteStatement extends w1.z_2 {

    public SharedDeleteStatement(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    @Override
    public String c() {
        return createQuery();
    }

    public SqliteStatement acquire() {
        return new StatementAdapter(shared.acquire());
    }

    public void release(SqliteStatement statement) {
        shared.release(((StatementAdapter) statement).statement);
    }
}
