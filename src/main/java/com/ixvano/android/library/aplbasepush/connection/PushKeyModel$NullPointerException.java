/*
 * An unchecked exception without members, so its message and cause are always null.
 */
package com.ixvano.android.library.aplbasepush.connection;

public class PushKeyModel$NullPointerException extends RuntimeException {}
