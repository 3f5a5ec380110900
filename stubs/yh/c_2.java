// Stand-in for RxJava's renamed Function (yh.c_2).
package yh;

public interface c_2<T, R> {
    R apply(T input) throws Exception;
}
