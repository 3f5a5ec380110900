package app.version;

import java.util.HashSet;
import java.util.Set;

/**
 * Library versions registered at run time; UserAgent reads them under the set's own monitor.
 */
public final class VersionRegistry {
  public final Set<LibraryVersionInfo> registeredVersions = new HashSet<>();

  public void registerVersion(String libraryName, String version) {
    synchronized (registeredVersions) {
      registeredVersions.add(new LibraryVersion(libraryName, version));
    }
  }
}
