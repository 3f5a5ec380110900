/*
 * Holds a reusable statement that removes every row of step_counts; it takes no parameters and
 * goes through the acquire and release cycle of SharedDeleteStatement.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class StepCountsDeleter extends SharedDeleteStatement {
    public StepCountsDeleter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM step_counts";
    }
}
