/*
 * Each member forwards to the top-level function or extension of the same name in this package,
 * and @JvmStatic lets Java callers reach it as a static method. The object holds no state and adds
 * no checks of its own, so any rule on input comes from the function it calls.
 */
package app.alarm

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

/**
 * The number and text helpers of FormatUtils.kt as plain calls, for callers that pass the value as
 * an argument (Kotlin and Java alike).
 */
object FormatUtils {

    @JvmStatic
    fun padTrailingZero(value: String): String = app.alarm.padTrailingZero(value)

    @JvmStatic
    fun formatDecimalOnePlace(value: Double): String = app.alarm.formatDecimalOnePlace(value)

    @JvmStatic
    fun formatInt(value: Int): String = app.alarm.formatInt(value)

    @JvmStatic
    fun formatLong(value: Long): String = app.alarm.formatLong(value)

    /**
     * Both length limits pass through unchanged to the top-level isValidDecimal.
     */
    @JvmStatic
    fun isValidDecimal(input: String, maxIntLen: Int, maxDecLen: Int): Boolean =
        app.alarm.isValidDecimal(input, maxIntLen, maxDecLen)

    @JvmStatic
    fun setAutoSizeText(textView: TextView, text: String, maxTextSize: Int) =
        textView.setAutoSizeText(text, maxTextSize)

    @JvmStatic
    fun setAutoSizeEditText(editText: TextInputEditText, text: String?) =
        editText.setAutoSizeEditText(text)

    @JvmStatic
    fun parseIntegerWithCommas(text: String): Int? = text.parseIntegerWithCommas()

    /**
     * The return type is inferred from the orDefault extension, so changing that extension changes
     * what Java callers get.
     */
    @JvmStatic
    fun orDefault(value: String?, defaultValue: String?) = value.orDefault(defaultValue)

    @JvmStatic
    fun nullIfEmpty(value: String?): String? = value.nullIfEmpty()
}
