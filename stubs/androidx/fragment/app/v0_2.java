// Stand-in (what it stands in for: the class comment below).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * Stand-in for fragment-ktx's renamed lazy owner lookup (the owner behind a viewModels
 * ownerProducer): it gives the owner the lazy holds, creating it on first use.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** The view-model store owner held by the lazy. */
    public static ViewModelStoreOwner a(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }
}
