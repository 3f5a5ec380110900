// Stand-in: small helpers of libraries (Room's cursor columns, RxJava's null check, the
// lifecycle view-model scope) under the renamed name and members the code uses; each member
// hands the work to the real library.
package checks;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lookups that fail loudly.
 */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** The index of the named column, or -1 when the cursor has none. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The index of the named column; throws when the cursor has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The value; throws a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The coroutine scope of a view model, cancelled when it is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
