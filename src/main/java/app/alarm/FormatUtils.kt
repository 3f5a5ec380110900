/*
 * Formats numbers with grouping separators, checks decimal text against digit limits, and sizes
 * text to the view's width as returned by WindowUtil.pxToDp. It also maps empty strings to null or
 * a default.
 */
package app.alarm

import android.util.TypedValue
import android.widget.TextView
import app.analytics2.WindowUtil.WindowImpl as WindowUtil
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.min

/**
 * "12." becomes "12.0"; anything else is returned unchanged.
 */
internal fun padTrailingZero(value: String): String {
    return if (value.endsWith(".")) "${value}0" else value
}

/**
 * Rounds to one place with the default locale's grouping, e.g. 12345.67 gives "12,345.7" in an
 * English locale.
 */
internal fun formatDecimalOnePlace(value: Double): String {
    return "%,.1f".format(value)
}

internal fun formatInt(value: Int): String {
    return "%,d".format(value)
}

internal fun formatLong(value: Long): String {
    return "%,d".format(value)
}

/**
 * Input no longer than maxIntLen passes, even with a dot; longer input needs a dot with both sides
 * within limits. With maxIntLen 3 and maxDecLen 2: "1234" fails, "123.45" passes, "123.456" fails,
 * "05" fails.
 */
internal fun isValidDecimal(input: String, maxIntLen: Int, maxDecLen: Int): Boolean {
    try {
        // A leading zero is only allowed directly before the decimal point
        if (input.startsWith("0")) {
            if (input.length >= 2 && input[1].toString() != ".") {
                return false
            }
        }
        if (input.length <= maxIntLen) {
            return true
        }
        if (!input.contains(".")) {
            return false
        }
        val intPart = input.split(".").getOrNull(0)
        val decPart = input.split(".").getOrNull(1)
        return !((intPart?.length ?: 0) > maxIntLen || (decPart?.length ?: 0) > maxDecLen)
    } catch (_: Exception) {
        return false
    }
}

internal fun TextView.setAutoSizeText(text: String, maxTextSize: Int) {
    val width = WindowUtil.pxToDp(context, this.width)
    // A zero width leaves both text and size unchanged.
    if (width == 0) {
        return
    }
    // Integer arithmetic: 200 dp and 5 characters give 200 / 5 * 2 - 2 = 78, then capped at
    // maxTextSize; empty text counts as length 1.
    val textSize = width / text.length.coerceAtLeast(1) * 2 - 2
    setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, min(textSize, maxTextSize).toFloat())
    setText(text)
}

internal fun TextInputEditText.setAutoSizeEditText(text: String?) {
    // Null text is set as is, without resizing.
    val value = text ?: run {
        setText(text)
        return
    }
    // Reserves 30 dp: a 230 dp view and "12345" give 200 / 5 * 2 - 1 = 79, capped at 30.
    val width = WindowUtil.pxToDp(context, this.width).minus(30)
    if (width <= 0) {
        return
    }
    val textSize = width / value.length.coerceAtLeast(1) * 2 - 1
    setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, min(textSize, 30).toFloat())
    setText(value)
}

internal fun String.parseIntegerWithCommas(): Int? {
    return replace(",", "").toIntOrNull()
}

/**
 * Null and empty strings both yield defaultValue.
 */
fun String?.orDefault(defaultValue: String?) =
    if (this.isNullOrEmpty()) defaultValue else this

fun String?.nullIfEmpty(): String? {
    return if (this.isNullOrEmpty()) null else this
}
