/*
 * Builds a user-agent string from a fixed set of library versions plus whatever the
 * VersionRegistry holds at call time. The fixed part is joined once in the constructor.
 * getUserAgent reads the registry's set while holding that set's lock, and appends the joined
 * entries after a space only when the set is not empty.
 */
package app.version;

import com.google.firebase.platforminfo.DefaultUserAgentPublisher$IOException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgent implements UserAgentSource {
  public final String userAgent;
  public final VersionRegistry registry;

  public UserAgent(Set<LibraryVersionInfo> libraries, VersionRegistry registry) {
    this.userAgent = joinVersions(libraries);
    this.registry = registry;
  }

  /** Returns the base user agent, followed by the registered versions if there are any. */
  @Override
  public final String getUserAgent() {
    boolean empty;
    try {
      Set<LibraryVersionInfo> registered;
      synchronized (registry.registeredVersions) {
        registered = Collections.unmodifiableSet(registry.registeredVersions);
      }
      empty = registered.isEmpty();
    } catch (DefaultUserAgentPublisher$IOException e) {
      return null;
    }
    // With nothing registered the base string comes back unchanged, so there is no trailing space.
    if (empty) {
      return userAgent;
    }
    try {
      Set<LibraryVersionInfo> registered;
      synchronized (registry.registeredVersions) {
        registered = Collections.unmodifiableSet(registry.registeredVersions);
      }
      return userAgent + ' ' + joinVersions(registered);
    } catch (DefaultUserAgentPublisher$IOException e) {
    }
    return null;
  }

  /**
   * Writes each entry as name/version, separated by single spaces in iterator order. For example
   * {a→1, b→2} gives "a/1 b/2", and an empty set gives "".
   */
  public static String joinVersions(Set<LibraryVersionInfo> libraries) {
    try {
      StringBuilder sb = new StringBuilder();
      Iterator<LibraryVersionInfo> iter = libraries.iterator();
      while (iter.hasNext()) {
        LibraryVersionInfo info = iter.next();
        sb.append(info.getLibraryName());
        sb.append('/');
        sb.append(info.getVersion());

        if (iter.hasNext()) {
          sb.append(' ');
        }
      }
      return sb.toString();
    } catch (DefaultUserAgentPublisher$IOException e) {
    }
    return null;
  }
}
