package checks;

import android.database.Cursor;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;
import kotlinx.coroutines.CoroutineScope;

/**
 * Checks that fail loudly: a column that must exist, a value that must not be null, and the
 * coroutine scope of a view model.
 */
public final class FailureChecks {

    private FailureChecks() {
    }

    /** The index of {@code name} in {@code cursor}; throws when the column is missing. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The index of {@code name} in {@code cursor}; throws when the column is missing. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Returns {@code value}; throws a NullPointerException with {@code message} when it is null. */
    public static <T> T requireNonNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The coroutine scope bound to {@code viewModel}, cancelled when it is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
