/*
 * Supplies ViewModel instances by string key. The constructor gives each of 26 fields a
 * SwitchingProvider that carries the singleton component and a fixed index from 0 to 25.
 * createViewModelMap then pairs each provider with the fully qualified name of a ViewModel class,
 * and SwitchingProvider.get() switches on its index to construct the matching ViewModel from the
 * component's repository providers. The index set in the constructor, the case in get() and the
 * map key stored with that provider must all name the same ViewModel. No ViewModel is built until
 * some caller invokes get() on a provider taken from the map.
 */
package app.di;

import com.google.common.collect.ImmutableMap$IOException;
import com.ixvano.android.dhealthcare.DaggerApp_HiltComponents_SingletonC$Exception;
import com.ixvano.android.dhealthcare.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$Exception;
import com.ixvano.android.dhealthcare.ui.MainViewModel;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel;
import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexViewModel;
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel;
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel;
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogTopViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.report.MyLogReportViewModel;
import com.ixvano.android.dhealthcare.ui.present.AcquiredPointListViewModel;
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel;
import com.ixvano.android.dhealthcare.ui.start.LoginViewModel;
import com.ixvano.android.dhealthcare.ui.start.StartViewModel;
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel;
import la.BaseProviderMap;
import la.ViewModelProviderMap;
import qi.Provider;

/**
 * Holds one provider per ViewModel type and hands them out through the map built in
 * createViewModelMap, which is the only place in this class that reads the provider fields.
 */
public final class ViewModelFactory extends ViewModelComponentBase {

    /**
     * Each provider field is assigned once in the constructor, and its index decides which
     * ViewModel its get() builds; this one uses index 0, which builds AccountMenuViewModel.
     */
    public SwitchingProvider accountMenuViewModelProvider;
    public SwitchingProvider acquiredPointListViewModelProvider;
    public SwitchingProvider autoLotteryViewModelProvider;
    public SwitchingProvider customToastViewModelProvider;
    public SwitchingProvider garroRexViewModelProvider;
    public SwitchingProvider goalWeightViewModelProvider;
    public SwitchingProvider healthColumnViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider interestWorrySettingViewModelProvider;
    public SwitchingProvider linkedServiceViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider lotteryViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider missionViewModelProvider;
    public SwitchingProvider myLogGraphViewModelProvider;
    public SwitchingProvider myLogInputViewModelProvider;
    public SwitchingProvider myLogReportViewModelProvider;
    public SwitchingProvider myLogTopViewModelProvider;
    public SwitchingProvider myLogCyleNixListViewModelProvider;
    public SwitchingProvider notificationViewModelProvider;
    public SwitchingProvider profileViewModelProvider;
    public SwitchingProvider recordMissionViewModelProvider;
    public SwitchingProvider reminderViewModelProvider;
    public SwitchingProvider startViewModelProvider;
    public SwitchingProvider updateViewModelProvider;
    public SwitchingProvider weatherSettingViewModelProvider;


