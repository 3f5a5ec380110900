/*
 * An unchecked exception whose only constructor is the implicit one, so it holds no message.
 */
package com.ixvano.android.ocsplib;

public class OcspUtil$IOException extends RuntimeException {}
