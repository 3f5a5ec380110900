// Stand-in for in-app messaging's renamed campaign stream: Listener is what its callbacks
// implement.
package fiam;

public final class CampaignStream {
    private CampaignStream() {
    }

    public interface Listener {
    }
}
