package app.sheets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Helpers of the sheets and dialogs: handing a result back to the screen that opened them, under
 * the names the callers use, and loading an icon.
 */
object FragmentSheets {

    /**
     * Hands [result] to the listener set for [requestKey] on the fragment's parent fragment
     * manager.
     */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }

    /** Same as [setResult]. */
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) =
        setResult(result, fragment, requestKey)

    /** Same as [setResult]. */
    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
        setResult(result, fragment, requestKey)

    /** Same as [setResult]. */
    @JvmStatic
    fun show(result: Bundle, fragment: Fragment, requestKey: String) =
        setResult(result, fragment, requestKey)

    /**
     * The drawable of [resId] for [context]'s theme.
     */
    @JvmStatic
    fun loadIcon(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
