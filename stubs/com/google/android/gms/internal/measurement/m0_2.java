// Stand-in for the measurement SDK's renamed job-scheduler compatibility lookups
// (com.google.android.gms.internal.measurement.m0_2), which no registry serves: a is the hidden
// JobScheduler.scheduleAsPackage, b the hidden UserHandle.myUserId, each null when the platform
// lacks it.
package com.google.android.gms.internal.measurement;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public final class m0_2 {
    public static final Method a = find(JobScheduler.class, "scheduleAsPackage", JobInfo.class, String.class, int.class, String.class);
    public static final Method b = find(UserHandle.class, "myUserId");

    private m0_2() {
    }

    private static Method find(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return owner.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }
}
