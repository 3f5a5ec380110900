// Stand-in for RxJava's renamed EmptyDisposable (io.reactivex.internal.disposables.EmptyDisposable):
// the disposable that holds nothing, so disposing it does nothing.
package zh;

public enum c_2 implements wh.b_2 {
    INSTANCE;

    @Override
    public void g() {
    }
}
