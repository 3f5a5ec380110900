package app.network2

import android.content.Context
import coil.ImageLoader
import okhttp3.OkHttpClient

/**
 * The image loader of [app.repository.ImageRepositoryImpl], loading through the image client.
 */
object ImageLoaderProvider {
    @JvmStatic
    fun provideImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .build()
}
