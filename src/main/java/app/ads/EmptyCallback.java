package app.ads;

/** The callback type that ads.client.EmptyCallbackImpl implements; it declares no members. */
public interface EmptyCallback {
}
