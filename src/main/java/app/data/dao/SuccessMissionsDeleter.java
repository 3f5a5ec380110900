/*
 * Holds a parameterless DELETE that empties success_missions;
 * MissionDaoImpl.deleteAllSuccessMissions acquires it, runs it in a transaction and releases it.
 */
package app.data.dao;

import app.crypto.SharedDeleteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;

public final class SuccessMissionsDeleter extends SharedDeleteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM success_missions";
    }

    public SuccessMissionsDeleter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
