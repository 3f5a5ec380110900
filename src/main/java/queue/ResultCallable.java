/*
 * Redeclares call without a throws clause, so code calling it through this type does not need to
 * catch checked exceptions.
 */
package queue;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();
}
