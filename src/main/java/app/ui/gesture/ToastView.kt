/*
 * A ConstraintLayout that inflates the toast layout into itself during construction. It exposes
 * setters for an image resource, a text and the height of one bound child.
 */
package app.ui.gesture

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.ads.v80
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.CustomToastViewBinding
import com.ixvano.android.dhealthcare.ui.toast.CustomToastView

import app.listeners.VersionCheckActivity

class ToastView(context: VersionCheckActivity) : ConstraintLayout(context, null, 0) {
        /**
         * Inflation runs as a property initializer, so the children exist before any setter is
         * called; if the catch branch runs, the !! throws and construction fails.
         */
        val binding: v80 = (try { LayoutInflater.from(context).inflate(R.layout.custom_toast_view, this); v80.a(this) } catch (e: CustomToastViewBinding.IOException) { null })!!
        fun setIcon(resId: Int) { try { (binding.c as ImageView).setImageResource(resId) } catch (e: CustomToastView.IOException) {  } }
        fun setMessage(text: String) { try { (binding.d as TextView).text = text } catch (e: CustomToastView.IOException) {  } }
        /**
         * Width is MATCH_PARENT and height is the given pixel value; ToastHeightAnimator passes
         * the even values 2..20.
         */
        fun setMarginHeight(height: Int) { try { val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height); (binding.e as View).layoutParams = params } catch (e: CustomToastView.IOException) {  } }
    }
