// Stand-in for RxJava's renamed Function (rxfunctions.RxFunction), over the served one.
package rxfunctions;

public interface RxFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
