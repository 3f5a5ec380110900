/*
 * Holds a reusable DELETE for step_counts rows with measured_at at or before the bound value; the
 * comparison is inclusive, so a row at exactly that time is removed too.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class StepCountsBeforeDeleter extends SharedDeleteStatement {
    public StepCountsBeforeDeleter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM step_counts WHERE measured_at <= ?";
    }
}
