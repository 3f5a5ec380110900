/*
 * Broadcast receiver that reads each intent's action, writes a debug log entry and compares the
 * action against four ID manager event names without doing further work.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import authlog.AuthLog;

public class DocomoIdEventReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        String action;

        // A null action is harmless here: equals on a string literal returns false for null.
        action = intent.getAction();
        AuthLog.debug();
        // The known ID manager events need no further handling here.
        if (!"com.ixvano.android.idmanager.action.DOCOMOID_AUTHENTICATED".equals(action)
                && !"com.ixvano.android.idmanager.action.DOCOMOID_REMOVED".equals(action)
                && !"com.ixvano.android.idmanager.action.DOCOMOID_INVALIDATE".equals(action)) {
            "com.ixvano.android.idmanager.action.DOCOMOID_SET_DEFAULT".equals(action);
        }
    }
}
