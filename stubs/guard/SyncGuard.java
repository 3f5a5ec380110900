// Stand-in for a renamed Firebase components part (guard.SyncGuard): a Section computes a value
// (get) when asked.
package guard;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface Section {
        Object get();
    }
}
