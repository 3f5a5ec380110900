/*
 * Defines a memberless RuntimeException subtype; callers need not declare or catch it.
 */
package com.ixvano.android.dhealthcare.ui;

public class MainActivity$Exception extends RuntimeException {}
