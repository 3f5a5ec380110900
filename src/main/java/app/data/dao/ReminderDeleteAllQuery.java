/*
 * Supplies the parameterless DELETE that removes every reminders row; ReminderDaoImpl.clear
 * executes it inside a transaction and then releases the statement.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class ReminderDeleteAllQuery extends SharedDeleteStatement {
    public ReminderDeleteAllQuery(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM reminders";
        return _query;
    }
}
