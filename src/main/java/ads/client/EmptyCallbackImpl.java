/*
 * Declares no members of its own, so it has only what EmptyCallback provides.
 */
package ads.client;

import app.ads.EmptyCallback;

public final class EmptyCallbackImpl implements EmptyCallback {
}
