package app.crypto;

import androidx.room.RoomDatabase;

/**
 * The insert adapter of the mission, reminder, trouble and vital DAOs; the same as
 * EntityInsertionAdapter.
 */
public abstract class InsertAdapter extends EntityInsertionAdapter {

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
