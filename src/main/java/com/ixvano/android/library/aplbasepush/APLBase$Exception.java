/*
 * An unchecked exception with no members of its own, so every instance carries a null message and
 * cause.
 */
package com.ixvano.android.library.aplbasepush;

public class APLBase$Exception extends RuntimeException {}
