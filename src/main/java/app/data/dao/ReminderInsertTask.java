package app.data.dao;

import androidx.room.RoomDatabase$ArrayOutOfBoundsException;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the list through the given DAO's insertAdapter in one transaction and returns Unit.
 */
public final class ReminderInsertTask implements Callable<Object> {
    public final VitalUpdateDao dao;
    public final List records;

    public ReminderInsertTask(VitalUpdateDao vitalUpdateDao, ArrayList arrayList) {
        this.dao = vitalUpdateDao;
        this.records = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        final Unit _result;
        try {
            this.dao.insertAdapter.insert(this.records);
            // Marked successful only after every insert returned.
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
