package app.network2

import android.content.Context
import okhttp3.OkHttpClient

/**
 * The image loader's client, on the builder that carries [SecurityInterceptor].
 */
object ImageOkHttpClientProvider {
    @JvmStatic
    fun provideImageOkHttpClient(context: Context, builder: OkHttpClient.Builder): OkHttpClient =
        builder.build()
}
