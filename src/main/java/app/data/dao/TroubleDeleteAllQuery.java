/*
 * Supplies the parameterless DELETE that removes every troubles row; TroubleDaoImpl.clear runs it
 * inside a transaction.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class TroubleDeleteAllQuery extends SharedDeleteStatement {
    public TroubleDeleteAllQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM troubles";
        return _query;
    }
}
