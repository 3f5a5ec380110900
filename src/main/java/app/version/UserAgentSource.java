package app.version;

/** Gives the user agent string built from the known library versions. */
public interface UserAgentSource {
  String getUserAgent();
}
