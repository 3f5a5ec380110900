package ads.network;

/**
 * The ads SDK's error reporter held by AppGlobals; MainHandler reads it and calls nothing on it.
 */
public final class ErrorReporter {
}
