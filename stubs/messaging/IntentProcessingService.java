// Stand-in for Firebase Messaging's renamed EnhancedIntentService: it stops once every intent it
// was started with is finished.
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class IntentProcessingService extends Service {
    public static final int FLAGS = 0;

    private int running;
    private int lastStartId;

    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        running++;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Marks one intent finished; the service stops when none is left. */
    public synchronized void finishIntent(Intent intent) {
        running--;
        if (running <= 0) {
            stopSelfResult(lastStartId);
        }
    }
}
