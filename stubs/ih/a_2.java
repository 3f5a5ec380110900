// Stand-in (what it stands in for: the class comment below).
package ih;

/**
 * Stand-in for Dagger's renamed double-check provider (a_2): asks its provider once, on the first
 * get(), and hands out that same instance afterwards. It is both a provider and a lazy handle.
 */
public final class a_2<T> implements qi.a_2<T>, zg.a_2<T> {
    /** Marks an instance not yet made. */
    public static final Object c = new Object();

    private volatile qi.a_2<T> provider;
    private volatile Object instance = c;

    public a_2(qi.a_2<T> provider) {
        this.provider = provider;
    }

    /** Wraps a provider so that it is asked only once; an already wrapped one is returned as is. */
    public static <T> qi.a_2<T> a(qi.a_2<T> provider) {
        if (provider instanceof a_2) {
            return provider;
        }
        return new a_2<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == c) {
            synchronized (this) {
                result = instance;
                if (result == c) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
