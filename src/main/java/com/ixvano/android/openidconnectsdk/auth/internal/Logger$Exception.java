/*
 * Declares an unchecked exception with no members; instances are built without message or cause.
 */
package com.ixvano.android.openidconnectsdk.auth.internal;

public class Logger$Exception extends RuntimeException {}
