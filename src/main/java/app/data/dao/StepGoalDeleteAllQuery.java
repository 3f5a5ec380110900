/*
 * Supplies the parameterless DELETE that removes every row of step_goals when the statement is
 * executed.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class StepGoalDeleteAllQuery extends SharedDeleteStatement {
    public StepGoalDeleteAllQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM step_goals";
        return _query;
    }
}
