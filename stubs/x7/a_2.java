// Stand-in: renamed utility class; only the member the Room DAOs call (CursorUtil's
// getColumnIndexOrThrow, shrunk to M) is written here.
package x7;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Cursor helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** The index of the named column; throws when the cursor has no such column. */
    public static int M(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
