// Stand-in (what it stands in for: the class comment below).
package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for the renamed name of the transport runtime's synchronization guard: it is the real
 * SynchronizationGuard, with its critical-section type under the names the code uses.
 */
public interface Clock extends SynchronizationGuard {

    /** A unit of work run inside the guard. */
    interface CriticalSection<T> extends SynchronizationGuard.CriticalSection<T> {
    }

    /** A unit of work run inside the guard. */
    interface Work<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
