/*
 * Adapts a FenveNixClient.CodeCallback to the SDK's SessionCookieHelper.ErrorCallback, passing
 * each error code unchanged to the wrapped callback's onResult.
 */
package app.fenvenix;

import androidx.annotation.NonNull;

import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

public final class CodeCallbackWrapper implements SessionCookieHelper.ErrorCallback
{

	public final FenveNixClient.CodeCallback callback;

	public CodeCallbackWrapper(@NonNull FenveNixClient.CodeCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void onError(int errorCode)
	{
		this.callback.onResult(errorCode);
	}
}
