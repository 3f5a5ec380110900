package app.network2

import android.content.Context
import api.error.NetworkErrorHandler
import app.repository.HealthRepository
import javax.inject.Provider
import okhttp3.OkHttpClient
import zg.a_2

/**
 * The builder of the portal host's client: each request carries the session cookie, refreshed
 * through [CookieAuthInterceptor] when none is stored.
 */
object OkHttpClientBuilderProvider {
    /**
     * The repository comes as a lazy handle because the repository's own APIs are built from this
     * builder; it is asked for only when a request runs.
     */
    @JvmStatic
    fun provideOkHttpClientBuilder(
        context: Context,
        networkErrorHandler: NetworkErrorHandler,
        accountRepository: a_2<out HealthRepository>,
    ): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(CookieAuthInterceptor(context, networkErrorHandler, Provider { accountRepository.get() }))
}
