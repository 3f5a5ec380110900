package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;
import app.crypto.RoomDatabaseHandle;
import app.crypto.RoomQueryHelper;
import app.crypto.SqlStatement;
import app.sqlite.SqliteStatement;
import checks.FailureChecks;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.ReminderDao_Impl$Exception;
import kotlin.coroutines.Continuation;
import entities.ReminderRecord;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the reminders table: blocking clear and reads, and a suspending bulk insert.
 */
public final class ReminderDaoImpl implements StepRecordDao {
    public final RoomDatabaseHandle database;
    public final ReminderInsertAdapter insertAdapter;
    public final ReminderDeleteAllQuery deleteAdapter;

    public ReminderDaoImpl(final AppDatabase database) {
        this.database = database;
        insertAdapter = new ReminderInsertAdapter(database);
        deleteAdapter = new ReminderDeleteAllQuery(database);
    }

    @Override
    public final void clear() {
        // Checked before acquiring the statement, so a failed check leaves nothing to release.
        database.assertNotSuspendingTransaction();
        final SqliteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            try {
                database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {}
            // The statement goes back to the shared adapter even when the delete throws.
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public final Object insertSteps(final List<ReminderRecord> entries,
            final Continuation<? super Unit> continuation) {
        try {
            // The insert runs through RoomQueryHelper in its own transaction; success is marked
            // only after every entry has been inserted.
            return RoomQueryHelper.execute(database, new Callable<Unit>() {
                @Override
                public final Unit call() {
                    database.beginTransaction();
                    final Unit _result;
                    try {
                        insertAdapter.insert(entries);
                        database.setTransactionSuccessful();
                        _result = Unit.INSTANCE;
                    } finally {
                        try {
                            database.endTransaction();
                        } catch (RoomDatabase$ArrayOutOfBoundsException e) {}
                    }
                    return _result;
                }
            }, continuation);
        } catch (ReminderDao_Impl$Exception e) {
            return null;
        }
    }

    /**
     * Returns only reminders whose flag is 1; rows with flag 0 or NULL are left out, since NULL =
     * 1 is not true in SQL.
     */
    @Override
    public final ArrayList<ReminderRecord> getAllSteps() {
        final String _sql = "SELECT * FROM reminders WHERE flag = 1";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.databinding.a_2.r(database, _statement);
        try {
            final int _cursorIndexOfRequestCode = FailureChecks.columnIndex(_cursor, "requestCode");
            final int _cursorIndexOfTime = FailureChecks.columnIndex(_cursor, "time");
            final int _cursorIndexOfFlag = FailureChecks.columnIndex(_cursor, "flag");
            final ArrayList<ReminderRecord> _result = new ArrayList<ReminderRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Read with no isNull check, as it maps to a primitive int.
                final int _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                // Read through a nullable Integer so NULL stays null; any nonzero value is true.
                // The WHERE clause means every row here reads true.
                final Integer _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                }
                final Boolean _tmpFlag_1;
                if (_tmpFlag == null) {
                    _tmpFlag_1 = null;
                } else {
                    int _tmp_1 = 0;
                    _tmp_1 = _tmpFlag.intValue();
                    _tmpFlag_1 = (_tmp_1 != 0);
                }
                // The constructor takes flag before time, unlike the column order.
                _result.add(new ReminderRecord(_tmpRequestCode, _tmpFlag_1, _tmpTime));
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released here, since this call owns the
            // statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike getAllSteps, returns every reminder regardless of flag, including rows whose flag is
     * NULL.
     */
    @Override
    public final ArrayList<ReminderRecord> getPendingSteps() {
        final String _sql = "SELECT * FROM reminders";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.databinding.a_2.r(database, _statement);
        try {
            final int _cursorIndexOfRequestCode = FailureChecks.columnIndex(_cursor, "requestCode");
            final int _cursorIndexOfTime = FailureChecks.columnIndex(_cursor, "time");
            final int _cursorIndexOfFlag = FailureChecks.columnIndex(_cursor, "flag");
            final ArrayList<ReminderRecord> _result = new ArrayList<ReminderRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final Integer _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                }
                final Boolean _tmpFlag_1;
                if (_tmpFlag == null) {
                    _tmpFlag_1 = null;
                } else {
                    int _tmp_1 = 0;
                    _tmp_1 = _tmpFlag.intValue();
                    // Here flag may come out null, true or false.
                    _tmpFlag_1 = (_tmp_1 != 0);
                }
                _result.add(new ReminderRecord(_tmpRequestCode, _tmpFlag_1, _tmpTime));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
