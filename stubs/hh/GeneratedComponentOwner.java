// Stand-in (what it stands in for: the class comment below).
package hh;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stand-in for a renamed Hilt API: the served {@link GeneratedComponentManager}. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
