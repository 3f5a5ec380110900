/*
 * An unchecked exception with only the implicit constructor, so it can be thrown undeclared.
 */
package com.ixvano.android.ocsplib.bouncycastle.jcajce.util;

public class NamedJcaJceHelper$ParseException extends RuntimeException {}
