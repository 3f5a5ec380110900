/*
 * Supplies a one-parameter DELETE for missions; the comparison is strict, so rows whose date
 * equals the bound value are kept and only earlier ones go.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class MissionDeleteBeforeQuery extends SharedDeleteStatement {
    public MissionDeleteBeforeQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM missions WHERE date < ?";
        return _query;
    }
}
