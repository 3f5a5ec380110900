/*
 * Empties every user table of the open database. It reads the table names from sqlite_master,
 * deletes each table's rows in one transaction, then checkpoints the write-ahead log and compacts
 * the file.
 */
package app.crypto;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room database base of AppDatabase (androidx.room.RoomDatabase, through its shrunk name
 * w1.t_2). clearAllTables empties every table of the app's schema in one transaction.
 */
public abstract class RoomDatabaseHandle extends w1.t_2 {

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Names beginning sqlite_ and the android_metadata and room_master_table tables are left
        // out, so their rows survive.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all
        // the deletes back.
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in the finally block, so the checkpoint also happens after a rollback.
            // VACUUM can't run inside a transaction, which is why it is guarded by the check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
