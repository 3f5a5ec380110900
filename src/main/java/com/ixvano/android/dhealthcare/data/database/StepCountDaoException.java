/*
 * Unchecked exception type that adds no fields, methods or constructors.
 */
package com.ixvano.android.dhealthcare.data.database;

public class StepCountDaoException extends RuntimeException {
}
