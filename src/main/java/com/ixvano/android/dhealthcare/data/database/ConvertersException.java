/*
 * Unchecked exception type declaring no fields or constructors of its own.
 */
package com.ixvano.android.dhealthcare.data.database;

public class ConvertersException extends RuntimeException {
}
