package app.util

import androidx.annotation.StringRes

/**
 * Names a string resource for a message built later: the id is kept as it is and the text is
 * looked up where the message is shown (for example a [api.error.ValidationError] label, which
 * DialogHelper formats with the context).
 */
object ResourceStrings {
    @StringRes
    fun getString(@StringRes resId: Int): Int = resId
}
