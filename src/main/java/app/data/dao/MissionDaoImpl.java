package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;

import app.crypto.FunctionalKt;
import app.crypto.RoomDatabaseHandle;
import app.crypto.SharedDeleteStatement;
import app.crypto.SqlStatement;
import app.sqlite.SqliteStatement;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.MissionDao_Impl$IOException;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import entities.MissionRecord;
import entities.SuccessMissionRecord;

import flow.UpdateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the missions and success_missions tables. Several field names do not match the statement
 * type they hold; the type decides which SQL runs.
 */
public final class MissionDaoImpl implements HealthRecordDao {

    public final RoomDatabaseHandle database;
    public final MissionInserter missionInserter;
    public final MissionSuccessInsertAdapter stepGoalInserter;
    public final MissionMarkSentByFuncQuery manualStepCountInserter;
    public final MissionMarkSentByRecordQuery stepCountInserter;
    public final MissionMarkSentByCondQuery missionCondUpdater;
    public final MissionDeleteBeforeQuery missionsByDateDeleter;
    public final MissionDeleteAllQuery missionClearer;
    public final SuccessMissionMarkShownQuery sentMissionsUpdater;
    public final SuccessMissionDeleteBeforeQuery missionDeleter;
    public final SuccessMissionsDeleter successMissionsDeleter;

