package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.dhealthcare.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every view binding that the build compiles inflates its layout from the packed resources and
 * finds each view it looks up, with the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, as the app inflates its layouts: fragment containers need one.
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class);
        activity.get().setTheme(R.style.Theme_DHealthcare);
        LayoutInflater inflater = activity.create().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> binding : compiledBindings()) {
            // Its nav host starts the Hilt home screen, which needs MainActivity: StartTest inflates it there.
            if (binding == MainActivityBinding.class) {
                continue;
            }
            for (Method method : binding.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals("inflate") || types[0] != LayoutInflater.class) {
                    continue;
                }
                Object[] args = new Object[types.length];
                args[0] = inflater;
                for (int i = 1; i < types.length; i++) {
                    args[i] = types[i] == boolean.class ? Boolean.FALSE : null;
                }
                try {
                    if (method.invoke(null, args) == null) {
                        failures.add(binding.getSimpleName() + ": null");
                    }
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(binding.getSimpleName() + ": " + rootCause(e));
                }
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertTrue(inflated > 0);
    }

    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e.toString();
    }

    private static List<Class<?>> compiledBindings() throws ClassNotFoundException {
        List<Class<?>> bindings = new ArrayList<>();
        // Maven runs the tests in the project folder.
        File folder = new File("target/classes/app/databinding");
        for (String name : folder.list()) {
            if (name.endsWith("Binding.class")) {
                bindings.add(Class.forName("app.databinding." + name.replace(".class", "")));
            }
        }
        return bindings;
    }
}
