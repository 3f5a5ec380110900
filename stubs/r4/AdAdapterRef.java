// Stand-in for the ads SDK's mediation adapter reference (r4.AdAdapterRef, a renamed internal no
// registry serves). Written from its caller, AdEventForwarder2: it holds the adapter's wrapper.
package r4;

public class AdAdapterRef {
    public final Object wrapper;

    public AdAdapterRef(Object wrapper) {
        this.wrapper = wrapper;
    }
}
