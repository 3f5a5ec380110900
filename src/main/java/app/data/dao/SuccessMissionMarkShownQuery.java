/*
 * Supplies an UPDATE setting is_shown to 1; >= makes the first bound date inclusive, and only rows
 * whose mission_id also equals the second parameter change.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class SuccessMissionMarkShownQuery extends SharedDeleteStatement {
    public SuccessMissionMarkShownQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE success_missions SET is_shown = 1 WHERE mission_success_date >= ? AND mission_id = ?";
        return _query;
    }
}
