/*
 * Supplies an UPDATE setting is_sent to 1 on missions rows that match date, func_mission and
 * mission_type, bound as parameters one to three in that order.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class MissionMarkSentByFuncQuery extends SharedDeleteStatement {
    public MissionMarkSentByFuncQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE missions SET is_sent = 1 WHERE date = ? AND func_mission = ? AND mission_type = ?";
        return _query;
    }
}
