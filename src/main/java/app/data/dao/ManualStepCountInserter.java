/*
 * Maps a ManualStepCountRecord onto an INSERT OR REPLACE into manual_step_counts, so a clashing
 * row is overwritten rather than kept. The measured time is turned into text by the owning
 * StepCountDaoImpl's dateTimeConverter, and the base adapter calls createQuery for the SQL and
 * bind for each entity.
 */
package app.data.dao;

import app.crypto.EntityInsertionAdapter;
import app.sqlite.SqliteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import entities.ManualStepCountRecord;

public final class ManualStepCountInserter extends EntityInsertionAdapter {
    /**
     * Read on every bind for its dateTimeConverter.
     */
    public final StepCountDaoImpl dao;

    public ManualStepCountInserter(StepCountDaoImpl stepCountDaoImpl, AppDatabase appDatabase) {
        super(appDatabase, 1);
        this.dao = stepCountDaoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `manual_step_counts` (`measured_at`,`step_count`,`key`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        try {
            ManualStepCountRecord manualStepCountRecord = (ManualStepCountRecord) obj;
            String fromZonedDateTime = this.dao.dateTimeConverter.format(manualStepCountRecord.measuredAt);
            // A null formatted time binds NULL to placeholder 1 instead of a string.
            if (fromZonedDateTime == null) {
                sqliteStatement.bindNull(1);
            } else {
                sqliteStatement.bindString(fromZonedDateTime, 1);
            }
            sqliteStatement.bindLong(2, manualStepCountRecord.stepCount);
            String str = manualStepCountRecord.key;
            // A null key likewise binds NULL to placeholder 3.
            if (str == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindString(str, 3);
            }
        } catch (StepCountDao_Impl$NullPointerException unused) {
        }
    }
}
