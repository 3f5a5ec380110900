/*
 * An unchecked exception with an empty body, so only the implicit constructor exists and its
 * message is null.
 */
package com.ixvano.android.openidconnectsdk.auth;

public class IdAppUtilFailure extends RuntimeException {
}
