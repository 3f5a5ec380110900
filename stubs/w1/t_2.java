// Stand-in: renamed Room runtime class (androidx.room.RoomDatabase under its shrunk name), with the
// shrunk member names that the DAOs call, each handing on to the real Room member.
package w1;

import androidx.room.RoomDatabase;

/**
 * RoomDatabase under its shrunk name: b checks the thread, c, n and k begin, mark and end a
 * transaction.
 */
public abstract class t_2 extends RoomDatabase {

    /** assertNotMainThread. */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void k() {
        endTransaction();
    }
}
