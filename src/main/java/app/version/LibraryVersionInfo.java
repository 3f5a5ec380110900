package app.version;

/**
 * A client library's name and version, as published by a component (LibraryVersion holds one).
 */
public abstract class LibraryVersionInfo {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
