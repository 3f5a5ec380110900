package app.network2

import android.content.Context
import api.error.NetworkErrorHandler
import okhttp3.OkHttpClient

/**
 * The service host's client, on the builder that carries [SecurityInterceptor]; a refreshable
 * auth error is answered by [ApiClients.Authenticator].
 */
object UwOkHttpClientProvider {
    @JvmStatic
    fun provideUwOkHttpClient(
        context: Context,
        builder: OkHttpClient.Builder,
        networkErrorHandler: NetworkErrorHandler,
    ): OkHttpClient =
        builder
            .authenticator(ApiClients.Authenticator(context, networkErrorHandler))
            .build()
}
