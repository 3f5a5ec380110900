// Stand-in for RxJava's renamed Flowable (th.e_2), over the served io.reactivex.Flowable.
package th;

import io.reactivex.Flowable;

public abstract class e_2<T> extends Flowable<T> {
}
