/*
 * An unchecked exception with no members, so each instance carries a null message and cause.
 */
package com.ixvano.android.ocsplib.bouncycastle.util.encoders;

public class Hex$NullPointerException extends RuntimeException {}
