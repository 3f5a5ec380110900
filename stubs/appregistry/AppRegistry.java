// Stand-in for the renamed component registry of the default Firebase app, through which the code
// gets the in-app messaging SDK; that SDK is not served, so no real registry can hand it out.
package appregistry;

import java.util.HashMap;
import java.util.Map;

/**
 * The default app's SDK components: one instance of each class, made on first request.
 */
public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry() {
    }

    /** The default app's registry. */
    public static AppRegistry getInstance() {
        return DEFAULT;
    }

    /**
     * The component of the given class; the first request makes it with its no-argument
     * constructor.
     */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component of " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
