// Stand-in: a renamed library helper class (Room query, lifecycle scope).
package androidx.databinding;

import android.database.Cursor;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for a renamed library helper class (a_2): runs a Room query, and gives an owner's
 * lifecycle coroutine scope. Only the members its callers use.
 */
public final class a_2 {
    private a_2() {
    }

    /** Runs the query on the database and returns its cursor. */
    public static Cursor r(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query, null);
    }

    /** The coroutine scope tied to the owner's lifecycle. */
    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
