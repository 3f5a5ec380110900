/*
 * Injection hook that supplies the given update receiver with its dependencies.
 */
package app.receiver;

import com.ixvano.android.dhealthcare.receiver.UpdateReceiver;

public interface UpdateReceiverEntryPoint {
    void injectUpdateReceiver(UpdateReceiver updateReceiver);
}
