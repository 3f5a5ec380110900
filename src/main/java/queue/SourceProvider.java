/*
 * Supplies an RxJava ObservableSource of T through getSource.
 */
package queue;

import io.reactivex.ObservableSource;

public interface SourceProvider<T> {

    ObservableSource<T> getSource();
}
