/*
 * Supplies an UPDATE that sets is_sent to 1 on missions rows matching all three bound values, in
 * order date, cond, then mission_type; other rows stay untouched.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class MissionMarkSentByCondQuery extends SharedDeleteStatement {
    public MissionMarkSentByCondQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE missions SET is_sent = 1 WHERE date = ? AND cond = ? AND mission_type = ?";
        return _query;
    }
}
