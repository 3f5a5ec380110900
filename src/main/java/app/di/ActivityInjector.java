/*
 * Builds the per-activity injection component from the singleton graph, the activity-retained
 * component and the activity. It copies provider values from the singleton graph into fields of
 * the splash, start, main, menu and for-biz activities. It hands out builders for fragment
 * components. Hilt's default view-model factories reach the retained component's view-model keys
 * and view-model component builder through getHiltInternalFactoryFactory(). A fragment component
 * comes from fragmentComponentBuilder(): fragment(...) stores the fragment, and build() then
 * creates a FragmentInjectorImpl from the same singleton graph and this component.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivityInjector;
import com.ixvano.android.dhealthcare.ui.forbiz.ForBizActivity;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.ui.start.SplashActivity;
import com.ixvano.android.dhealthcare.ui.start.StartActivity;

import app.startup.SplashActivityInjector;
import app.startup.StartActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: injects the activities' members from the singleton graph, builds the
 * fragment components ({@link FragmentInjectorImpl}) of its activity, and gives Hilt's default
 * view-model factories the view models of the graph.
 */
public final class ActivityInjector implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, SplashActivityInjector,
        StartActivityInjector, navigation.MenuInjector, injection.ActivityInjector, MainActivityInjector {
    /**
     * Every activity injection below reads its value from a provider of this graph. It is also
     * handed to each fragment builder, so fragment components draw on the same graph.
     */
    public final SingletonComponent singletonComponent;
    /**
     * This component supplies only the view-model keys and the view-model component builder used
     * in a().
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ActivityInjector(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /** The internal view-model factory factory of this activity. */
    public eh.a_2.c_2 a() {
        // newInstance runs on every call, so nothing is cached here: each
        // getHiltInternalFactoryFactory() call wraps a factory built from the retained component's
        // keys and builder at that moment.
        return new eh.a_2.c_2(DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                activityRetainedComponent.viewModelKeys(), activityRetainedComponent.viewModelComponentBuilder()));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a().a();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, so no fragment carries over from one fragment component
        // to the next.
        return new FragmentCBuilder(singletonComponent, this);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        // The field names do not match the provider names; when renaming either side, pair them by
        // these assignments rather than by name.
        splashActivity.authManagerHelper = singletonComponent.presentRepository.get();
        splashActivity.customSchemeHelper = singletonComponent.vitalRepository.get();
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
        // The start, main and menu activities all take their field from the same
        // notificationHelper provider, calling get() once per injection.
        startActivity.networkErrorHandler = singletonComponent.notificationHelper.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.networkErrorHandler = singletonComponent.notificationHelper.get();
    }

    @Override
    public void inject(MenuActivity menuActivity) {
        menuActivity.networkErrorHandler = singletonComponent.notificationHelper.get();
    }

    @Override
    public void injectActivity(ForBizActivity forBizActivity) {
        // The for-biz activity's only injected field is set from the activityRepository provider.
        forBizActivity.forViewModel = singletonComponent.activityRepository.get();
    }

    /** Builder of a fragment component. */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final SingletonComponent singletonComponent;
        public final ActivityInjector activityComponent;
        /**
         * Stays null until fragment(...) is called, and build() reads it.
         */
        public Fragment fragment;

        public FragmentCBuilder(SingletonComponent singletonComponent, ActivityInjector activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = androidx.activity.s_2.x(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            androidx.activity.s_2.v(Fragment.class, fragment);
            // The fragment component is created from the same singleton graph and from this
            // activity component, so fragment injections use the same providers as their activity.
            return new FragmentInjectorImpl(singletonComponent, activityComponent);
        }
    }
}
