package app.crypto;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

/**
 * Runs DAO work through Room's coroutine helpers (CoroutinesRoom).
 */
public final class RoomQueryHelper {

    private RoomQueryHelper() {
    }

    /** Runs the callable off the main thread for a suspending DAO call. */
    @SuppressWarnings("unchecked")
    public static Object execute(RoomDatabase database, Callable<?> callable, Continuation<?> continuation) {
        return CoroutinesRoom.execute(database, false, (Callable<Object>) callable, (Continuation<Object>) continuation);
    }

    /** A flow that reruns the callable whenever one of the tables changes. */
    @SuppressWarnings("unchecked")
    public static Flow<Object> createFlow(RoomDatabase database, String[] tableNames, Callable<?> callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, (Callable<Object>) callable);
    }
}
