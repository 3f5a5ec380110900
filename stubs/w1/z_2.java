// Stand-in: renamed Room runtime class (androidx.room.SharedSQLiteStatement under its shrunk name):
// c = createQuery, a = acquire, d = release. Room's SharedSQLiteStatement does the work.
package w1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A statement shared between calls, compiled once by Room from c().
 */
public abstract class z_2 {

    /** Room's shared statement behind this one. */
    protected final SharedSQLiteStatement shared;

    public z_2(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return c();
            }
        };
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** acquire. */
    public a2.f_2 a() {
        return a2.f_2.of(shared.acquire());
    }

    /** release. */
    public void d(a2.f_2 statement) {
        shared.release(a2.f_2.unwrap(statement));
    }
}
