/*
 * Injection hook that supplies the given alarm receiver with its dependencies.
 */
package app.receiver;

import com.ixvano.android.dhealthcare.receiver.AlarmReceiver;

public interface AlarmReceiverEntryPoint {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
