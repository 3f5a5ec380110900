// Stand-in for RxJava's renamed DisposableHelper (disposal.DisposeState): DISPOSED marks a
// reference as disposed.
package disposal;

public enum DisposeState implements app.disposable.Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
