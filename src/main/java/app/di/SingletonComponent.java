/*
 * Builds the application-wide object graph. initialize creates one SwitchingProvider for each
 * binding id from 0 to 41, passes most of them to ih.a_2.a, and stores each result in a field.
 * SwitchingProvider.get switches on its id and builds the object, fetching every dependency from
 * the component's fields at that moment, so get must not run before initialize has assigned the
 * fields it reads. Three Retrofit instances feed the API interfaces: ids 3 and 41 use the main
 * OkHttpClient (id 4), and id 9 uses the UW client (id 10). The inject methods copy provider
 * results into receivers and services.
 */
package app.di;

import android.content.Context;

import api.error.NetworkErrorHandler;

import app.alarm.AlarmSchedulerImpl;
import app.alarm.AllowedUrlMatcher;
import app.alarm.AuthHelper;
import app.alarm.CustomSchemeStore;
import app.alarm.DrawerMenuPrefs;
import app.alarm.StepCountManager;
import app.alarm.TimezonePreferences;
import app.alarm.ToastQueueImpl;

import app.data.dao.MissionDao;
import app.data.dao.ReminderDao;
import app.data.dao.StepCountDao;
import app.data.dao.TroubleDao;
import app.data.dao.VitalDao;

import app.fitness.StepSource;
import app.fitness.GoogleFitManager;

import app.network.HealthApi;
import app.network.ActivityApi;
import app.network.TermsApi;
import app.network.MissionApi;
import app.network.RewardApi;
import app.network.DAccountApi;
import app.network.HomeApi;

import app.network2.ContextProvider;
import app.network2.ImageLoaderProvider;
import app.network2.ImageOkHttpClientProvider;
import app.network2.NetworkModule;
import app.network2.OkHttpClientBuilderProvider;
import app.network2.OkHttpClientProvider;
import app.network2.SecurityInterceptor;
import app.network2.UwOkHttpClientProvider;

import app.push.fcm.FcmActionManager;
import app.push.fcm.FcmActionManagerImpl;

import app.repository.AccountRepositoryImpl;
import app.repository.GarroRexRepositoryImpl;
import app.repository.FileRepositoryImpl;
import app.repository.ImageRepositoryImpl;
import app.repository.LegacyVersionCleaner;
import app.repository.MissionRepositoryImpl;
import app.repository.PresentCacheRepository;
import app.repository.StepCountRepositoryImpl;
import app.repository.VitalRepositoryImpl;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.receiver.AlarmReceiver;
import com.ixvano.android.dhealthcare.receiver.BootCompletedReceiver;
import com.ixvano.android.dhealthcare.receiver.UpdateReceiver;

/**
 * Also acts as the entry point for the base, messaging and stress services through the interfaces
 * it implements. Each inject method below writes fields directly on its target, so those target
 * fields must stay reachable from this package.
 */
