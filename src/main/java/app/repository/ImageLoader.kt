package app.repository

import android.widget.ImageView

interface ImageLoader {
    suspend fun loadImage(url: String, imageView: ImageView)
}

/** The name ImageRepositoryImpl implements this interface by. */
typealias ImageRepository = ImageLoader
