/*
 * Immutable library name and version pair with value semantics. Both strings are null-checked when
 * it is built, and equals, hashCode and toString use only those two fields.
 */
package app.version;

import androidx.annotation.NonNull;

import com.google.firebase.platforminfo.AutoValue_LibraryVersion$ParseException;

public final class LibraryVersion extends LibraryVersionInfo {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @NonNull
  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @NonNull
  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    try {
      // For name x and version 2 this gives LibraryVersion{libraryName=x, version=2}.
      return "LibraryVersion{"
              + "libraryName=" + libraryName + ", "
              + "version=" + version
              + "}";
    } catch (AutoValue_LibraryVersion$ParseException e) {
    }
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersionInfo through its getters, so another implementation with the same
    // name and version counts as equal.
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo that = (LibraryVersionInfo) o;
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    try {
      int h$
              = 1;
      // Multiply-then-XOR mixing. For name "a" (hash 97), the first two steps give 1000003 XOR 97
      // = 999970, and later products can overflow int and wrap.
      h$ *= 1000003;
      h$ ^= this.libraryName.hashCode();
      h$ *= 1000003;
      h$ ^= this.version.hashCode();
      return h$;
    } catch (AutoValue_LibraryVersion$ParseException e) {
    }
    return 0;
  }
}
