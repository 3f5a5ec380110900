/*
 * Component factory that builds a LibraryVersion when the container asks for one. The version
 * comes from a supplier that reads the Android Context resolved from that same container.
 */
package app.version;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.platforminfo.LibraryVersion$ParseException;
import com.google.firebase.platforminfo.LibraryVersionComponent$ArrayOutOfBoundsException;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {

  public final String libraryName;
  public final LibraryVersionComponents.ContextVersionSupplier versionSupplier;

  public LibraryVersionComponent(String libraryName,
                          LibraryVersionComponents.ContextVersionSupplier versionSupplier) {
    this.libraryName = libraryName;
    this.versionSupplier = versionSupplier;
  }

  @Override
  public final Object create(@NonNull ComponentContainer container) {
    String libraryName
            = this.libraryName;
    LibraryVersionComponents.ContextVersionSupplier versionSupplier
            = this.versionSupplier;
    LibraryVersion libraryVersion = null;
    try {
      // This resolves because ofContextVersion declares Context as a required dependency of the
      // component.
      Context androidContext = container.get(Context.class);
      // If the supplier returns null, the LibraryVersion constructor throws NullPointerException.
      String version = versionSupplier.getVersion(androidContext);
      try {
        libraryVersion = new LibraryVersion(
                libraryName,
                version);
      } catch (LibraryVersion$ParseException e) {
      }
    } catch (LibraryVersionComponent$ArrayOutOfBoundsException e) {
    }
    return libraryVersion;
  }
}
