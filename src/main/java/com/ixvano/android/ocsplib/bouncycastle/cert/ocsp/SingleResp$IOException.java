/*
 * An unchecked exception with no fields or constructors, so its message and cause are null.
 */
package com.ixvano.android.ocsplib.bouncycastle.cert.ocsp;

public class SingleResp$IOException extends RuntimeException {}
