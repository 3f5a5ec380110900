package app.data.dao;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;
import app.crypto.RoomDatabaseHandle;
import app.crypto.RoomQueryHelper;
import app.crypto.SqlStatement;
import app.sqlite.SqliteStatement;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.data.database.TroubleDao_Impl$IOException;
import kotlin.coroutines.Continuation;
import flow.UpdateFlow;

import java.util.ArrayList;

/**
 * DAO for the troubles table: blocking clear, suspending bulk insert, and an observable read
 * ordered by display_order.
 */
public final class TroubleDaoImpl implements SyncQueueDao {
    public final RoomDatabaseHandle database;
    public final TroubleInsertAdapter insertAdapter;
    public final TroubleDeleteAllQuery deleteAdapter;

    public TroubleDaoImpl(final AppDatabase database) {
        this.database = database;
        insertAdapter = new TroubleInsertAdapter(database);
        deleteAdapter = new TroubleDeleteAllQuery(database);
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
            // The acquired statement goes back to the adapter whether or not the delete succeeded.
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public final Object insertAll(final ArrayList targetList, final Continuation continuation) {
        try {
            return RoomQueryHelper.execute(database, new TroubleInsertTask(this, targetList), continuation);
        } catch (TroubleDao_Impl$IOException e) {
            return null;
        }
    }

    @Override
    public final UpdateFlow observeAll() {
        try {
            // Rows come sorted by display_order ascending; in SQLite rows with a NULL
            // display_order sort first.
            final String _sql = "SELECT * FROM troubles ORDER BY display_order";
            final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
            return RoomQueryHelper.createFlow(database, new String[] {"troubles"}, new TroubleQueryTask(this, _statement));
        } catch (TroubleDao_Impl$IOException e) {
            return null;
        }
    }
}
