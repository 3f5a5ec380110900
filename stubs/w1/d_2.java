// Stand-in: renamed Room runtime class (androidx.room.CoroutinesRoom under its shrunk name):
// a = createFlow, b = execute.
package w1;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

/**
 * Runs DAO work through Room's coroutine helpers.
 */
public final class d_2 {

    private d_2() {
    }

    /** A flow that runs the callable now and again whenever one of the tables changes. */
    public static <R> Flow<R> a(RoomDatabase database, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    /** Runs the callable off the main thread for a suspending DAO call. */
    @SuppressWarnings("unchecked")
    public static <R> Object b(RoomDatabase database, Callable<R> callable, Object continuation) {
        return CoroutinesRoom.execute(database, false, callable, (Continuation<? super R>) continuation);
    }
}
