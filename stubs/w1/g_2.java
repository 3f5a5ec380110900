// Stand-in: renamed Room runtime class (androidx.room.EntityInsertionAdapter under its shrunk
// name): c = createQuery, e = bind, f = insert one, g = insert many.
package w1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts entities through Room's EntityInsertionAdapter, binding each with e().
 */
public abstract class g_2 extends EntityInsertionAdapter<Object> {

    /** The int is the shrunk constructor's extra argument; Room needs only the database. */
    public g_2(RoomDatabase database, int kind) {
        super(database);
    }

    /** The insert SQL. */
    public abstract String c();

    /** Binds one entity to the statement. */
    public abstract void e(a2.f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        e(a2.f_2.of(statement), entity);
    }

    /** insert(entity). */
    public void f(Object entity) {
        insert(entity);
    }

    /** insert(entities). */
    @SuppressWarnings("unchecked")
    public void g(Iterable<?> entities) {
        insert((Iterable<Object>) entities);
    }
}
