/*
 * An unchecked exception with no members, so it can be thrown without being declared.
 */
package com.ixvano.android.ocsplib;

public class OcspURLConnection$X509ExtendedTrustManagerUtil$ArrayOutOfBoundsException extends RuntimeException {}
