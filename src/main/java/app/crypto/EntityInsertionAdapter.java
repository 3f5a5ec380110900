package app.crypto;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;

/**
 * Inserts entities through Room's EntityInsertionAdapter; subclasses give the SQL and bind one
 * entity to the app's SqliteStatement.
 */
public abstract class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {

    /** The int is the flattened constructor's extra argument; Room needs only the database. */
    public EntityInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    /** Binds one entity. */
    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new StatementAdapter(statement), entity);
    }

    /** Inserts one entity. */
    public void f(Object entity) {
        insert(entity);
    }

    /** Inserts every entity of the list. */
    @SuppressWarnings("unchecked")
    public void insertAll(Iterable<?> entities) {
        insert((Iterable<Object>) entities);
    }
}