    /**
     * Creates all 26 providers up front with the same singleton component, so every ViewModel
     * built later draws its dependencies from that one component. Creating a provider does not
     * construct its ViewModel.
     */
    public ViewModelFactory(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        try {
            // Index 0 here must match case 0 in SwitchingProvider.get(), which builds an
            // AccountMenuViewModel; giving this field any other index would make it construct a
            // different ViewModel type.
            this.accountMenuViewModelProvider = new SwitchingProvider<>(singletonComponent, 0);
            this.acquiredPointListViewModelProvider = new SwitchingProvider<>(singletonComponent, 1);
            this.autoLotteryViewModelProvider = new SwitchingProvider<>(singletonComponent, 2);
            this.customToastViewModelProvider = new SwitchingProvider<>(singletonComponent, 3);
            this.garroRexViewModelProvider = new SwitchingProvider<>(singletonComponent, 4);
            this.goalWeightViewModelProvider = new SwitchingProvider<>(singletonComponent, 5);
            this.healthColumnViewModelProvider = new SwitchingProvider<>(singletonComponent, 6);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, 7);
            this.interestWorrySettingViewModelProvider = new SwitchingProvider<>(singletonComponent, 8);
            this.linkedServiceViewModelProvider = new SwitchingProvider<>(singletonComponent, 9);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonComponent, 10);
            this.lotteryViewModelProvider = new SwitchingProvider<>(singletonComponent, 11);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, 12);
            this.missionViewModelProvider = new SwitchingProvider<>(singletonComponent, 13);
            this.myLogGraphViewModelProvider = new SwitchingProvider<>(singletonComponent, 14);
            this.myLogInputViewModelProvider = new SwitchingProvider<>(singletonComponent, 15);
            this.myLogReportViewModelProvider = new SwitchingProvider<>(singletonComponent, 16);
            this.myLogTopViewModelProvider = new SwitchingProvider<>(singletonComponent, 17);
            this.myLogCyleNixListViewModelProvider = new SwitchingProvider<>(singletonComponent, 18);
            this.notificationViewModelProvider = new SwitchingProvider<>(singletonComponent, 19);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonComponent, 20);
            this.recordMissionViewModelProvider = new SwitchingProvider<>(singletonComponent, 21);
            this.reminderViewModelProvider = new SwitchingProvider<>(singletonComponent, 22);
            this.startViewModelProvider = new SwitchingProvider<>(singletonComponent, 23);
            this.updateViewModelProvider = new SwitchingProvider<>(singletonComponent, 24);
            // 25 is the highest index, and get() has a case for every index from 0 through 25, so
            // the 26 providers map one-to-one onto the 26 cases.
            this.weatherSettingViewModelProvider = new SwitchingProvider<>(singletonComponent, 25);
        } catch (DaggerApp_HiltComponents_SingletonC$Exception e) {}
    }

    /**
     * Returns a map from each ViewModel's fully qualified class name to its provider, so a class
     * name string is enough to find the provider and call get() to build that ViewModel.
     */
    @Override
    public final ViewModelProviderMap createViewModelMap() {
        // Stays null if the put chain below is interrupted by the caught exception, and in that
        // case this method returns null.
        ViewModelProviderMap viewModelMap = null;
        BaseProviderMap.MapBuilder builder = null;
        try {
            try {
                // Passes the label "expectedSize" and the entry count 26, the same count the
                // builder is created with on the next line.
                com.google.android.gms.internal.ads.v_2.g("expectedSize", 26);
                // The capacity of 26 equals the number of put calls that follow, one for each
                // provider field.
                builder = new BaseProviderMap.MapBuilder<>(26);
            } catch (ImmutableMap$IOException e) {}
            // Each key is a class name written out as a string, so it has to match the ViewModel's
            // full name exactly. Each value is the provider whose index selects that class in
            // get(); for example, the HomeViewModel key maps to homeViewModelProvider, whose index
            // 7 reaches case 7 and builds a HomeViewModel.
            viewModelMap = builder.put("com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuViewModel", this.accountMenuViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.present.AcquiredPointListViewModel", this.acquiredPointListViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel", this.autoLotteryViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel", this.customToastViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.garrorex.GarroRexViewModel", this.garroRexViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel", this.goalWeightViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel", this.healthColumnViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.home.HomeViewModel", this.homeViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel", this.interestWorrySettingViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceViewModel", this.linkedServiceViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.start.LoginViewModel", this.loginViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.present.LotteryViewModel", this.lotteryViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.MainViewModel", this.mainViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mission.MissionViewModel", this.missionViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel", this.myLogGraphViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel", this.myLogInputViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mylog.report.MyLogReportViewModel", this.myLogReportViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mylog.MyLogTopViewModel", this.myLogTopViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel", this.myLogCyleNixListViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.NotificationViewModel", this.notificationViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel", this.profileViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel", this.recordMissionViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel", this.reminderViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.start.StartViewModel", this.startViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.error.UpdateViewModel", this.updateViewModelProvider)
                    .put("com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel", this.weatherSettingViewModelProvider).build();
        } catch (DaggerApp_HiltComponents_SingletonC$Exception e) {}
        // The returned map holds providers, not ViewModels; nothing has been constructed at this
        // point.
        return viewModelMap;
    }

    /**
     * A single provider class serves all 26 ViewModel types: it stores the component and an index
     * and decides what to build only when get() runs, so no separate provider class is needed per
     * type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Source of every repository, store and scheduler passed into the ViewModel constructors
         * in get().
         */
        public final SingletonComponent singletonComponent;
        /**
         * Fixed at construction; it selects the switch case in get(), and only values 0 through 25
         * have a case.
         */
        public final int id;

        public SwitchingProvider(SingletonComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        // Creates the ViewModel that belongs to this provider's index.
        @Override
        public final T get() {
            // Both fields are final, so these locals always hold the values given to the
            // constructor.
            int id = this.id;
            SingletonComponent component = singletonComponent;
            try {
                // Only case 0 assigns this variable. It then breaks out of the switch and is
                // returned after it, while every other case returns directly.
                AccountMenuViewModel model;
                switch (id) {
                    case 0:
                        // Each case calls get() on the component's providers while the ViewModel
                        // is being constructed, and every call to this method creates a new
                        // ViewModel with new.
                        model = new AccountMenuViewModel(component.appRepositoryProvider.get());
                        break;
                    case 1:
                        // The (T) cast is unchecked because T is erased. A provider used with the
                        // wrong type therefore fails with a ClassCastException where the caller
                        // uses the result, not here.
                        return (T) new AcquiredPointListViewModel(component.pointRepositoryProvider.get());
                    case 2:
                        return (T) new AutoLotteryViewModel(component.appRepositoryProvider.get());
                    case 3:
                        return (T) new CustomToastViewModel(component.toastRepositoryProvider.get(), component.pointRepositoryProvider.get());
                    case 4:
                        return (T) new GarroRexViewModel(component.garroRexRepositoryProvider.get());
                    case 5:
                        return (T) new GoalWeightViewModel(component.appRepositoryProvider.get(), component.vitalRepositoryProvider.get());
                    case 6:
                        return (T) new HealthColumnViewModel(component.appRepositoryProvider.get());
                    case 7:
                        // HomeViewModel takes five dependencies, and it is the only case here that
                        // uses the alarm scheduler.
                        return (T) new HomeViewModel(component.accountRepositoryProvider.get(), component.appRepositoryProvider.get(),
                                component.missionRepositoryProvider.get(), component.alarmScheduler.get(),
                                component.notificationRepositoryProvider.get());
                    case 8:
                        return (T) new InterestWorrySettingViewModel(component.appRepositoryProvider.get(), component.interestRepositoryProvider.get());
                    case 9:
                        return (T) new LinkedServiceViewModel(component.appRepositoryProvider.get(), component.interestRepositoryProvider.get());
                    case 10:
                        // LoginViewModel takes the largest set, eight dependencies. It is the only
                        // case that uses the login helper; the argument types and their order
                        // follow its constructor.
                        return (T) new LoginViewModel(component.appRepositoryProvider.get(), component.authRepositoryProvider.get(),
                                component.accountRepositoryProvider.get(), component.pointRepositoryProvider.get(),
                                component.garroRexRepositoryProvider.get(), component.missionRepositoryProvider.get(),
                                component.loginHelperProvider.get(), component.settingsStoreProvider.get());
                    case 11:
                        return (T) new LotteryViewModel(component.pointRepositoryProvider.get());
                    case 12:
                        return (T) new MainViewModel(component.appRepositoryProvider.get(), component.vitalRepositoryProvider.get(),
                                component.accountRepositoryProvider.get(), component.pointRepositoryProvider.get());
                    case 13:
                        return (T) new MissionViewModel(component.missionRepositoryProvider.get(), component.interestRepositoryProvider.get(),
                                component.appRepositoryProvider.get());
                    case 14:
                        // Cases 14, 16, 17 and 18 each take only the vital repository.
                        return (T) new MyLogGraphViewModel(component.vitalRepositoryProvider.get());
                    case 15:
                        return (T) new MyLogInputViewModel(component.vitalRepositoryProvider.get(), component.appRepositoryProvider.get(),
                                component.missionRepositoryProvider.get(), component.accountRepositoryProvider.get());
                    case 16:
                        return (T) new MyLogReportViewModel(component.vitalRepositoryProvider.get());
                    case 17:
                        return (T) new MyLogTopViewModel(component.vitalRepositoryProvider.get());
                    case 18:
                        return (T) new MyLogCyleNixListViewModel(component.vitalRepositoryProvider.get());
                    case 19:
                        return (T) new NotificationViewModel(component.appRepositoryProvider.get(), component.notificationRepositoryProvider.get());
                    case 20:
                        return (T) new ProfileViewModel(component.appRepositoryProvider.get());
                    case 21:
                        return (T) new RecordMissionViewModel(component.appRepositoryProvider.get());
                    case 22:
                        // ReminderViewModel and LoginViewModel are the only two cases that read
                        // the settings store provider.
                        return (T) new ReminderViewModel(component.appRepositoryProvider.get(), component.settingsStoreProvider.get());
                    case 23:
                        return (T) new StartViewModel(component.appRepositoryProvider.get(), component.authRepositoryProvider.get(),
                                component.notificationRepositoryProvider.get());
                    case 24:
                        return (T) new UpdateViewModel(component.appRepositoryProvider.get());
                    case 25:
                        return (T) new WeatherSettingViewModel(component.appRepositoryProvider.get());
                    default:
                        // Reached by any index outside 0 to 25, for example 26 or -1. The
                        // AssertionError carries that index, and the handler below does not catch
                        // it because an Error is not that exception type.
                        throw new AssertionError(id);
                }
                // Only the case 0 path reaches this line, and it returns the AccountMenuViewModel.
                return (T) model;
            } catch (DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$Exception e) {
                // If the caught exception is thrown while a ViewModel is being built, get()
                // returns null instead of a ViewModel, so callers can receive null.
                return null;
            }
        }
    }
}
