/*
 * Injection hook that supplies the given boot-completed receiver with its dependencies.
 */
package app.receiver;

import com.ixvano.android.dhealthcare.receiver.BootCompletedReceiver;

public interface BootCompletedReceiverEntryPoint {
    void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
