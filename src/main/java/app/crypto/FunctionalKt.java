/*
 * Static pass-throughs to RoomQueryHelper: execute and createFlow hand their arguments on and
 * return its result as is, so they behave exactly as RoomQueryHelper does.
 */
package app.crypto;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

/**
 * The mission DAO's name for RoomQueryHelper.
 */
public final class FunctionalKt {

    /**
     * No instances; only the static methods are used.
     */
    private FunctionalKt() {
    }

    public static Object execute(RoomDatabase database, Callable<?> callable, Continuation<?> continuation) {
        return RoomQueryHelper.execute(database, callable, continuation);
    }

    public static Flow<Object> createFlow(RoomDatabase database, String[] tableNames, Callable<?> callable) {
        return RoomQueryHelper.createFlow(database, tableNames, callable);
    }
}
