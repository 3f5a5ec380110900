/*
 * Unchecked exception type with only the implicit no-argument constructor present.
 */
package com.ixvano.android.dhealthcare.data.database;

public class ReminderDaoImplException extends RuntimeException {
}
