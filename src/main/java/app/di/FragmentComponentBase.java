/*
 * Combines provider fields that forward to the concrete SingletonComponent with the entry points
 * Hilt uses to start activity-retained and service components. Every provider is a lambda that
 * casts this to SingletonComponent and calls get on one of that graph's fields, so the concrete
 * subclass must be a SingletonComponent. retainedComponentBuilder and
 * getDisableFragmentGetContextFix are final and delegate to the abstract fragmentComponentBuilder
 * and getDefaultExtras, which the subclass supplies.
 */
package app.di;

import java.util.Set;

import app.alarm.AlarmSchedulerImpl;
import app.alarm.AuthHelper;
import app.alarm.ToastQueueImpl;
import app.push.fcm.FcmActionManager;
import app.receiver.ActivityRecognitionEntryPoint;
import app.receiver.AlarmReceiverEntryPoint;
import app.receiver.BootCompletedReceiverEntryPoint;
import app.receiver.UpdateReceiverEntryPoint;
import app.repository.AccountRepositoryImpl;
import app.repository.FileRepositoryImpl;
import app.repository.GarroRexRepositoryImpl;
import app.repository.ImageRepositoryImpl;
import app.repository.MissionRepositoryImpl;
import app.repository.PresentCacheRepository;
import app.repository.StepCountRepositoryImpl;
import app.repository.VitalRepositoryImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the singleton graph ({@link SingletonComponent}): the entry points that Hilt's runtime,
 * the application and the receivers reach by casting the application's generatedComponent(), and
 * the interface bindings that {@link ViewModelFactory} reads. Each binding here is an alias of one
 * of the graph's own providers, so it hands out the graph's single instance.
 */
public abstract class FragmentComponentBase implements GeneratedComponent, Task,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, UpdateReceiverEntryPoint,
        BootCompletedReceiverEntryPoint, AlarmReceiverEntryPoint, ActivityRecognitionEntryPoint {

    /**
     * The lambda body runs only when get is called. Superclass field initializers run before the
     * subclass constructor body, so reading the graph's fields here at construction would see them
     * before the subclass assigns them.
     */
    public final qi.a_2<AccountRepositoryImpl> appRepositoryProvider = () -> graph().healthDataStore.get();

    /**
     * Only the lambda decides which graph field a provider reads, not its name:
     * authRepositoryProvider reads jsonDataSource.
     */
    public final qi.a_2<FileRepositoryImpl> authRepositoryProvider = () -> graph().jsonDataSource.get();

    public final qi.a_2<FcmActionManager> notificationRepositoryProvider = () -> graph().reminderScheduler.get();

    public final qi.a_2<StepCountRepositoryImpl> accountRepositoryProvider = () -> graph().stepCountRepository.get();

    public final qi.a_2<PresentCacheRepository> pointRepositoryProvider = () -> graph().presentDao.get();

    public final qi.a_2<GarroRexRepositoryImpl> garroRexRepositoryProvider = () -> graph().activityDataSource.get();

    public final qi.a_2<MissionRepositoryImpl> missionRepositoryProvider = () -> graph().missionDao.get();

    public final qi.a_2<VitalRepositoryImpl> vitalRepositoryProvider = () -> graph().vitalStore.get();

    public final qi.a_2<ImageRepositoryImpl> interestRepositoryProvider = () -> graph().dateStore.get();

    public final qi.a_2<ToastQueueImpl> toastRepositoryProvider = () -> graph().missionRepository.get();

    public final qi.a_2<AuthHelper> loginHelperProvider = () -> graph().presentRepository.get();

    public final qi.a_2<AlarmSchedulerImpl> settingsStoreProvider = () -> graph().preferencesManager.get();

    /**
     * Throws ClassCastException if the concrete subclass is not a SingletonComponent; the cast
     * runs again on every provider call.
     */
    private SingletonComponent graph() {
        return (SingletonComponent) this;
    }

    /** Builds the activity-retained component (Hilt's retainedComponentBuilder()). */
    public abstract HomeFragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Narrows Hilt's return type to ServiceCBuilder; the subclass supplies the builder.
     */
    @Override
    public abstract ServiceCBuilder serviceComponentBuilder();

    /** The values of the fragment getContext() fix flag; empty leaves the fix on. */
    public abstract la.n_2 getDefaultExtras();

    /**
     * Final, so Hilt always goes through fragmentComponentBuilder; HomeFragmentComponentBuilder
     * already implements ActivityRetainedComponentBuilder and is returned as is.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return fragmentComponentBuilder();
    }

    /**
     * Hands the la.n_2 value back as the Set<Boolean> Hilt asks for; the unchecked suppression
     * covers that conversion.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return getDefaultExtras();
    }
}
