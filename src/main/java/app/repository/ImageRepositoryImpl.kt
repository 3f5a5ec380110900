/*
 * Loads an image from a URL into an ImageView with Coil on the IO dispatcher, and logs and
 * swallows any exception instead of propagating it.
 */
package app.repository

import android.content.Context
import android.widget.ImageView
import app.analytics2.AppLog
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 画像処理リポジトリ
 *
 */
class ImageRepositoryImpl(
    private val context: Context,
    private val imageLoader: ImageLoader,
) : ImageRepository {

    private val dispatcher = Dispatchers.IO

    override suspend fun loadImage(url: String, imageView: ImageView) {
        withContext(dispatcher) {
            try {
                // Hardware bitmaps are disabled, so the loaded bitmap stays readable in software,
                // for example for pixel access or software canvases.
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .target(imageView)
                    .allowHardware(false)
                    .build()

                imageLoader.execute(request)
            } catch (e: Exception) {
                AppLog.error(e)
                return@withContext
            }
        }
    }
}
