// Stand-in for RxJava's renamed Disposable (io.reactivex.disposables.Disposable): g disposes.
package wh;

public interface b_2 {
    void g();
}
