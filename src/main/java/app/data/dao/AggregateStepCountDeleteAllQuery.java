/*
 * Supplies the unconditional DELETE for aggregate_step_counts; with no WHERE clause and no
 * parameters, running it empties the whole table.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class AggregateStepCountDeleteAllQuery extends SharedDeleteStatement {
    public AggregateStepCountDeleteAllQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM aggregate_step_counts";
        return _query;
    }
}
