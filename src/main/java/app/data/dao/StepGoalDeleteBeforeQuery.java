/*
 * Supplies a one-parameter DELETE for step_goals; <= is inclusive, so a row whose measured_at
 * equals the bound value is deleted too.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class StepGoalDeleteBeforeQuery extends SharedDeleteStatement {
    public StepGoalDeleteBeforeQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM step_goals WHERE measured_at <= ?";
        return _query;
    }
}
