// Stand-in: the view-model coroutine scope of the lifecycle library (ViewModelKt) under the
// renamed name and member the code uses; the scope is the real one.
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a view model.
 */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** The coroutine scope of a view model, cancelled when it is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The coroutine scope of a view model, cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
