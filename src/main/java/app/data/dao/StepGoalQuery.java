/*
 * Reads at most one StepGoalRecord from a prepared statement, parsing measured_at back into a
 * ZonedDateTime with the DAO's dateTimeConverter. Only the first row is used and an empty result
 * gives null. The cursor closes on each call, and the statement is released only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.RoomDatabaseHandle;
import app.crypto.SqlStatement;

import androidx.room.util.CursorUtil;

import com.ixvano.android.dhealthcare.data.database.StepCountDao_Impl$NullPointerException;

import entities.StepGoalRecord;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class StepGoalQuery implements Callable {

    public final StepCountDaoImpl dao;
    public final SqlStatement statement;

    public StepGoalQuery(StepCountDaoImpl stepCountDaoImpl, SqlStatement sqlStatement) {
        this.dao = stepCountDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public final Object call() {
        StepCountDaoImpl stepCountDaoImpl = this.dao;
        RoomDatabaseHandle roomDatabaseHandle = stepCountDaoImpl.database;
        SqlStatement sqlStatement = this.statement;
        Cursor query = androidx.databinding.a_2.r(roomDatabaseHandle, sqlStatement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "measured_at");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "goal_steps");
            StepGoalRecord stepGoalRecord = null;
            // moveToFirst returns false when there are no rows, so stepGoalRecord stays null; when
            // three rows match, only the first becomes the result.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                converter.DateTimeConverter stepCountRoomTypeConverter = stepCountDaoImpl.dateTimeConverter;
                // A NULL measured_at reaches parse as null, and the result then depends on the
                // converter.
                ZonedDateTime measuredAt = stepCountRoomTypeConverter.parse(string);
                stepGoalRecord = new StepGoalRecord(measuredAt, query.getLong(columnIndexOrThrow2));
            }
            return stepGoalRecord;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        try {
            statement.release();
        } catch (StepCountDao_Impl$NullPointerException unused) {
        }
    }
}
