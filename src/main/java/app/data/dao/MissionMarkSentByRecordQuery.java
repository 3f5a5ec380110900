/*
 * Supplies an UPDATE that flags missions rows as sent, is_sent = 1, when date, record_type and
 * mission_type all equal the three bound parameters, taken in that order.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class MissionMarkSentByRecordQuery extends SharedDeleteStatement {
    public MissionMarkSentByRecordQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE missions SET is_sent = 1 WHERE date = ? AND record_type = ? AND mission_type = ?";
        return _query;
    }
}
