/*
 * Collects the SavedStateHandleHolder for one activity-retained component, then makes the
 * ActivityRetainedComponentImpl from it and the singleton component this builder was created with.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component, handed to Hilt's retained component manager.
 */
public final class HomeFragmentComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;
    /**
     * Null until savedStateHandleHolder() is called; build reads it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public HomeFragmentComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public HomeFragmentComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = androidx.activity.s_2.x(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        androidx.activity.s_2.v(SavedStateHandleHolder.class, savedStateHandleHolder);
        return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
}
