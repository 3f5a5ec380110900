/*
 * Writes StepGoalRecord entities into step_goals with INSERT OR REPLACE, formatting measuredAt as
 * text through the owning StepCountDaoImpl's dateTimeConverter. The base adapter takes the SQL
 * from createQuery and calls bind for each entity.
 */
package app.data.dao;

import app.crypto.EntityInsertionAdapter;
import app.sqlite.SqliteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import entities.StepGoalRecord;

public final class StepGoalInserter extends EntityInsertionAdapter {
    public final StepCountDaoImpl dao;

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `step_goals` (`measured_at`,`goal_steps`) VALUES (?,?)";
    }

    public StepGoalInserter(StepCountDaoImpl stepCountDaoImpl, AppDatabase appDatabase) {
        super(appDatabase, 1);
        this.dao = stepCountDaoImpl;
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        try {
            StepGoalRecord stepGoalRecord = (StepGoalRecord) obj;
            String fromZonedDateTime = this.dao.dateTimeConverter.format(stepGoalRecord.measuredAt);
            // When the formatted time is null, the row is still written, with measured_at NULL.
            if (fromZonedDateTime == null) {
                sqliteStatement.bindNull(1);
            } else {
                sqliteStatement.bindString(fromZonedDateTime, 1);
            }
            // goalSteps binds as a plain integer to the second placeholder.
            sqliteStatement.bindLong(2, stepGoalRecord.goalSteps);
        } catch (StepCountDao_Impl$NullPointerException unused) {
        }
    }
}
