/*
 * Unchecked exception with default constructor only and no stored data.
 */
package com.ixvano.android.dhealthcare.data.api;

public class JsonAPI$NullPointerException extends RuntimeException {}