public final class SingletonComponent extends FragmentComponentBase
    implements service.BaseServiceEntryPoint, app.service.MyFirebaseMessagingServiceEntryPoint,
    base.StressServiceEntryPoint {
  /**
   * Passed to ContextProvider.provideContext by every binding that needs a Context.
   */
  public final fh.a_2 applicationModule;

  /**
   * Back-reference given to every SwitchingProvider and to both child component builders.
   */
  public final SingletonComponent self = this;

  /**
   * Binding id 0, an AlarmSchedulerImpl built from the Context. The boot and alarm receivers both
   * get it.
   */
  public qi.a_2<AlarmSchedulerImpl> preferencesManager;

  /**
   * Binding id 6. The same handler goes to both client factories (ids 4 and 10), to the main
   * builder (id 5) and to StepCountRepositoryImpl (id 29).
   */
  public qi.a_2<NetworkErrorHandler> notificationHelper;

  /**
   * Binding id 5, the builder from which the main client (id 4) is made.
   */
  public qi.a_2<okhttp3.OkHttpClient.Builder> okHttpClientBuilder;

  /**
   * Binding id 4, the main OkHttpClient. The Retrofit instances of ids 3 and 41 are both built on
   * it.
   */
  public qi.a_2<okhttp3.OkHttpClient> mainRetrofit;

  /**
   * Binding id 3, the Retrofit that creates HealthApi, HomeApi, RewardApi, ActivityApi and
   * MissionApi.
   */
  public qi.a_2<retrofit2.Retrofit> retrofit;

  public qi.a_2<HealthApi> accountApi;

  public qi.a_2<HomeApi> viewApi;

  public qi.a_2<okhttp3.OkHttpClient.Builder> accountOkHttpClientBuilder;

  /**
   * Binding id 10, the OkHttpClient behind the Retrofit of id 9.
   */
  public qi.a_2<okhttp3.OkHttpClient> uwRetrofit;

  /**
   * Binding id 9. Its only use is creating DAccountApi (id 8).
   */
  public qi.a_2<retrofit2.Retrofit> jsonRetrofit;

  public qi.a_2<DAccountApi> uwApi;

  /**
   * Binding id 13. Every DAO binding gets its DAO from the database this returns.
   */
  public qi.a_2<AppDatabase> appDatabase;

  public qi.a_2<TroubleDao> troubleDao;

  public qi.a_2<ReminderDao> reminderDao;

  /**
   * Binding id 1. Most inject methods read it, and so do ids 20, 29 and 35. Builders 5 and 11 take
   * this field itself rather than its value.
   */
  public qi.a_2<AccountRepositoryImpl> healthDataStore;

  public qi.a_2<StepCountManager> stepRepository;

  public qi.a_2<LegacyVersionCleaner> alarmScheduler;

  public qi.a_2<CustomSchemeStore> vitalRepository;

  public qi.a_2<DrawerMenuPrefs> activityRepository;

  public qi.a_2<AuthHelper> presentRepository;

  public qi.a_2<AllowedUrlMatcher> jsonRepository;

  public qi.a_2<TimezonePreferences> presentHelper;

  public qi.a_2<RewardApi> presentApi;

  public qi.a_2<PresentCacheRepository> presentDao;

  public qi.a_2<ToastQueueImpl> missionRepository;

  public qi.a_2<GarroRexRepositoryImpl> activityDataSource;

  public qi.a_2<ActivityApi> activityApi;

  public qi.a_2<VitalDao> vitalDao;

  public qi.a_2<VitalRepositoryImpl> vitalStore;

  public qi.a_2<StepCountDao> stepCountDao;

  public SwitchingProvider<StepSource> stepSourceProvider;

  public qi.a_2<StepSource> stepCountProvider;

  public qi.a_2<StepCountRepositoryImpl> stepCountRepository;

  public qi.a_2<MissionApi> stepCountHelper;

  public qi.a_2<MissionDao> missionApi;

  public qi.a_2<MissionRepositoryImpl> missionDao;

  /**
   * Unwrapped provider for id 35. reminderScheduler wraps this same instance, and the messaging
   * service injection reads reminderScheduler.
   */
  public SwitchingProvider<FcmActionManager> fcmActionManagerProvider;

  public qi.a_2<FcmActionManager> reminderScheduler;

  /**
   * Binding id 38, the OkHttpClient handed to the image loader (id 37).
   */
  public qi.a_2<okhttp3.OkHttpClient> jsonBuilder;

  public qi.a_2<coil.ImageLoader> dateProvider;

  public qi.a_2<ImageRepositoryImpl> dateStore;

  /**
   * Binding id 41. Its only use is creating TermsApi (id 40).
   */
  public qi.a_2<retrofit2.Retrofit> jsonApiRetrofit;

  public qi.a_2<TermsApi> jsonApi;

  /**
   * Binding id 39, a FileRepositoryImpl built on the TermsApi of id 40.
   */
  public qi.a_2<FileRepositoryImpl> jsonDataSource;

  /**
   * Stores the module and then creates the providers. initialize makes no get() call of its own.
   */
  public SingletonComponent(fh.a_2 applicationContextModuleParam) {
    applicationModule = applicationContextModuleParam;

    initialize(applicationContextModuleParam);
  }

  /**
   * Assigns every provider field. The ids do not follow field order, because each id is fixed by
   * its case in SwitchingProvider.get. Each id from 0 to 41 is created exactly once here. A
   * SwitchingProvider looks up sibling fields only inside get, so a field can be assigned after
   * the providers that depend on it.
   */
  private void initialize(final fh.a_2 applicationContextModuleParam) {
    preferencesManager = ih.a_2.a(new SwitchingProvider<AlarmSchedulerImpl>(self, 0));
    notificationHelper = ih.a_2.a(new SwitchingProvider<NetworkErrorHandler>(self, 6));
    okHttpClientBuilder = ih.a_2.a(new SwitchingProvider<okhttp3.OkHttpClient.Builder>(self, 5));
    mainRetrofit = ih.a_2.a(new SwitchingProvider<okhttp3.OkHttpClient>(self, 4));
    retrofit = ih.a_2.a(new SwitchingProvider<retrofit2.Retrofit>(self, 3));
    accountApi = ih.a_2.a(new SwitchingProvider<HealthApi>(self, 2));
    viewApi = ih.a_2.a(new SwitchingProvider<HomeApi>(self, 7));
    accountOkHttpClientBuilder = ih.a_2.a(new SwitchingProvider<okhttp3.OkHttpClient.Builder>(self, 11));
    uwRetrofit = ih.a_2.a(new SwitchingProvider<okhttp3.OkHttpClient>(self, 10));
    jsonRetrofit = ih.a_2.a(new SwitchingProvider<retrofit2.Retrofit>(self, 9));
    uwApi = ih.a_2.a(new SwitchingProvider<DAccountApi>(self, 8));
    appDatabase = ih.a_2.a(new SwitchingProvider<AppDatabase>(self, 13));
    troubleDao = ih.a_2.a(new SwitchingProvider<TroubleDao>(self, 12));
    reminderDao = ih.a_2.a(new SwitchingProvider<ReminderDao>(self, 14));
    // Assigned after the providers for ids 5 and 11, although both read this field. This works
    // because they read it only when their get runs.
    healthDataStore = ih.a_2.a(new SwitchingProvider<AccountRepositoryImpl>(self, 1));
    stepRepository = ih.a_2.a(new SwitchingProvider<StepCountManager>(self, 15));
    alarmScheduler = ih.a_2.a(new SwitchingProvider<LegacyVersionCleaner>(self, 16));
    vitalRepository = ih.a_2.a(new SwitchingProvider<CustomSchemeStore>(self, 17));
    activityRepository = ih.a_2.a(new SwitchingProvider<DrawerMenuPrefs>(self, 18));
    presentRepository = ih.a_2.a(new SwitchingProvider<AuthHelper>(self, 19));
    jsonRepository = ih.a_2.a(new SwitchingProvider<AllowedUrlMatcher>(self, 20));
    presentHelper = ih.a_2.a(new SwitchingProvider<TimezonePreferences>(self, 21));
    presentApi = ih.a_2.a(new SwitchingProvider<RewardApi>(self, 23));
    presentDao = ih.a_2.a(new SwitchingProvider<PresentCacheRepository>(self, 22));
    missionRepository = ih.a_2.a(new SwitchingProvider<ToastQueueImpl>(self, 24));
    activityDataSource = ih.a_2.a(new SwitchingProvider<GarroRexRepositoryImpl>(self, 25));
    activityApi = ih.a_2.a(new SwitchingProvider<ActivityApi>(self, 27));
    vitalDao = ih.a_2.a(new SwitchingProvider<VitalDao>(self, 28));
    vitalStore = ih.a_2.a(new SwitchingProvider<VitalRepositoryImpl>(self, 26));
    stepCountDao = ih.a_2.a(new SwitchingProvider<StepCountDao>(self, 30));
    // Kept as a bare field as well as wrapped. Calling get() on the bare provider builds a new
    // GoogleFitManager each time, while id 29 reads through stepCountProvider.
    stepSourceProvider = new SwitchingProvider<StepSource>(self, 31);
    stepCountProvider = ih.a_2.a(stepSourceProvider);
    stepCountRepository = ih.a_2.a(new SwitchingProvider<StepCountRepositoryImpl>(self, 29));
    stepCountHelper = ih.a_2.a(new SwitchingProvider<MissionApi>(self, 33));
    missionApi = ih.a_2.a(new SwitchingProvider<MissionDao>(self, 34));
    missionDao = ih.a_2.a(new SwitchingProvider<MissionRepositoryImpl>(self, 32));
    fcmActionManagerProvider = new SwitchingProvider<FcmActionManager>(self, 35);
    reminderScheduler = ih.a_2.a(fcmActionManagerProvider);
    jsonBuilder = ih.a_2.a(new SwitchingProvider<okhttp3.OkHttpClient>(self, 38));
    dateProvider = ih.a_2.a(new SwitchingProvider<coil.ImageLoader>(self, 37));
    dateStore = ih.a_2.a(new SwitchingProvider<ImageRepositoryImpl>(self, 36));
    jsonApiRetrofit = ih.a_2.a(new SwitchingProvider<retrofit2.Retrofit>(self, 41));
    jsonApi = ih.a_2.a(new SwitchingProvider<TermsApi>(self, 40));
    jsonDataSource = ih.a_2.a(new SwitchingProvider<FileRepositoryImpl>(self, 39));
  }

  @Override
  public final void run() {
  }

  /**
   * Each call returns a new builder holding this component, through which child components reach
   * the singleton bindings.
   */
  @Override
  public final HomeFragmentComponentBuilder fragmentComponentBuilder() {
    return new HomeFragmentComponentBuilder(self);
  }

  /**
   * Like the fragment builder, each call creates a new builder that holds this component.
   */
  @Override
  public final ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  @Override
  public final la.n_2 getDefaultExtras() {
    int ignored = la.h_2.C;
    return la.n_2.J;
  }

  /**
   * Fills the receiver from ids 1, 16 and 15. Getting id 1 may first build both network stacks and
   * the database, because AccountRepositoryImpl needs ids 2, 7, 8, 12 and 14.
   */
  @Override
  public final void injectUpdateReceiver(UpdateReceiver receiver) {
    receiver.accountRepository = healthDataStore.get();
    receiver.prevVersionRepository = alarmScheduler.get();
    receiver.stepCountHelper = stepRepository.get();
  }

  /**
   * Uses the same account repository and step count manager as the update receiver, plus the alarm
   * scheduler of id 0.
   */
  @Override
  public final void injectBootCompletedReceiver(BootCompletedReceiver receiver) {
    receiver.accountRepository = healthDataStore.get();
    receiver.alarmManagerHelper = preferencesManager.get();
    receiver.stepCountHelper = stepRepository.get();
  }

  @Override
  public final void injectAlarmReceiver(AlarmReceiver receiver) {
    receiver.alarmManagerHelper = preferencesManager.get();
  }

  @Override
  public final void injectActivityRecognitionReceiver() {
  }

  /**
   * Reads ids 1, 32 and 29. Id 29 needs the StepSource of id 31 through stepCountProvider, and
   * that StepSource needs the StepCountDao (id 30) and the database (id 13).
   */
  @Override
  public final void injectBaseService(service.BaseService service) {
    service.accountRepository = healthDataStore.get();
    service.missionRepository = missionDao.get();
    service.stepCountRepository = stepCountRepository.get();
  }

  /**
   * Building the vital repository of id 26 needs ActivityApi (27), HomeApi (7) and VitalDao (28).
   */
  @Override
  public final void injectStressService(com.ixvano.android.dhealthcare.service.StressService service) {
    service.vitalRepository = vitalStore.get();
  }

  /**
   * reminderScheduler wraps fcmActionManagerProvider (id 35). The manager set here is therefore an
   * FcmActionManagerImpl built on the account repository of id 1.
   */
  @Override
  public final void injectMyFirebaseMessagingService(
      com.ixvano.android.dhealthcare.service.MyFirebaseMessagingService service) {
    service.fileRepository = jsonDataSource.get();
    service.accountRepository = healthDataStore.get();
    service.fcmActionManager = reminderScheduler.get();
  }

  /**
   * One class serves every binding. The id chosen in initialize selects the case in get, and the
   * component reference gives access to the other bindings' fields. The provider stores no result,
   * so a bare instance runs its case again on every get call.
   */
  public static final class SwitchingProvider<T> implements qi.a_2<T> {
    public final SingletonComponent singletonComponent;

    /**
     * Binding number from 0 to 41. Any other value makes get throw an AssertionError.
     */
    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    /**
     * Dependencies come from the component's fields, not from parameters, so each object gets
     * whatever those fields return at call time. Each case returns its value through an unchecked
     * cast to T. A provider created with the wrong type argument for its id therefore fails only
     * where the caller uses the value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        case 0: // app.alarm.AlarmSchedulerImpl
        // Context-only bindings (ids 0, 6, 15 to 19, 21 and 24) each take the Context that
        // ContextProvider returns for the application module.
        return (T) new AlarmSchedulerImpl(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 1: // app.repository.AccountRepositoryImpl
        // Needs both Retrofit stacks: HealthApi and HomeApi come from the main Retrofit (id 3),
        // DAccountApi from the UW one (id 9). It also takes two DAOs from the database of id 13.
        return (T) new AccountRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.accountApi.get(), singletonComponent.viewApi.get(), singletonComponent.uwApi.get(), singletonComponent.troubleDao.get(), singletonComponent.reminderDao.get());

        case 2: { // app.network.AccountAPI
        retrofit2.Retrofit retrofit = singletonComponent.retrofit.get();
        // checkNotNullParameter throws if the Retrofit is null. checkNotNullExpressionValue then
        // does the same for the proxy returned by create, putting the given text in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a proxy for the interface, which takes its base URL and converters from
        // the Retrofit of id 3.
        Object api = retrofit.create(HealthApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AccountAPI::class.java)");
        return (T) androidx.activity.s_2.z((HealthApi) api);
        }

        case 3: // Retrofit
        // The main client of id 4 is given to provideRetrofit. Id 41 passes the same client to
        // provideJsonRetrofit.
        return (T) androidx.activity.s_2.z(NetworkModule.provideRetrofit(singletonComponent.mainRetrofit.get()));

        case 4: // OkHttpClient
        // Combines the builder of id 5 with the error handler of id 6.
        return (T) OkHttpClientProvider.provideOkHttpClient(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.okHttpClientBuilder.get(), singletonComponent.notificationHelper.get());

        case 5: { // OkHttpClient builder
        Context context = ContextProvider.provideContext(singletonComponent.applicationModule);
        // Takes the field, not its value. Calling healthDataStore.get() here would build id 1,
        // which needs accountApi (2), then retrofit (3), then mainRetrofit (4), which needs this
        // builder (5) again: a cycle.
        qi.a_2<AccountRepositoryImpl> accountRepositoryProvider = singletonComponent.healthDataStore;
        Object uninitialized = ih.a_2.c;
        // Reuses the provider if it is already lazy, otherwise wraps it
        zg.a_2 lazyAccountRepository;
        if (accountRepositoryProvider instanceof zg.a_2) {
          lazyAccountRepository = (zg.a_2) accountRepositoryProvider;
        } else {
          qi.a_2 checkedProvider = (qi.a_2) androidx.activity.s_2.x(accountRepositoryProvider);
          lazyAccountRepository = new ih.a_2<>(checkedProvider);
        }
        return (T) OkHttpClientBuilderProvider.provideOkHttpClientBuilder(context, singletonComponent.notificationHelper.get(), lazyAccountRepository);
        }

        case 6: // api.error.NetworkErrorHandler
        return (T) new NetworkErrorHandler(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 7: { // app.network.ViewAPI
        retrofit2.Retrofit retrofit = singletonComponent.retrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(HomeApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ViewAPI::class.java)");
        return (T) androidx.activity.s_2.z((HomeApi) api);
        }

        case 8: { // app.network.UniversalWebAPI
        retrofit2.Retrofit retrofit = singletonComponent.jsonRetrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(DAccountApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(UniversalWebAPI::class.java)");
        return (T) androidx.activity.s_2.z((DAccountApi) api);
        }

        case 9: // Retrofit
        // Built on the client of id 10, whose builder (id 11) carries the SecurityInterceptor.
        return (T) androidx.activity.s_2.z(NetworkModule.provideUwRetrofit(singletonComponent.uwRetrofit.get()));

        case 10: // OkHttpClient
        // Combines the account builder of id 11 with the shared error handler of id 6.
        return (T) UwOkHttpClientProvider.provideUwOkHttpClient(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.accountOkHttpClientBuilder.get(), singletonComponent.notificationHelper.get());

        case 11: { // OkHttpClient builder
        // Takes the field for the same reason as id 5. Id 1 needs uwApi (8), then jsonRetrofit
        // (9), then uwRetrofit (10), then this builder (11), so getting the account repository
        // here would loop.
        qi.a_2<AccountRepositoryImpl> accountRepositoryProvider = singletonComponent.healthDataStore;
        Object uninitialized = ih.a_2.c;
        // Reuses the provider if it is already lazy, otherwise wraps it
        zg.a_2 lazyAccountRepository;
        if (accountRepositoryProvider instanceof zg.a_2) {
          lazyAccountRepository = (zg.a_2) accountRepositoryProvider;
        } else {
          qi.a_2 checkedProvider = (qi.a_2) androidx.activity.s_2.x(accountRepositoryProvider);
          lazyAccountRepository = new ih.a_2<>(checkedProvider);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyAccountRepository, "_accountRepository");
        // This builder feeds both the UW client (id 10) and the image client (id 38). The
        // SecurityInterceptor added below therefore applies to both.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        SecurityInterceptor interceptor = new SecurityInterceptor(lazyAccountRepository);
        // Registered through interceptors(), not networkInterceptors(). OkHttp therefore calls it
        // once per call, before redirects and retries are handled.
        builder.interceptors().add(interceptor);
        return (T) androidx.activity.s_2.z(builder);
        }

        case 12: { // app.data.dao.TroubleDao
        // Each DAO case asks the database of id 13 for its DAO on every get. The null check throws
        // before a null database is used.
        AppDatabase database = singletonComponent.appDatabase.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
        return (T) androidx.activity.s_2.z(database.troubleDao());
        }

        case 13: { // AppDatabase
        Context context = ContextProvider.provideContext(singletonComponent.applicationModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // All DAO bindings (12, 14, 28, 30, 34), GoogleFitManager (31) and StepCountRepositoryImpl
        // (29) read this database through appDatabase. Changing the name string changes which
        // database every one of them reaches.
        androidx.room.RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, "dhealthcare_database");
        // If the schema version rises and no migration matches, Room drops and recreates the
        // tables. Stored rows are lost instead of the open failing.
        builder.fallbackToDestructiveMigration();
        AppDatabase database = builder.build();
        return (T) androidx.activity.s_2.z(database);
        }

        case 14: { // app.data.dao.ReminderDao
        AppDatabase database = singletonComponent.appDatabase.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
        return (T) androidx.activity.s_2.z(database.reminderDao());
        }

        case 15: // app.alarm.StepCountManager
        return (T) new StepCountManager(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 16: // app.repository.LegacyVersionCleaner
        return (T) new LegacyVersionCleaner(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 17: // app.alarm.CustomSchemeStore
        return (T) new CustomSchemeStore(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 18: // app.alarm.DrawerMenuPrefs
        return (T) new DrawerMenuPrefs(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 19: // app.alarm.AuthHelper
        return (T) new AuthHelper(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 20: // app.alarm.AllowedUrlMatcher
        // Takes only the account repository, so fetching it may first build the whole id 1 chain.
        return (T) new AllowedUrlMatcher(singletonComponent.healthDataStore.get());

        case 21: // app.alarm.TimezonePreferences
        return (T) new TimezonePreferences(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 22: // app.repository.PresentCacheRepository
        // HomeApi and RewardApi both come from the Retrofit of id 3.
        return (T) new PresentCacheRepository(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.viewApi.get(), singletonComponent.presentApi.get());

        case 23: { // app.network.PresentAPI
        retrofit2.Retrofit retrofit = singletonComponent.retrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(RewardApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PresentAPI::class.java)");
        return (T) androidx.activity.s_2.z((RewardApi) api);
        }

        case 24: // app.alarm.ToastQueueImpl
        return (T) new ToastQueueImpl(ContextProvider.provideContext(singletonComponent.applicationModule));

        case 25: // app.repository.GarroRexRepositoryImpl
        return (T) new GarroRexRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.viewApi.get());

        case 26: // app.repository.VitalRepositoryImpl
        return (T) new VitalRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.activityApi.get(), singletonComponent.viewApi.get(), singletonComponent.vitalDao.get());

        case 27: { // app.network.ActivityAPI
        retrofit2.Retrofit retrofit = singletonComponent.retrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(ActivityApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ActivityAPI::class.java)");
        return (T) androidx.activity.s_2.z((ActivityApi) api);
        }

        case 28: { // app.data.dao.VitalDao
        AppDatabase database = singletonComponent.appDatabase.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
        return (T) androidx.activity.s_2.z(database.vitalDao());
        }

        case 29: // app.repository.StepCountRepositoryImpl
        // Takes stepCountDao, appDatabase and stepCountProvider. The StepSource behind
        // stepCountProvider reads the same two bindings, so the repository and its step source
        // both reach the database of id 13.
        return (T) new StepCountRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.stepCountDao.get(), singletonComponent.appDatabase.get(), singletonComponent.activityApi.get(), singletonComponent.viewApi.get(), singletonComponent.healthDataStore.get(), singletonComponent.notificationHelper.get(), singletonComponent.stepCountProvider.get());

        case 30: { // app.data.dao.StepCountDao
        AppDatabase database = singletonComponent.appDatabase.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
        return (T) androidx.activity.s_2.z(database.stepCountDao());
        }

        case 31: // app.fitness.StepSource
        // Reached by id 29 through stepCountProvider, or directly through the bare
        // stepSourceProvider field.
        return (T) new GoogleFitManager(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.stepCountDao.get(), singletonComponent.appDatabase.get());

        case 32: // app.repository.MissionRepositoryImpl
        // stepCountHelper supplies the MissionApi of id 33, and missionApi supplies the MissionDao
        // of id 34.
        return (T) new MissionRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.stepCountHelper.get(), singletonComponent.missionApi.get());

        case 33: { // app.network.MissionAPI
        retrofit2.Retrofit retrofit = singletonComponent.retrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(MissionApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(MissionAPI::class.java)");
        return (T) androidx.activity.s_2.z((MissionApi) api);
        }

        case 34: { // app.data.dao.MissionDao
        AppDatabase database = singletonComponent.appDatabase.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
        return (T) androidx.activity.s_2.z(database.missionDao());
        }

        case 35: // app.push.fcm.FcmActionManagerImpl
        return (T) new FcmActionManagerImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.healthDataStore.get());

        case 36: // app.repository.ImageRepositoryImpl
        // dateProvider supplies the image loader of id 37, which is built on the client of id 38.
        return (T) new ImageRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.dateProvider.get());

        case 37: // image loader
        return (T) ImageLoaderProvider.provideImageLoader(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.jsonBuilder.get());

        case 38: // OkHttpClient
        // Starts from the account builder (id 11), not the main one (id 5), so image requests
        // carry the SecurityInterceptor.
        return (T) ImageOkHttpClientProvider.provideImageOkHttpClient(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.accountOkHttpClientBuilder.get());

        case 39: // app.repository.FileRepositoryImpl
        // jsonApi supplies the TermsApi of id 40, created from the Retrofit of id 41.
        return (T) new FileRepositoryImpl(ContextProvider.provideContext(singletonComponent.applicationModule), singletonComponent.jsonApi.get());

        case 40: { // app.network.JsonAPI
        retrofit2.Retrofit retrofit = singletonComponent.jsonApiRetrofit.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(TermsApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(JsonAPI::class.java)");
        return (T) androidx.activity.s_2.z((TermsApi) api);
        }

        case 41: // Retrofit
        // Built on the same main client (id 4) as the Retrofit of id 3. Only the NetworkModule
        // method differs.
        return (T) androidx.activity.s_2.z(NetworkModule.provideJsonRetrofit(singletonComponent.mainRetrofit.get()));

        // Every id from 0 to 41 has a case above, so this is reached only for an id outside that
        // range.
        default: throw new AssertionError(id);
      }
    }
  }
}
