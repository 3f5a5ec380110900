// Stand-in: Room's cursor column lookup under the renamed name and member the code uses; the
// lookup is Room's.
package app.util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Lookups of cursor columns.
 */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** The index of the named column, or -1 when the cursor has none. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
