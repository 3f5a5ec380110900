// Stand-in for RxJava's renamed Predicate (rxfunctions.RxPredicate), over the served one.
package rxfunctions;

public interface RxPredicate<T> extends io.reactivex.functions.Predicate<T> {
}
