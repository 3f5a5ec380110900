package app.util;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Cursor lookups that the app's queries use. */
public final class FailureChecks {

    private FailureChecks() {
    }

    /** The index of {@code name} in {@code cursor}, or -1 when the column is missing. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
