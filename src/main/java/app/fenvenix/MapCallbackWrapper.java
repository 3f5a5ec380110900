/*
 * Adapts a FenveNixClient.MapResultCallback to the SDK's SessionCookieHelper.ResultMapCallback,
 * passing the response code and the conditional access map straight through to
 * onResultWithHeaders.
 */
package app.fenvenix;

import androidx.annotation.NonNull;

import java.util.Map;

import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

public final class MapCallbackWrapper implements SessionCookieHelper.ResultMapCallback
{

	public final FenveNixClient.MapResultCallback callback;

	public MapCallbackWrapper(@NonNull FenveNixClient.MapResultCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void onResult(final int responseCode, final @NonNull Map<String, String> conditionalAccessInformation)
	{
		this.callback.onResultWithHeaders(responseCode, conditionalAccessInformation);
	}

}
