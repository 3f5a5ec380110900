/*
 * Checks, off the caller's thread, whether the given package fails AuthUtils.checkOcspStatus, and
 * passes the boolean result to the stored callback. The constructor starts the work as soon as the
 * fields are set, so no separate start call exists. It picks one of two inner task classes by API
 * level. Both run the same check in doInBackground and hand the result to onPostExecute.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ixvano.android.openidconnectsdk.auth.internal.AsyncTaskExecutor$NullPointerException;

import app.auth.AuthUtils;
import app.util.AsyncTaskBase;

public final class AppRevocationCheck {

   
    /**
     * The task classes read these fields, so they are assigned before any task is launched.
     */
    public final Context context;
    public final String packageName;
    public final RevocationCallback callback;

    // Runs the check in the background and reports the result to the callback.
    public AppRevocationCheck(Context context, String packageName, RevocationCallback callback) {
        this.context = context;
        this.packageName = packageName;
        this.callback = callback;
        // On API level R and above the check runs on AsyncTaskBase.EXECUTOR. Below R it uses the
        // platform AsyncTask.execute(). If the launch throws
        // AsyncTaskExecutor$NullPointerException, the exception is dropped and the callback is
        // never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                new ExecutorRevocationTask().executeOnExecutor(AsyncTaskBase.EXECUTOR, new Void[0]);
            } catch (AsyncTaskExecutor$NullPointerException e) {
            }
        } else {
            new AsyncRevocationTask().execute();
        }

    }

    public interface RevocationCallback {
        void onResult(boolean isRevoked);
    }

    /**
     * Inner (non-static) class, so it reads context, packageName and callback from the enclosing
     * instance.
     */
    public final class ExecutorRevocationTask extends AsyncTaskBase {

        @Override
        public final Object doInBackground(Object[] objArr) {
            Boolean result = null;
            try {
                boolean x = false;
                try {
                    // If the check throws CheckRevokedSslTasks$Exception, x keeps its initial
                    // false, and the callback receives false rather than an error.
                    x = AuthUtils.checkOcspStatus(context, packageName);
                } catch (CheckRevokedSslTasks$Exception e) {
                }
                return x;
            } catch (CheckRevokedSslTasks$Exception e) {
                return result;
            }
        }

        @Override
        public final void onPostExecute(Object obj) {
            try {
                // The cast relies on doInBackground returning a Boolean.
                Boolean booleanResult = (Boolean) obj;
                RevocationCallback revocationCallback = callback;
                // A null callback makes the check run with its result discarded.
                if (revocationCallback != null) {
                    revocationCallback.onResult(booleanResult);
                }
            } catch (CheckRevokedSslTasks$Exception e) {
            }
        }
    }

    /**
     * Same logic as ExecutorRevocationTask, typed through AsyncTask's generics so no cast is
     * needed.
     */
    public final class AsyncRevocationTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public final Boolean doInBackground(Void[] voids) {
            Boolean result = null;
            try {
                boolean x = false;
                try {
                    x = AuthUtils.checkOcspStatus(context, packageName);
                } catch (CheckRevokedSslTasks$Exception e) {
                }
                return x;
            } catch (CheckRevokedSslTasks$Exception e) {
                return result;
            }
        }

        @Override
        public final void onPostExecute(Boolean bool) {
            try {
                Boolean booleanResult = bool;
                RevocationCallback revocationCallback = callback;
                if (revocationCallback != null) {
                    revocationCallback.onResult(booleanResult);
                }
            } catch (CheckRevokedSslTasks$Exception e) {
            }
        }

    }
}
