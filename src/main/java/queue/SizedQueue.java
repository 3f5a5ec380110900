/*
 * A bounded queue that is also a Disposable.
 */
package queue;

import app.disposable.Disposable;

public interface SizedQueue<T> extends BoundedQueue<T>, Disposable {
}
