/*
 * An unchecked exception without fields or constructors, so it can be thrown without a throws
 * clause.
 */
package com.ixvano.android.openidconnectsdk.auth;

public class AuthorizationManager$NullPointerException extends RuntimeException {}
