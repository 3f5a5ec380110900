/*
 * Activity that binds a service in a separate app and hands that service's answer back as its own
 * result. It takes the ID, service key and token status code from the launching intent or from
 * saved state, finishes at once with a result code when the key is empty or the app is not
 * installed, and otherwise queues one task on a single-thread executor. bindDimService blocks its
 * caller on a latch until a connection callback fires, and resultCallback maps the service's
 * status code to a result code and finishes. Every exit sets RESULT_OK, so callers must read the
 * code from the result intent.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.appcompat.widget.s1_2;

import app.auth.AuthUtils;
import app.ipc.AppService;
import app.ipc.DimServiceCallbacks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import authlog.AuthLog;

public class GetIdStatusActivity extends Activity {
    /**
     * Created in onCreate and shut down with interruption in onDestroy.
     */
    public ExecutorService executor;
    /**
     * Replaced on each bindDimService call before binding, so the connection callbacks count down
     * the latch the caller is waiting on.
     */
    public CountDownLatch serviceLatch;
    /**
     * Null until onServiceConnected sets it from the binder; cleared again on disconnect.
     */
    public AppService service;
    public String serviceKey;
    public String id;
    public String tokenStatusCode;
    /**
     * Saved with the instance state; a recreated activity starts with it cleared and sends the
     * request again, since the previous executor was shut down.
     */
    public boolean requestStarted = false;
    /**
     * Zero on a fresh start, otherwise restored from saved state.
     */
    public int appRequestId;

    public static final int defaultResultCode;

    static {
        defaultResultCode = 0;
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored.
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthUtils.registerBackCallback(this);
        if (savedInstanceState == null) {
            final Intent intent;

            intent = getIntent();
            this.appRequestId = 0;
            this.id = intent.getStringExtra("ID");
            this.serviceKey = intent.getStringExtra("SERVICE_KEY");
            this.tokenStatusCode = intent.getStringExtra("TOKEN_STATUS_CODE");
        } else {
            this.appRequestId = savedInstanceState.getInt("APP_REQ_ID", 0);
            this.id = savedInstanceState.getString("ID", null);
            this.serviceKey = savedInstanceState.getString("SERVICE_KEY", null);
            this.tokenStatusCode = savedInstanceState.getString("TOKEN_STATUS_CODE", null);
            this.requestStarted = false;
        }

        // finish does not end onCreate, so the executor below is still created; onDestroy calls
        // shutdownNow on it and needs it non-null.
        if (TextUtils.isEmpty(serviceKey)) {
            finishWithCode(-10998);
        }

        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a task blocked in bindDimService's await, ending that wait with
        // InterruptedException.
        this.executor.shutdownNow();
        AuthUtils.unregisterBackCallback(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is set before starting, so later resumes do not queue another request.
        if (!this.requestStarted) {
            this.requestStarted = true;
            IdAppUtil.Result status = null;
            try {
                // An IdAppUtilFailure leaves status null, which falls to the else branch and
                // finishes with -10997 just like a missing app.
                status = (IdAppUtil.getInstallType(this) == IdAppUtil.InstallType.NOT_INSTALLED) ? IdAppUtil.Result.NOT_INSTALLED : IdAppUtil.Result.INSTALLED;
            } catch (final IdAppUtilFailure e) {
            }
            if (status == IdAppUtil.Result.INSTALLED) {
                // The task runs on the executor's one thread, keeping any blocking work off the
                // main thread.
                this.executor.execute(new s1_2(3, this));
            } else {
                finishWithCode(-10997);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("APP_REQ_ID", this.appRequestId);
        outState.putString("ID", this.id);
        outState.putString("SERVICE_KEY", this.serviceKey);
        outState.putString("TOKEN_STATUS_CODE", this.tokenStatusCode);
        outState.putBoolean("REQUEST_STARTED", this.requestStarted);
    }

    // Binds the ID manager service and blocks until it has connected or disconnected.
    public final boolean bindDimService() throws InterruptedException {
        AuthLog.debug();
        // Created before bindService so a callback that arrives early counts down this latch
        // rather than a stale or null one.
        this.serviceLatch = new CountDownLatch(1);
        final DimServiceIntent mIntent = new DimServiceIntent();
        boolean result = false;

        try {
            // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed. Connection
            // callbacks arrive on the main thread, so calling this method from the main thread
            // would block forever at await.
            result = getApplicationContext().bindService(mIntent, this.serviceConnection, 1);
            if (!result) {
                AuthLog.debug();
            }
        } catch (final SecurityException e) {
            AuthLog.error();
        }

        // When binding fails or throws, no callback will come, so the latch is released here and
        // await returns at once with false.
        if (!result) {
            this.serviceLatch.countDown();
        }
        // Waits with no timeout until onServiceConnected, onServiceDisconnected or an interrupt.
        this.serviceLatch.await();
        // True only means the bind was accepted; a disconnect also releases the latch, so service
        // may still be null.
        return result;
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
            AuthLog.debug();
            GetIdStatusActivity.this.service = AppService.AppServiceStub.asInterface(iBinder);
            GetIdStatusActivity.this.serviceLatch.countDown();
        }

        @Override
        public final void onServiceDisconnected(final ComponentName componentName) {
            AuthLog.debug();
            GetIdStatusActivity.this.service = null;
            GetIdStatusActivity.this.serviceLatch.countDown();
        }
    };

    public final DimServiceCallbacks.DimServiceCallbacksStub resultCallback = new DimServiceCallbacks.DimServiceCallbacksStub() {
        @Override
        public final void onRegistrationComplete() {
        }

        @Override
        public final void onResult(final int statusCode, final String userId, final boolean status, final boolean isOneIdSuppressed, final boolean isAddRequests) {
            int resultCode;

            AuthLog.debug();
            // Example: statusCode -2 becomes -10002, while -1 and any unlisted value such as 5
            // become -10001; only 3 passes through unchanged.
            switch (statusCode) {
                case 3:
                    resultCode = 3;
                    break;
                case -1:
                default:
                    resultCode = -10001;
                    break;
                case -2:
                    resultCode = -10002;
                    break;
                case -3:
                    resultCode = -10003;
                    break;
                case -10:
                    resultCode = -10010;
                    break;
                case -12:
                    resultCode = -10012;
                    break;

            }
            // Uses app.auth.ResultIntent with the user ID and three flags, unlike finishWithCode's
            // code-only intent from this package.
            GetIdStatusActivity.this.setResult(Activity.RESULT_OK, new app.auth.ResultIntent(resultCode, userId, status, isOneIdSuppressed, isAddRequests));
            GetIdStatusActivity.this.finish();

        }

        @Override
        public final void onErrorCode(final int statusCode) {
        }

        @Override
        public final void onStateChanged(final int state) {
        }

        @Override
        public final void onRegistrationFailed() {
        }

        @Override
        public final void onAccountUpdated() {
        }
    };

    /**
     * Early-exit path: the activity result is always RESULT_OK and the real outcome sits in the
     * intent's result extra.
     */
    public final void finishWithCode(final int resultCode) {
        AuthLog.debug();
        setResult(Activity.RESULT_OK, new ResultIntent(resultCode));
        finish();
    }
}
