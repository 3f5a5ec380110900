/*
 * Supplies a one-parameter DELETE for aggregate_step_counts; the <= comparison is inclusive, so a
 * row whose measured_at equals the bound value is removed as well.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class AggregateStepCountDeleteBeforeQuery extends SharedDeleteStatement {
    public AggregateStepCountDeleteBeforeQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM aggregate_step_counts WHERE measured_at <= ?";
        return _query;
    }
}
