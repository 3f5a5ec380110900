package app.di;

import android.app.Application;

import com.ixvano.android.dhealthcare.App;

import com.ixvano.android.dhealthcare.DaggerApp_HiltComponents_SingletonC$Exception;
import com.ixvano.android.dhealthcare.Hilt_App$ParseException;
import fh.ApplicationContextModule;
import hh.GeneratedComponentOwner;

/**
 * onCreate() casts this to App, so App must be the subclass actually in use.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentOwner, hh.b_2 {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
                @Override
                public final SingletonComponent a() {
                    // Builds the SingletonComponent with this Application as its context module.
                    // Throws if either caught exception interrupts that.
                    SingletonComponent component = null;
                    Holder holder = null;
                    try {
                        try {
                            holder = new Holder();
                        } catch (DaggerApp_HiltComponents_SingletonC$Exception e) {
                            throw e;
                        }
                        // BaseApplication.this is the outer Application, not the anonymous
                        // callback, so the module receives the application itself.
                        ApplicationContextModule module = new ApplicationContextModule(BaseApplication.this);
                        try {
                            holder.applicationContextModule = module;
                        } catch (DaggerApp_HiltComponents_SingletonC$Exception e) {
                            holder = null;
                        }
                        try {
                            androidx.activity.s_2.v(ApplicationContextModule.class, holder.applicationContextModule);
                            component = new SingletonComponent(holder.applicationContextModule);
                        } catch (DaggerApp_HiltComponents_SingletonC$Exception e) {
                            throw e;
                        }
                    } catch (Hilt_App$ParseException e) {
                        throw e;
                    }
                    return component;
                }
            });

    @Override
    public final Object generatedComponent() {
        try {
            return componentManager.b();
        } catch (Hilt_App$ParseException e) {
            throw e;
        }
    }

    /** The component, under the name the receivers' entry-point lookup calls. */
    @Override
    public final Object b() {
        return generatedComponent();
    }

    @Override
    public void onCreate() {
        try {
            // The flag is set once injection succeeds, so a repeated onCreate() call skips injection
            // instead of running it twice.
            if (!injected) {
                Task injector = (Task) generatedComponent();
                // Fails with a ClassCastException if this is not the App class.
                App app = (App) this;
                injector.run();
                injected = true;
            }
            // Injection finishes before super.onCreate(), so injected members are already set when
            // the base onCreate logic runs.
            super.onCreate();
        } catch (Hilt_App$ParseException e) {
            throw e;
        }
    }
}
