/*
 * Unchecked exception that AppDatabase_Impl catches around its setup and schema methods.
 */
package com.ixvano.android.dhealthcare.data.database;

public class AppDatabaseException extends RuntimeException {
}
