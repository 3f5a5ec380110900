// Stand-in: a helper of the database migration that Room's generated code calls before any
// migration step; the name is a renamed one that no library serves.
package androidx.databinding;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares a database for migration.
 */
public final class MigrationUtils {
    private static final String FTS_SYNC_TRIGGER_PREFIX = "room_fts_content_sync_";

    private MigrationUtils() {
    }

    /**
     * Drops the triggers that keep full-text-search tables in step with their content tables, so
     * a migration can change those tables; the open helper creates them again afterwards.
     */
    public static void prepareForMigration(Object database) {
        if (!(database instanceof SupportSQLiteDatabase)) {
            return;
        }
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith(FTS_SYNC_TRIGGER_PREFIX)) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
