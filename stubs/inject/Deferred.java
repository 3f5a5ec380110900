// Stand-in for Firebase components' renamed Deferred (inject.Deferred): Handler is told once the
// component is available.
package inject;

import javax.inject.Provider;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
