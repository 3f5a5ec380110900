/*
 * Supplies the unconditional DELETE for missions; it takes no parameters and removes every row of
 * the table when executed.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class MissionDeleteAllQuery extends SharedDeleteStatement {
    public MissionDeleteAllQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM missions";
        return _query;
    }
}
