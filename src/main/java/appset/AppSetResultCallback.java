/*
 * Binder callback that holds the completion source ResultCallbackStub completes.
 */
package appset;

public final class AppSetResultCallback extends ResultCallbackStub {
	public final x8.h_2 completionSource;

	public AppSetResultCallback(x8.h_2 completionSource) {
		this.completionSource = completionSource;
	}
}
