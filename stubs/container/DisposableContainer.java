// Stand-in (what it stands in for: the class comment below).
package container;

import app.disposable.Disposable;

/**
 * Stand-in for the app's renamed copy of RxJava's DisposableContainer: a group that disposables
 * can be added to, removed from (and disposed) or deleted from (without disposing).
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
