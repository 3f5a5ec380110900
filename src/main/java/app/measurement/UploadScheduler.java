/*
 * Schedules and cancels upload work in three ways: an AlarmManager broadcast PendingIntent, a
 * JobScheduler job aimed at the measurement job service, and an UploadHelper for short delays.
 * scheduleUpload() first clears earlier work through unscheduleUpload(). Both depend on a stable
 * job id and an intent built identically each time, so cancellation matches what was scheduled.
 * Both call checkInitialized(), so the component must be initialized first.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.zzap$IOException;
import com.google.android.gms.measurement.internal.zzkq$IOException;
import com.google.android.gms.measurement.internal.zzln$IOException;

import common.Checks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UploadScheduler extends AbstractServiceHelper {
    /**
     * May be null if the system returns no alarm service; each use checks before cancelling.
     */
    public final AlarmManager alarmManager;
    /**
     * Computed once by getJobId() and reused, so schedule and cancel target the same job.
     */
    public Integer jobId;
    public UploadHelperImpl uploadHelper;

    public UploadScheduler(AppHost appHost) {
        super(appHost);
        this.alarmManager = (AlarmManager) ((AppMeasurementImpl) this.value).context.getSystemService("alarm");
    }

    /**
     * Cancels the alarm and the job without the initialization check and logging that
     * unscheduleUpload() does, and leaves the UploadHelper untouched.
     */
    @Override // measurement.AbstractServiceHelper
    public final void cancel() {
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(getUploadIntent());
        }
        try {
            JobScheduler jobScheduler = (JobScheduler) ((AppMeasurementImpl) this.value).context.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(getJobId());
            }
        } catch (zzkq$IOException unused) {
        }
    }

    public final void unscheduleUpload() {
        try {
            checkInitialized();
            ((AppMeasurementImpl) this.value).getLogger().verbose.log("Unscheduling upload");
            AlarmManager alarmManager = this.alarmManager;
            if (alarmManager != null) {
                alarmManager.cancel(getUploadIntent());
            }
            // Also drops any run queued in the helper, so none of the three routes stays pending.
            getUploadHelper().cancelPending();
            JobScheduler jobScheduler = (JobScheduler) ((AppMeasurementImpl) this.value).context.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(getJobId());
            }
        } catch (zzkq$IOException unused) {
        }
    }

    public final void scheduleUpload(long delayMillis) {
        checkInitialized();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.value;
        Context context = appMeasurementImpl.context;
        // A missing receiver or job service only logs a warning; scheduling still goes ahead.
        if (!MeasurementUtils.isReceiverEnabled(context)) {
            appMeasurementImpl.getLogger().warning.log("Receiver not registered/enabled");
        }
        int serviceEnabled;
        // The job service counts as available only if a package manager exists and reports it
        // enabled. A NameNotFoundException or zzln$IOException counts as unavailable.
        try {
            Checks.checkNotNull(context);
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                    if (serviceInfo != null && serviceInfo.enabled) {
                        serviceEnabled = 1;
                    } else {
                        serviceEnabled = 0;
                    }
                } else {
                    serviceEnabled = 0;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                serviceEnabled = 0;
            }
        } catch (zzln$IOException unused) {
            serviceEnabled = 0;
        }
        if (serviceEnabled == 0) {
            appMeasurementImpl.getLogger().warning.log("Service not registered/enabled");
        }
        // Clearing first makes repeated calls replace the previous schedule rather than stack
        // alarms or jobs.
        unscheduleUpload();
        appMeasurementImpl.getLogger().verbose.logWithArg("Scheduling upload, millis", Long.valueOf(delayMillis));
        appMeasurementImpl.clock.getClass();
        SystemClock.elapsedRealtime();
        appMeasurementImpl.getClass();
        // The threshold flag is clamped to at least 0, and shorter delays also go to the helper
        // unless its scheduledAt is already nonzero. With a threshold of 500, a delay of 200 goes
        // to the helper and the job, while 1000 goes to the job only.
        if (delayMillis < Math.max(0L, ((Long) Flags.uploadDelayThreshold.get(null)).longValue())) {
            UploadHelper helper = getUploadHelper();
            int scheduled;
            try {
                if (helper.scheduledAt != 0L) {
                    scheduled = 1;
                } else {
                    scheduled = 0;
                }
            } catch (zzap$IOException unused) {
                scheduled = 0;
            }
            if (scheduled == 0) {
                getUploadHelper().schedule(delayMillis);
            }
        }
        appMeasurementImpl.getClass();
        Context appContext = appMeasurementImpl.context;
        ComponentName componentName = new ComponentName(appContext, "com.google.android.gms.measurement.AppMeasurementJobService");
        int id = getJobId();
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("action", "com.google.android.gms.measurement.UPLOAD");
        // The job may run no sooner than delayMillis and must run by twice that, so 60000 gives a
        // window from 60000 to 120000 ms. The extras carry the UPLOAD action.
        JobInfo build = new JobInfo.Builder(id, componentName).setMinimumLatency(delayMillis).setOverrideDeadline(delayMillis + delayMillis).setExtras(persistableBundle).build();
        JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
        // Throws NullPointerException here if the system returns no job scheduler.
        jobScheduler.getClass();
        // Schedule on behalf of the GMS package when the hidden API is reachable, else schedule directly.
        Method scheduleAsPackage = m0_2.a;
        // A permission check result of 0 means granted; otherwise the job is scheduled directly.
        if (scheduleAsPackage != null && appContext.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS") == 0) {
            Method myUserId = m0_2.b;
            int userId;
            // A missing method, a null result or a failed invocation all fall back to user id 0.
            if (myUserId != null) {
                try {
                    Integer userIdValue = (Integer) myUserId.invoke(UserHandle.class, new Object[0]);
                    if (userIdValue != null) {
                        userId = userIdValue.intValue();
                    } else {
                        userId = 0;
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    if (Log.isLoggable("JobSchedulerCompat", 6)) {
                        Log.e("JobSchedulerCompat", "myUserId invocation illegal", e);
                    }
                    userId = 0;
                }
            } else {
                userId = 0;
            }
            try {
                Integer result = (Integer) scheduleAsPackage.invoke(jobScheduler, build, "com.google.android.gms", Integer.valueOf(userId), "UploadAlarm");
                if (result != null) {
                    result.intValue();
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                // If the reflective call fails, the job is scheduled directly instead.
                Log.e("UploadAlarm", "error calling scheduleAsPackage", e);
                jobScheduler.schedule(build);
            }
        } else {
            jobScheduler.schedule(build);
        }
    }

    /**
     * Hashes "measurement" followed by the package name, e.g.
     * "measurementcom.example.app".hashCode(). String hashing is deterministic, so one package
     * always gets the same id.
     */
    public final int getJobId() {
        if (this.jobId == null) {
            this.jobId = Integer.valueOf("measurement".concat(String.valueOf(((AppMeasurementImpl) this.value).context.getPackageName())).hashCode());
        }
        return this.jobId.intValue();
    }

    /**
     * Builds an explicit broadcast to the measurement receiver with the UPLOAD action and request
     * code 0. Building it the same way each time lets AlarmManager.cancel match the pending alarm.
     * A zzkq$IOException yields null.
     */
    public final PendingIntent getUploadIntent() {
        try {
            Context context = ((AppMeasurementImpl) this.value).context;
            return PendingIntent.getBroadcast(context, 0,
                    new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver")
                    .setAction("com.google.android.gms.measurement.UPLOAD"),
                    l0_2.a);
        } catch (zzkq$IOException unused) {
            return null;
        }
    }

    /**
     * Creates the helper on first use from this scheduler and the host's measurement object, then
     * reuses it.
     */
    public final UploadHelper getUploadHelper() {
        if (this.uploadHelper == null) {
            this.uploadHelper = new UploadHelperImpl(this, this.owner.appMeasurement);
        }
        return this.uploadHelper;
    }
}
