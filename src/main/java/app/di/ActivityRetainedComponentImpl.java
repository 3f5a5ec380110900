/*
 * Acts as one activity-retained node of the graph, made by HomeFragmentComponentBuilder.build from
 * the singleton component and a SavedStateHandleHolder. Hilt reaches it through the builder and
 * lifecycle entry-point interfaces it implements. Its two builder methods each return a fresh
 * builder that carries the singleton component and this instance. Those builders' build methods
 * produce an ActivityInjector or a ViewModelFactory, so every activity and view-model component
 * made here shares the same parent pair. The one RetainedLifecycleImpl created with the instance
 * is what the lifecycle entry point hands out.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * The activity-retained component: it outlives configuration changes of its activity, builds the
 * activity components and the view-model components, and owns the lifecycle that Hilt clears
 * when the activity is finished for good.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Passed unchanged into every builder and component made here, so all of them point at the
     * same singleton graph.
     */
    public final SingletonComponent singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once per instance and never reassigned, so every caller of
     * getActivityRetainedLifecycle works on the same lifecycle object.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /** Every view model the view-model component can build, keyed by class. */
    public Map<Class<?>, Boolean> viewModelKeys() {
        // The map is rebuilt on each call from a ViewModelFactory made only to read its key set;
        // the LinkedHashMap keeps that set's order, and an empty factory map gives an empty
        // result.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (Object name : new ViewModelFactory(singletonComponent, this).createViewModelMap().keySet()) {
            // Each key is cast to String, so a non-String key throws ClassCastException; every
            // value is Boolean.TRUE and only marks membership, for example keys "a.B" and "c.D"
            // give {a.B=true, c.D=true}.
            keys.put((String) name, Boolean.TRUE);
        }
        // LazyClassKeyMap.of presents the name-keyed map as the class-keyed map the return type
        // declares.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * Same pattern as activityComponentBuilder: a new ViewModelCBuilder per call, tied to this
     * instance.
     */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonComponent, this);
    }

    /** Builder of an activity component. */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Null until activity() is called; build reads it.
         */
        public Activity activity;

        public ActivityCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = androidx.activity.s_2.x(activity);
            // Returning this lets activity() be chained straight into build().
            return this;
        }

        @Override
        public ActivityComponent build() {
            androidx.activity.s_2.v(Activity.class, activity);
            // Each build makes a new ActivityInjector from the shared singleton and retained
            // components plus the stored activity.
            return new ActivityInjector(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /** Builder of a view-model component: the {@link ViewModelFactory}. */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final SingletonComponent singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Both this and viewModelLifecycle stay null until their setters run; build reads both.
         */
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = androidx.activity.s_2.x(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = androidx.activity.s_2.x(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // After the two s_2.v calls, the factory is made from the singleton and retained
            // components only; the handle and lifecycle are not passed to its constructor.
            androidx.activity.s_2.v(SavedStateHandle.class, savedStateHandle);
            androidx.activity.s_2.v(ViewModelLifecycle.class, viewModelLifecycle);
            return new ViewModelFactory(singletonComponent, activityRetainedComponent);
        }
    }
}
