/*
 * An unchecked exception without fields or constructors, so callers need not declare or catch it.
 */
package com.ixvano.android.openidconnectsdk.auth;

public class FenveNixAuthenticationRequest$IOException extends RuntimeException {}
