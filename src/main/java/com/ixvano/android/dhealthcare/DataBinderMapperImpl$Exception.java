/*
 * Unchecked exception caught by DataBinderMapperImpl's static block and collectDependencies.
 */
package com.ixvano.android.dhealthcare;

public class DataBinderMapperImpl$Exception extends RuntimeException {}
