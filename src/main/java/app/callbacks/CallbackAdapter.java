/*
 * Bundles several unrelated single-method callbacks into one class: each instance holds a target
 * object and a kind code, and whichever interface method the caller invokes casts target to the
 * type that method expects. The callbacks are a remote-config continuation, an event-store
 * database cleanup, a permission-result navigation, a Single emitter delivery, a rescheduling pass
 * over stored transport contexts, a maintenance-info fetch handler, and the time and gender picker
 * fragment results. Only i reads kind, so the target given to the constructor must match the
 * method that will be called, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.i0_2;
import androidx.navigation.NavController$IOException;

import app.data.config.MaintenanceInfo;
import app.disposable.Disposable;
import disposal.DisposeState;
import event.Priority;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.FailureChecks;
import app.analytics2.AppLog;
import androidx.navigation.NavController;
import operators.SingleCreate;
import persistence.EventStoreMigration;
import app.injected.ChangeGenderCoroutine;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import kotlinx.serialization.json.Json;
import sync.Clock;
import com.google.android.gms.tasks.Continuation;
import tasks.Listener;
import tasks.SuccessListener;
import com.google.android.gms.tasks.Task;
import tasks.Tasks;
import transport.TransportContextFactory;
import app.mission2.Gender;
import app.alarm.BundleUtils;
import app.alarm.DateUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer$ArrayOutOfBoundsException;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$NullPointerException;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager$Exception;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$SwitchOffToggleTask;
import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerBottomSheet;
import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment$ArrayOutOfBoundsException;

import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.Map;

/**
 * Each instance is registered for one callback, and the constructor pairs its target with kind.
 */
