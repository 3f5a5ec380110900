package app.injected

import android.widget.ImageView
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceViewModel

suspend fun LinkedServiceViewModel.loadImage(url: String, imageView: ImageView?) {
    // imageView may be null and is forwarded unchanged to imageRepository.loadImage.
    imageRepository.loadImage(url, imageView)
}
