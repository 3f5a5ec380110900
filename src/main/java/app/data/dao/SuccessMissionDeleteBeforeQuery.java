/*
 * Supplies a one-parameter DELETE for success_missions; the comparison is strict, so rows with
 * mission_success_date equal to the bound value survive.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class SuccessMissionDeleteBeforeQuery extends SharedDeleteStatement {
    public SuccessMissionDeleteBeforeQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM success_missions WHERE mission_success_date < ?";
        return _query;
    }
}
