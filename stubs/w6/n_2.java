// Stand-in for the ads SDK's renamed ad-overlay holder (w6.n_2), which no registry serves. Written
// from its caller: D, when set, is told (d0) of the event.
package w6;

public class n_2 {
    public Listener D;

    /** Told of the holder's event. */
    public interface Listener {
        void d0();
    }
}
