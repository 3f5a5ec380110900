package app.network2

import android.content.Context
import api.error.NetworkErrorHandler
import okhttp3.OkHttpClient

/**
 * The portal host's client: a refreshable auth error is answered by [ApiClients.Authenticator].
 */
object OkHttpClientProvider {
    @JvmStatic
    fun provideOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        networkErrorHandler: NetworkErrorHandler,
    ): OkHttpClient =
        builder
            .authenticator(ApiClients.Authenticator(context, networkErrorHandler))
            .build()
}
