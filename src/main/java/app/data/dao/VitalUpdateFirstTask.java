/*
 * Reads at most one VitalUpdateRecord from the statement it holds: only the first cursor row is
 * mapped, and an empty result returns null. data_type text goes through the DAO's
 * stringToLifeHabitType and updated_at text through its dateTimeConverter, so both conversions
 * depend on the VitalUpdateDao passed in.
 */
package app.data.dao;

import android.database.Cursor;

import app.crypto.SqlStatement;
import app.mission2.LifeHabitType;
import androidx.room.util.CursorUtil;
import com.ixvano.android.dhealthcare.data.database.VitalDao_Impl$ArrayOutOfBoundsException;
import entities.VitalUpdateRecord;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class VitalUpdateFirstTask implements Callable<VitalUpdateRecord> {
    public final VitalUpdateDao dao;
    public final SqlStatement statement;

    public VitalUpdateFirstTask(final VitalUpdateDao vitalUpdateDao, final SqlStatement sqlStatement) {
        this.dao = vitalUpdateDao;
        this.statement = sqlStatement;
    }

    @Override
    public final VitalUpdateRecord call() {
        VitalUpdateRecord _result = null;
        final Cursor _cursor = androidx.databinding.a_2.r(this.dao.database, this.statement);
        try {
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // moveToFirst is false on an empty cursor, so _result keeps its initial null; any rows
            // after the first are ignored.
            if (_cursor.moveToFirst()) {
                // data_type is read with no null check, unlike updated_at below.
                final LifeHabitType _tmpDataType_1 = VitalUpdateDao.stringToLifeHabitType(this.dao,
                        _cursor.getString(_cursorIndexOfDataType));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // A NULL updated_at reaches parse as null; what that yields is left to the
                // converter.
                final ZonedDateTime _tmpUpdatedAt = this.dao.dateTimeConverter.parse(_tmp);
                _result = new VitalUpdateRecord(_tmpDataType_1, _tmpUpdatedAt);
            }
            return _result;
        } finally {
            // Only the cursor is closed here, so the statement can serve another call.
            _cursor.close();
        }
    }

    // The query is released only once the task itself is collected.
    @Override
    public final void finalize() {
        try {
            this.statement.release();
        } catch (VitalDao_Impl$ArrayOutOfBoundsException e) {}
    }
}
