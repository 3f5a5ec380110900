package app.injection;

import androidx.activity.o_2;

import com.google.firebase.inappmessaging.display.dagger.internal.DoubleCheck$NullPointerException;

import qi.a_2;

/**
 * Caches the first value returned by the delegate. After a successful call the delegate is never
 * called again, and the value is returned without locking.
 */
public final class DoubleCheckProvider<T> implements a_2<T> {

    /**
     * Compared by identity, so a delegate that returns null still has its null cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;

    // Starts as the delegate provider and is cleared once the value has been created.
    public volatile a_2<T> delegate;

    public DoubleCheckProvider(a_2<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a provider that caches the value of the given delegate, or the delegate itself if it
     * already is such a caching provider. Returns {@code null} if the null check fails.
     */
    public static <P extends a_2<T>, T> a_2<T> scoped(P delegate) {
        try {
            o_2.n(delegate);

            // Returns an existing caching provider as it is, so a provider is never wrapped twice.
            if (delegate instanceof DoubleCheckProvider) {
                return delegate;
            }
            return new DoubleCheckProvider<T>(delegate);
        } catch (DoubleCheck$NullPointerException p) {
            return null;
        }
    }

    @Override public final T get() {
        // The volatile field is read once into a local; after initialization no lock is taken.
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // between the first check and taking the lock.
                local = instance;
                if (local == UNINITIALIZED) {
                    local = delegate.get();
                    // The delegate may call back into get() on this same thread, since
                    // synchronized is reentrant, and store a value. A different stored value means
                    // a circular dependency.
                    Object currentInstance = instance;
                    Object result;
                    if (currentInstance != UNINITIALIZED && currentInstance != local) {
                        try {
                            throw new IllegalStateException(
                                    "Scoped provider was invoked recursively returning "
                                            + "different results: "
                                            + currentInstance
                                            + " & "
                                            + local
                                            + ". This is likely due to a circular dependency.");
                        } catch (DoubleCheck$NullPointerException e) {
                            result = null;
                        }
                    } else {
                        result = local;
                    }
                    // Stored before the delegate is cleared. Readers that see a stored value never
                    // touch the delegate.
                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again,
                    // so we can make it eligible for GC.
                    delegate = null;
                }
            }
        }

        // This cast is safe as long as the object graph is generified.
        return (T) local;
    }
}
