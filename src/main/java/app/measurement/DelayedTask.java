/*
 * Runnable that applies a deferred consent change for a ClientHolder, using the time, session
 * number, duration and foreground state captured at construction. Settings that follow the change
 * are kept for an optional comparison.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pc_2;
import com.google.android.gms.measurement.internal.zzid$IOException;

public final class DelayedTask implements Runnable {
    public final ClientHolder owner;
    public final ConsentSettings event;
    public final long time;
    public final int sessionNumber;
    public final long durationMs;
    public final boolean isForeground;
    public final ConsentSettings nextEvent;

    public DelayedTask(ClientHolder clientHolder, ConsentSettings consentSettings, long j, int i, long j2, boolean z, ConsentSettings consentSettings2) {
        this.owner = clientHolder;
        this.event = consentSettings;
        this.time = j;
        this.sessionNumber = i;
        this.durationMs = j2;
        this.isForeground = z;
        this.nextEvent = consentSettings2;
    }

    @Override
    public final void run() {
        ConsentSettings consentSettings = this.event;
        ClientHolder clientHolder = this.owner;

        try {
            // Applies the settings, updates the state at the captured time with false, then
            // processes the change with the captured session values and true, in that order.
            clientHolder.applyConsent(consentSettings);
            clientHolder.updateConsentState(false, this.time);
            ClientHolder.processConsentChange(clientHolder, consentSettings, this.sessionNumber, this.durationMs, true, this.isForeground);

            pc_2.c();
            // The comparison with the following settings runs only when the CONSENT_COMPARISON
            // flag is on. A zzid$IOException from any step skips every step after it.
            if (((AppMeasurementImpl) clientHolder.host).config.isEnabled(null, Flags.CONSENT_COMPARISON)) {
                ClientHolder.compareConsent(clientHolder, consentSettings, this.nextEvent);
            }
        } catch (zzid$IOException ignored) {
        }
    }
}
