// Stand-in for Firebase messaging's renamed topics subscriber (tc.d0_2): h is its store of queued
// topic operations, g whether a sync is scheduled; d(delay) schedules one.
package tc;

public class d0_2 {
    public final b0_2 h = new b0_2();
    public boolean g;

    /** Marks a sync as scheduled after the delay (ms); there is no topics server here, so none runs. */
    public synchronized void d(long delay) {
        g = true;
    }
}
