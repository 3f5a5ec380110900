/*
 * Delegates loading the image at the url into the view to imageRepository.
 */
package app.injected

import android.widget.ImageView
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceViewModel

internal suspend fun LinkedServiceViewModel.loadImage(url: String, imageView: ImageView) {
    imageRepository.loadImage(url, imageView)
}