    /**
     * Each shared statement is created once here and reused through acquire and release.
     */
    public MissionDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.missionInserter = new MissionInserter(appDatabase);
        this.stepGoalInserter = new MissionSuccessInsertAdapter(appDatabase);
        this.manualStepCountInserter = new MissionMarkSentByFuncQuery(appDatabase);
        this.stepCountInserter = new MissionMarkSentByRecordQuery(appDatabase);
        this.missionCondUpdater = new MissionMarkSentByCondQuery(appDatabase);
        this.missionsByDateDeleter = new MissionDeleteBeforeQuery(appDatabase);
        this.missionClearer = new MissionDeleteAllQuery(appDatabase);
        this.sentMissionsUpdater = new SuccessMissionMarkShownQuery(appDatabase);
        this.missionDeleter = new SuccessMissionDeleteBeforeQuery(appDatabase);
        this.successMissionsDeleter = new SuccessMissionsDeleter(appDatabase);
    }

    @Override
    public final Object insertMissions(final List<SuccessMissionRecord> list, Continuation<? super Unit> continuation) {
        try {
            return FunctionalKt.execute(this.database, new Callable() {
                @Override
                public final Object call() {
                    return MissionDaoImpl.insertMissionsInTransaction(MissionDaoImpl.this, list);
                }
            }, continuation);
        } catch (MissionDao_Impl$IOException unused) {
            return null;
        }
    }

    /**
     * Inserts every SuccessMissionRecord in one transaction. If insertAll throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
     */
    public static Object insertMissionsInTransaction(MissionDaoImpl missionDaoImpl, List list) {
        missionDaoImpl.database.beginTransaction();
        try {
            missionDaoImpl.stepGoalInserter.insertAll(list);
            missionDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            try {
                // endTransaction sits in finally so the transaction is closed on both the success
                // path and the exception path.
                missionDaoImpl.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
        }
    }

    @Override
    public final void clearAll() {
        // Guards against running this blocking write inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.missionClearer;
        SqliteStatement mAcquire = mCleared.acquire();
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            // Released after endTransaction, so the shared statement is returned for reuse even
            // when execution threw.
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final void updateStatus(String str, int i, int i2) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.stepCountInserter;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        mAcquire.bindLong(2, i);
        mAcquire.bindLong(3, i2);
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final Object insertRecords(final List<MissionRecord> list, Continuation<? super Unit> continuation) {
        try {
            return FunctionalKt.execute(this.database, new Callable() {
                @Override
                public final Object call() {
                    return MissionDaoImpl.insertRecordsInTransaction(MissionDaoImpl.this, list);
                }
            }, continuation);
        } catch (MissionDao_Impl$IOException unused) {
            return null;
        }
    }

    /**
     * Uses MissionInserter, whose INSERT OR IGNORE skips a row that conflicts with an existing one
     * and keeps the stored row.
     */
    public static Object insertRecordsInTransaction(MissionDaoImpl missionDaoImpl, List list) {
        missionDaoImpl.database.beginTransaction();
        try {
            missionDaoImpl.missionInserter.insertAll(list);
            missionDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            try {
                missionDaoImpl.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
        }
    }

    @Override
    public final void updateRecord(int i, String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.manualStepCountInserter;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        if (str2 == null) {
            mAcquire.bindNull(2);
        } else {
            mAcquire.bindString(str2, 2);
        }
        mAcquire.bindLong(3, i);
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final void deleteByKey(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.missionDeleter;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final void deleteByName(String str) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.missionsByDateDeleter;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final void insertMeasurement(float f, int i, String str) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.missionCondUpdater;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        mAcquire.bindDouble(f, 2);
        mAcquire.bindLong(3, i);
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final void putPreference(String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.sentMissionsUpdater;
        SqliteStatement mAcquire = mCleared.acquire();
        if (str == null) {
            mAcquire.bindNull(1);
        } else {
            mAcquire.bindString(str, 1);
        }
        if (str2 == null) {
            mAcquire.bindNull(2);
        } else {
            mAcquire.bindString(str2, 2);
        }
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }

    @Override
    public final UpdateFlow observeByKey(String str) {
        // The success date is compared with >=, so it is a string comparison for bound text. The
        // statement is not released here; MissionListQuery reruns it on each success_missions
        // change and releases it in finalize.
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT * FROM success_missions WHERE mission_success_date >= ? AND is_shown = 0", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        // The table list names which table changes re-trigger the query.
        return FunctionalKt.createFlow(this.database, new String[]{"success_missions"}, new MissionListQuery(this, sqlStatementAcquire));
    }

    @Override
    public final ArrayList queryAll(String str) {
        // If NULL is bound, "date = ?" never matches, so a null str yields an empty list.
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT mission_id FROM missions WHERE date = ?", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = androidx.databinding.a_2.r(this.database, sqlStatementAcquire);
        try {
            // The list is pre-sized to the row count, and a NULL mission_id becomes a null
            // element.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            // This is a one-shot query, so the statement is released at once, unlike the observed
            // queries.
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final UpdateFlow observeRange(String str, int i) {
        // Re-emits unsent cond values for the date and type whenever missions changes.
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT cond FROM missions WHERE date = ? AND is_sent = 0 AND mission_type = ?", 2);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        sqlStatementAcquire.bindLong(2, i);
        return FunctionalKt.createFlow(this.database, new String[]{"missions"}, new MissionCondQuery(this, sqlStatementAcquire));
    }

    @Override
    public final ArrayList queryByKey(String str, int i) {
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT record_type FROM missions WHERE date = ? AND is_sent = 0 AND mission_type = ?", 2);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        sqlStatementAcquire.bindLong(2, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = androidx.databinding.a_2.r(this.database, sqlStatementAcquire);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A NULL record_type becomes a null element; other values are boxed as Integer.
                arrayList.add(cursorQuery.isNull(0) ? null : Integer.valueOf(cursorQuery.getInt(0)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList queryPage(String str, int i) {
        // Rows whose mission_type is NULL never satisfy <>, so they are left out as well.
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT mission_id FROM missions WHERE date = ? AND mission_type <> ?", 2);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        sqlStatementAcquire.bindLong(2, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = androidx.databinding.a_2.r(this.database, sqlStatementAcquire);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList querySortedConds(String str, int i) {
        // SQLite sorts NULL before every other value in ascending order, so null conds come first.
        final SqlStatement sqlStatementAcquire = SqlStatement.acquire("SELECT cond FROM missions WHERE date = ? AND mission_type = ? ORDER BY cond ASC", 2);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(str, 1);
        }
        sqlStatementAcquire.bindLong(2, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = androidx.databinding.a_2.r(this.database, sqlStatementAcquire);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : Float.valueOf(cursorQuery.getFloat(0)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final void clearSuccessMissions() {
        this.database.assertNotSuspendingTransaction();
        SharedDeleteStatement mCleared = this.successMissionsDeleter;
        SqliteStatement mAcquire = mCleared.acquire();
        this.database.beginTransaction();
        try {
            mAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            try {
                this.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException unused) {
            }
            mCleared.release(mAcquire);
        }
    }
}
