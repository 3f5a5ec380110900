package injection;

import com.ixvano.android.dhealthcare.ui.forbiz.ForBizActivity;

/** Common injector to use in the parent for injecting the parent's dependencies. */
public interface ActivityInjector {
    void injectActivity(ForBizActivity activity);
}
