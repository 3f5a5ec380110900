/*
 * Task listener that, once a call's Task finishes, builds a ThrottleEvent for the outcome and
 * posts it to the manager's handler. onResult proceeds only if all of these hold: the manager is
 * enabled, the global ThrottlePolicy is absent or enabled, and the apiKey maps to an active
 * DebugTrace whose client is an ApiClient. Limits come from that policy, may be narrowed by a
 * per-client ThrottleConfig from findThrottleConfig, or use fixed defaults without a policy. The
 * event goes out wrapped in a ThrottleMessage as message 18.
 */
package app.api;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager$Exception;
import com.google.android.gms.common.api.internal.zacd$ParseException;
import com.google.android.gms.common.internal.BaseGmsClient$ParseException;
import com.google.android.gms.common.util.ArrayUtils$NullPointerException;

import app.common.ConnectionResult;
import app.internal.ApiClient;
import app.internal.ThrottleConfig;
import app.internal.ThrottleEvent;
import app.internal.ThrottleHolder;
import app.internal.ThrottleHolderAccess;
import app.internal.ThrottlePolicy;
import app.tasks.Listener;
import app.tasks.Task;

public final class ThrottledCallback
  implements Listener {
    
    public final InputContentInfoWrapper manager;
    public final int methodKey;
    public final ApiKey apiKey;
    /**
     * Wall-clock start time; a value of 0 or less turns off timing for the event.
     */
    public final long startTimeMillis;
    /**
     * Monotonic start time; subtracted from the current elapsedRealtime to get the duration.
     */
    public final long startElapsedRealtime;
    
    public ThrottledCallback(InputContentInfoWrapper client, int methodKey, ApiKey apiKey, long startTimeMillis, long startElapsedRealtime) {
        this.manager              = client;
        this.methodKey            = methodKey;
        this.apiKey               = apiKey;
        this.startTimeMillis      = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }
    
    
    /**
     * Returns null for a missing or disabled config, or when methodKey fails the code lists. For
     * example, allowedCodes {3, 7} with methodKey 5 gives null. Otherwise the config is returned
     * only while trace.callCount is below windowMillis.
     */
    public static ThrottleConfig findThrottleConfig(DebugTrace trace, ApiClient client, int methodKey) {
        try {
            ThrottleConfig localThrottleConfig;
            try{
                ThrottleHolder localThrottleHolder = client.throttleHolder;
                if(localThrottleHolder != null) {
                    localThrottleConfig = localThrottleHolder.config;
                } else {
                    localThrottleConfig = null;
                }
            }catch(BaseGmsClient$ParseException e1){
                localThrottleConfig = null;
            }
             
            if (localThrottleConfig != null && localThrottleConfig.enabled) {
                int[] allowedCodes = localThrottleConfig.allowedCodes;
                boolean found = false;
                // allowedCodes takes precedence; blockedCodes is checked only when there is no
                // allowed list, for example blocked {5} with methodKey 5 gives null.
                if (allowedCodes == null) {
                    int[] blockedCodes = localThrottleConfig.blockedCodes;
                    if (blockedCodes != null) {
                        try {
                            for (int i = 0; i < blockedCodes.length; i++) {
                                if (blockedCodes[i] == methodKey) {
                                    found = true;
                                    break;
                                }
                            }
                        } catch (ArrayUtils$NullPointerException e1) {
                        }
                        if (found) {
                            return null;
                        }
                    }
                } else {
                    try {
                        for (int i = 0; i < allowedCodes.length; i++) {
                            if (allowedCodes[i] == methodKey) {
                                found = true;
                                break;
                            }
                        }
                    } catch (ArrayUtils$NullPointerException e1) {
                    }
                    if (!found) {
                        return null;
                    }
                }
                // For example, callCount 2 with windowMillis 3 returns the config, while callCount
                // 3 returns null.
                if (trace.callCount < localThrottleConfig.windowMillis) {
                    return localThrottleConfig;
                }
            }
        } catch (zacd$ParseException e1) {
        }
        return null;
    }
    
    @Override
    public final void onResult(Task task)
    {
        InputContentInfoWrapper localManager = this.manager;
        ThrottlePolicy localThrottlePolicy;
        DebugTrace localDebugTrace;
        ApiClient localClient;
        try {
            // Each early return here ends onResult without posting any event.
            if (!localManager.isEnabled()) {
                return;
            }

            localThrottlePolicy = ThrottleHolderAccess.get().policy;

            // A missing policy does not stop reporting; only a policy that is present and disabled
            // does.
            if (localThrottlePolicy != null && !localThrottlePolicy.enabled) {
                return;
            }
            ApiKey localApiKey = this.apiKey;
            localDebugTrace = null;
            try{
                localDebugTrace = (DebugTrace) localManager.activeClients.get(localApiKey);
            }catch(GoogleApiManager$Exception e2){
                        
            }
            if (localDebugTrace == null) {
                return;
            }
            com.google.android.gms.common.api.a_2.e_2 localc = localDebugTrace.client;
            if (!(localc instanceof ApiClient)) {
                return;
            }
            localClient = (ApiClient) localc;
        } catch (zacd$ParseException e2) {
            return;
        }
        long startTime = this.startTimeMillis;
        try {
            int statusCode = 0;
            // Timing is recorded only for a positive start time, and the policy or config can
            // switch it off further.
            boolean recordTiming = startTime > 0L;
            int requestCode = localClient.requestCode;
            int maxRetryCount;
            int throttleWindowMillis;
            int throttleIndex;
            if (localThrottlePolicy != null) {
                // Policy fields are copied as named: periodMillis into maxRetryCount, windowMillis
                // into throttleWindowMillis, and maxCount into throttleIndex.
                recordTiming &= localThrottlePolicy.retriable;
                maxRetryCount = localThrottlePolicy.periodMillis;
                throttleWindowMillis = localThrottlePolicy.windowMillis;
                throttleIndex = localThrottlePolicy.maxCount;
                boolean hasThrottleHolder;
                try{
                    hasThrottleHolder = localClient.throttleHolder != null;
                }catch(BaseGmsClient$ParseException e1){
                    hasThrottleHolder = false;
                }
                // The per-client config applies only when the client has a throttle holder and c()
                // is false; a null result from findThrottleConfig ends onResult with no event.
                if (hasThrottleHolder && !localClient.c())
                {
                    ThrottleConfig findThrottleConfigResult = findThrottleConfig(localDebugTrace, localClient, this.methodKey);
                            
                    if (findThrottleConfigResult == null) {
                            return;
                    }
                    // The config's retriable flag replaces the policy's, still requiring a
                    // positive start time.
                    recordTiming = (findThrottleConfigResult.retriable) && (startTime > 0L);
                    throttleWindowMillis = findThrottleConfigResult.windowMillis;
                }
            }else{
                // Without a policy the fixed values 5000, 0 and 100 are used.
                maxRetryCount = 5000;
                throttleIndex = 0;
                throttleWindowMillis = 100;
            }
                    
            int errorCode;
            // Codes by outcome: success gives 0 and 0; cancellation gives 100 and -1; an
            // ApiException gives its status code and its connection error code, or -1 without one;
            // any other failure gives 101 and -1.
            if (task.isSuccessful()) {
                errorCode = 0;
            }else if (task.isCanceled()) {
                statusCode = 100;
                errorCode = -1;
            } else {
                Exception localException = task.getException();
                if ((localException instanceof ApiException)){
                    Status localStatus = ((ApiException)localException).A;
                    statusCode = localStatus.B;
                    ConnectionResult localConnectionResult = localStatus.E;
                    if (localConnectionResult != null) {
                        errorCode = localConnectionResult.errorCode;
                    } else {
                        errorCode = -1;
                    }
                }else {
                    statusCode = 101;
                    errorCode = -1;
                }
        
            }
                    
            long currentTime;
            int elapsedMillis;
            if (recordTiming) {
                currentTime = System.currentTimeMillis();
                // Measured on the monotonic clock: a start of 1000 and a current value of 1350
                // give 350 ms, cast to int.
                elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
            } else {
                // When timing is off, the event gets -1 for elapsed time and zero for both wall
                // times.
                elapsedMillis = -1;
                startTime = 0L;
                currentTime = 0L;
            }
                    
            ThrottleEvent event = new ThrottleEvent(this.methodKey, statusCode, errorCode, startTime, currentTime, null, null, requestCode, elapsedMillis);
                    
            // Widened to long to match the ThrottleMessage parameter.
            long periodMillis = maxRetryCount;
            try{
                Handler gmsHandler;
                gmsHandler = localManager.handler;
                // Posting to the manager's handler hands the event to that handler's thread as
                // message 18.
                gmsHandler.sendMessage(gmsHandler.obtainMessage(18, new ThrottleMessage(event, throttleIndex, periodMillis, throttleWindowMillis)));
            }catch(GoogleApiManager$Exception e2){
                        
            }
        } catch (zacd$ParseException e2) {
        }
    }
}
