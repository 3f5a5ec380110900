package app.analytics2

import android.content.Context
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.ixvano.android.dhealthcare.util.`ScreenUtil$Exception`

object WindowUtil {
    @JvmField
    val instance = WindowImpl

    object WindowImpl {
        fun applyStatusBarColor(activity: FragmentActivity, color: Int) {
            try {
                val window: Window = activity.getWindow()
                // This flag must be set for the status bar colour set below to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // color is a colour resource id, resolved here through ContextCompat.
                window.setStatusBarColor(ContextCompat.getColor(activity, color))
            } catch (e: `ScreenUtil$Exception`) {
            }
        }

        /**
         * [dp] a value in dp (density independent pixels) unit.
         *
         * @return The Int pixel value equivalent to the dp according to the device's screen density.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            try {
                // Truncates toward zero, e.g. 10 dp at density 2.625 is 26.25, giving 26.
                return (dp.toFloat() * context.getResources().getDisplayMetrics().density).toInt()
            } catch (e: `ScreenUtil$Exception`) {
                return 0
            }

        }

        /**
         * @param px A value in pixels to convert to dp.
         * @return [Int] value to represent px equivalent to dp.
         */
        fun pxToDp(context: Context, px: Int): Int {
            try {
                // Truncates, e.g. 27 px at density 2.625 is 10.28, giving 10, so a round trip can
                // lose a unit.
                return (px.toFloat() / context.getResources().getDisplayMetrics().density).toInt()
            } catch (e: `ScreenUtil$Exception`) {
                return 0
            }

        }
    }
}
