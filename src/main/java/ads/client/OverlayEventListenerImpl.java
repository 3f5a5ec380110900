/*
 * Stub implementation that discards any event listener and always reports ready.
 */
package ads.client;

public final class OverlayEventListenerImpl extends OnPaidEventListenerStub {

    @Override
    public final void setEventListener(SettingsParcel eventListener) {
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
