/*
 * Inserts a list of TroubleRecord objects through the owning TroubleDaoImpl's insertAdapter inside
 * one transaction and returns Unit. setTransactionSuccessful runs only after insert returns, so a
 * throw skips it, while endTransaction always runs in the finally block.
 */
package app.data.dao;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TroubleInsertTask implements Callable<Object> {
    public final TroubleDaoImpl dao;
    public final List troubles;

    public TroubleInsertTask(final TroubleDaoImpl troubleDaoImpl, final ArrayList arrayList) {
        this.dao = troubleDaoImpl;
        this.troubles = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        final Unit _result;
        try {
            this.dao.insertAdapter.insert(this.troubles);
            this.dao.database.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } finally {
            try {
                this.dao.database.endTransaction();
            } catch (RoomDatabase$ArrayOutOfBoundsException e) {}
        }
        return _result;
    }
}
