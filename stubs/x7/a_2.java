// Stand-in: small helpers of libraries (Room's cursor column lookup, the lifecycle view-model
// scope, RxJava's null check) under the renamed name and members the code uses; each member hands
// the work to the real library. It is also the base of material's renamed corner treatments
// (com.google.android.material.shape.CornerTreatment), which extend it.
package x7;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lookups that fail loudly.
 */
public class a_2 {
    protected a_2() {
    }

    /** The index of the named column; throws when the cursor has none. */
    public static int M(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The coroutine scope of a view model, cancelled when it is cleared. */
    public static CoroutineScope S(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The value; throws a NullPointerException with the message when it is null. */
    public static <T> T k0(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
