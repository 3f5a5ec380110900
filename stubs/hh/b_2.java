// Stand-in (what it stands in for: the class comment below).
package hh;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for Hilt's renamed component manager interface (b_2): b() is the component; it is also
 * the served {@link GeneratedComponentManager}.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
