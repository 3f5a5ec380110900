/*
 * Extends RuntimeException unchanged, so throwing it needs no throws clause anywhere.
 */
package com.ixvano.android.dhealthcare.data.push;

public class FcmActionManagerImpl$Exception extends RuntimeException {}