public final class CallbackAdapter implements Clock.Work,
        EventStoreMigration.Operation,
        com.google.android.gms.tasks.SuccessContinuation,
        SuccessListener,
        Listener,
        i0_2,
        androidx.activity.result.b_2 {

    /**
     * Read only by i; every other callback behaves the same whatever its value.
     */
    public final int kind;
    /**
     * Context that each callback casts to its own type: a remote-config response, an
     * EventStoreMigration, a PermissionFragment, a SingleEmitter, a WorkContext, a MainActivity, a
     * ReminderFragment or a ProfileFragment.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Continuation step that completes at once with the response held in target, whatever result
     * obj carries; the cast of obj still throws ClassCastException if obj is not the expected
     * container type.
     */
    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) target;
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) obj;
        int[] values = com.google.firebase.remoteconfig.internal.c_2.k;
        return Tasks.fromResult(response);
    }

    /**
     * Runs against the raw SQLiteDatabase: it clears every row of log_event_dropped, then stamps
     * last_metrics_upload_ms with the migration's clock. A caught
     * SQLiteEventStore$NullPointerException is dropped, and the result is null either way.
     */
    @Override
    public final Object apply(Object p0) {
        EventStoreMigration instance = (EventStoreMigration) target;
        SQLiteDatabase rawDb = (SQLiteDatabase) p0;
        Priority priority = EventStoreMigration.DEFAULT_PRIORITY;
        instance.getClass();
        try {
            // The statements run in order, so if this delete throws, the timestamp update below is
            // never reached.
            rawDb.compileStatement("DELETE FROM log_event_dropped").execute();
            // The time is concatenated into the SQL text, so a clock reading of 5000 gives SET
            // last_metrics_upload_ms=5000.
            rawDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + instance.clock.getTime()).execute();
        } catch (SQLiteEventStore$NullPointerException e) {
        }
        return null;
    }

    /**
     * Permission result callback: navigation to the tutorial destination is attempted for both a
     * true and a false result, since the Boolean is only cast.
     */
    @Override
    public final void c(Object p0) {
        PermissionFragment fragScope = (PermissionFragment) target;
        Boolean aBoolean = (Boolean) p0;
        int flag = PermissionFragment.DEFAULT_INDEX;

        try {
            Intrinsics.checkNotNullParameter(fragScope, "this$0");

            fragScope.getClass();
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragScope);

            navController.getClass();
            try {
                // A NavController$IOException from navigate is caught here, so the callback still
                // returns normally.
                navController.navigate(R.id.action_permission_to_tutorial, null, null);
            } catch (NavController$IOException e) {
            }
        } catch (PermissionFragment$ArrayOutOfBoundsException e) {
        }

    }

    /**
     * Delivers one value to the Single's downstream observer at most once, then calls complete on
     * the emitter in every path that reaches it.
     */
    @Override
    public final void onSuccess(Object p0) {
        SingleEmitter emitter = (SingleEmitter) target;
        try {
            SingleCreate.Emitter instance = (SingleCreate.Emitter) emitter;

            Object current = instance.get();
            DisposeState disposed = DisposeState.DISPOSED;
            if (current != disposed) {

                // getAndSet swaps in DISPOSED atomically, so when calls race only the one that
                // sees a non-disposed previous value delivers; later calls find DISPOSED and skip
                // delivery.
                Disposable disposable = (Disposable) instance.getAndSet(disposed);
                if (disposable != disposed) {

                    SingleObserver observer = instance.downstream;

                    try {

                        if (p0 == null) {
                            observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        }
                        else {
                            observer.onSuccess(p0);
                        }

                    }
                    finally {

                        // The resource attached before the swap is disposed after delivery even if
                        // the observer throws, so it is released exactly once.
                        if (disposable != null)
                            disposable.dispose();
                    }

                }

            }
            ((SingleCreate.Emitter) emitter).complete();

        } catch (InAppMessageStreamManager$Exception e) {
        }

    }

    /**
     * Asks the scheduler to reschedule every transport context the event store reports, each with
     * attempt number 1, so three stored contexts produce three reschedule calls. A
     * WorkInitializer$ArrayOutOfBoundsException ends the loop early and is dropped; the method
     * returns null in all cases.
     */
    @Override
    public final Object execute() {
        WorkContext instance = (WorkContext) target;
        instance.getClass();

        try {

            Iterator<TransportContextFactory> it = instance.eventStore.loadContexts().iterator();

            while (it.hasNext()) {
                instance.scheduler.reschedule(it.next(), 1);
            }

        } catch (WorkInitializer$ArrayOutOfBoundsException e) {
        }

        return null;
    }

    /**
     * Handles the remote-config activation task: on success it reads maintenance_info, decodes the
     * JSON into MaintenanceInfo and passes it to the activity; on failure it only logs.
     */
    @Override
    public final void onComplete(Task task) {
        MainActivity activity = (MainActivity) target;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");

        if (task.isSuccessful()) {
            try {
                Json json = activity.json;
                FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
                // An unset remoteConfig raises the uninitialized-property exception, which the
                // catch below logs at WARN just like a JSON decode error.
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                String value = remoteConfig.getString("maintenance_info");
                Intrinsics.checkNotNullExpressionValue(value, "remoteConfig.getString(MaintenanceInfo.KEY)");

                activity.handleMaintenanceInfo((MaintenanceInfo) json.decodeFromString(MaintenanceInfo.Companion.serializer(), value));
            } catch (Exception e) {
                AppLog.Logger logger = AppLog.logger;
                AppLog.LogLevel level = AppLog.LogLevel.WARN;
                logger.getClass();
                AppLog.Logger.log(e, level);
            }
        } else {
            AppLog.Logger.logDefault(AppLog.logger, "RemoteConfig activate failed MaintenanceInfo", 4);
        }

    }

    /**
     * Fragment result listener: p1 is the request key and is only checked for null.
     */
    @Override
    public final void i(Bundle bundle, String p1) {
        int i;

        // kind 6 handles the gender picker result, any other kind the time picker result
        switch (kind) {
            default:
                ReminderFragment fragScope = (ReminderFragment) target;
                int flag = ReminderFragment.flag;

                Intrinsics.checkNotNullParameter(fragScope, "this$0");
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");

                TimePickerBottomSheet.Companion.getClass();
                // Stays null only if reading the hour throws the caught exception, and in that
                // case nothing is updated.
                Integer value = null;

                try {
                    value = bundle.getInt("key_result_hour");
                } catch (TimePickerSheetFragment$IOException e) {
                }

                if (value != null) {

                    int maxValue = value.intValue();

                    TimePickerBottomSheet.Companion.getClass();
                    Integer value2 = bundle.getInt("key_result_minute");

                    if (value2 != null) {

                        i = value2.intValue();

                        // Keeps today's date and the current seconds and nanoseconds and replaces
                        // only the hour and minute, so hour 7 and minute 30 read at 14:05:12 give
                        // 07:30:12 today.
                        ZonedDateTime newDate = ZonedDateTime.now().withHour(maxValue).withMinute(i);

                        MaterialButton materialButton = fragScope.selectedButton;
                        // With no selected button, or no switch mapped to that button, the picked
                        // time is dropped.
                        if (materialButton != null) {

                            Map timeSwitchMap = fragScope.timeSwitchMap;
                            if (timeSwitchMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("timeSwitchMap");
                                throw null;
                            }

                            SwitchCompat switchCompat = (SwitchCompat) timeSwitchMap.get(materialButton);
                            if (switchCompat != null) {

                                // Captured before the button text and the switch change, so it
                                // holds the alarm time from before this pick.
                                fragScope.previousAlarmTime = fragScope.getAlarmTime();
                                Intrinsics.checkNotNullExpressionValue(newDate, "newDate");

                                materialButton.setText(DateUtils.formatTime(newDate));

                                // Picking a time turns the reminder on, and the pending toggle
                                // task for this switch and button is stored before onSwitchChanged
                                // runs.
                                switchCompat.setChecked(true);

                                fragScope.pendingToggle = new ReminderFragment$SwitchOffToggleTask(switchCompat, materialButton, fragScope);

                                try {
                                    fragScope.onSwitchChanged(switchCompat);
                                    // Saves the alarm time read after the button text was updated
                                    // with the new time.
                                    fragScope.getViewModel().saveReminderSetting(fragScope.getAlarmTime());
                                } catch (ReminderFragment$ArrayOutOfBoundsException e) {
                                }

                            }

                        }

                    }

                }

                break;

            case 6:
                ProfileFragment fragScope2 = (ProfileFragment) target;
                int flag2 = ProfileFragment.UNSET_INDEX;

                try {
                    Intrinsics.checkNotNullParameter(fragScope2, "this$0");
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");

                    GenderPickerSheetFragment.Companion.getClass();
                    Gender value3 = null;

                    try {
                        // If this read throws the caught exception, the value stays null and the
                        // profile is left unchanged.
                        value3 = BundleUtils.getSerializableCompat(bundle, "key_value", Gender.class);
                    } catch (GenderPickerSheetFragment$NullPointerException e) {
                    }

                    if (value3 != null) {

                        ProfileViewModel profileViewModel = fragScope2.getProfileViewModel();
                        profileViewModel.getClass();

                        try {
                            // Builds the genderChange action for the picked value and passes it,
                            // together with the view model's scope, to E; a
                            // ProfileViewModel$ArrayOutOfBoundsException is dropped.
                            androidx.activity.r_2.E(FailureChecks.viewModelScope(profileViewModel), null, null, com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModelActionsKt.genderChange(profileViewModel, value3), 3);
                        } catch (ProfileViewModel$ArrayOutOfBoundsException e) {
                        }

                    }
                } catch (ProfileFragment$NullPointerException e) {
                }

                break;
        }

    }

}
