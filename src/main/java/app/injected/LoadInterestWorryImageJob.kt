/*
 * Passes the stored key and image view to the image repository when invoked.
 */
package app.injected

import android.widget.ImageView
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel

class LoadInterestWorryImageJob(
    private val viewModel: InterestWorrySettingViewModel,
    private val key: String,
    private val imageView: ImageView,
) {
    suspend operator fun invoke() {
        // The job adds no state of its own.
        viewModel.imageRepository.loadImage(key, imageView)
    }
}
