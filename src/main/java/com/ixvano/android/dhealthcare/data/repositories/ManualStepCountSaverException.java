/*
 * Extends RuntimeException unchanged, so throwing it needs no throws clause anywhere.
 */
package com.ixvano.android.dhealthcare.data.repositories;

public class ManualStepCountSaverException extends RuntimeException {}
